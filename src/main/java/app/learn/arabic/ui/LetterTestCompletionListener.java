/*
 * When a MediaPlayer finishes playing, this listener sets answeringEnable to true on the
 * LetterTest it was built with.
 */
package app.learn.arabic.ui;

import android.media.MediaPlayer;

import com.SolleRix.Number.Monther.Learn.Arabic.LetterTest;

public class LetterTestCompletionListener implements MediaPlayer.OnCompletionListener {
    public final LetterTest letterTest;

    public LetterTestCompletionListener(LetterTest letterTest) {
        this.letterTest = letterTest;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        letterTest.answeringEnable = true;
    }
}
