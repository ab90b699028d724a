/*
 * Ties MediaPlayer completion to LearnNumberCount: when playback ends it calls showNumber(false)
 * on the stored count, so that step waits for the sound to finish.
 */
package app.learn.callback;

import android.media.MediaPlayer;

import com.SolleRix.Number.Monther.Learn.English.LearnNumberCount;

public class LearnNumberCountCompletionListener implements MediaPlayer.OnCompletionListener {

    public final LearnNumberCount count;

    public LearnNumberCountCompletionListener(LearnNumberCount count) {
        this.count = count;
    }

    public void onCompletion(MediaPlayer mediaPlayer) {
        this.count.showNumber(false);
    }
}
