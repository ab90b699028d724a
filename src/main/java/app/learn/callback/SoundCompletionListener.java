/*
 * A media-player callback that turns clicks back on for its LearnNumberTest once a sound finishes,
 * so taps are accepted again after playback.
 */
package app.learn.callback;

import android.media.MediaPlayer;

import com.SolleRix.Number.Monther.Learn.English.LearnNumberTest;

public class SoundCompletionListener implements MediaPlayer.OnCompletionListener {

	public final LearnNumberTest test;

	public SoundCompletionListener(LearnNumberTest learnNumberTest) {
		this.test = learnNumberTest;
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		test.enableClick = true;
	}
}
