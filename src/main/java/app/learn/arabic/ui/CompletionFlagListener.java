/*
 * Sets the given LearnNumberTest's canAnswer flag to true when a MediaPlayer finishes playback;
 * nothing here sets it back to false.
 */
package app.learn.arabic.ui;

import android.media.MediaPlayer;

import com.SolleRix.Number.Monther.Learn.Arabic.LearnNumberTest;

public class CompletionFlagListener implements MediaPlayer.OnCompletionListener{

    public final LearnNumberTest test;

    public CompletionFlagListener(LearnNumberTest test) {
        this.test = test;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        test.canAnswer = true;
    }
}
