/*
 * Re-enables input on the stored LetterTest only after its MediaPlayer finishes, by setting
 * inputEnabled to true in onCompletion.
 */
package app.learn.callback;

import android.media.MediaPlayer;

import com.SolleRix.Number.Monther.Learn.English.LetterTest;

public class LetterTestCompletionListener implements MediaPlayer.OnCompletionListener {

    public final LetterTest test;

    public LetterTestCompletionListener(LetterTest test) {
        this.test = test;
    }

    public void onCompletion(MediaPlayer mediaPlayer) {
        this.test.inputEnabled = true;
    }
}
