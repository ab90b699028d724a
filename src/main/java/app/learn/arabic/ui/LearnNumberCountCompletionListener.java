package app.learn.arabic.ui;

import android.media.MediaPlayer;

import com.SolleRix.Number.Monther.Learn.Arabic.LearnNumberCount;

/**
 * When playback completes, shows the current number with false, the same call the slide
 * listener makes.
 */
public class LearnNumberCountCompletionListener implements MediaPlayer.OnCompletionListener {
    public final LearnNumberCount learnNumberCount;

    public LearnNumberCountCompletionListener(LearnNumberCount learnNumberCount) {
        this.learnNumberCount = learnNumberCount;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        learnNumberCount.showCurrentNumber(false);
    }
}
