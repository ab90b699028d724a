/*
 * Base for every screen test here: runs each test under Robolectric. Before each test it registers
 * Picasso's content provider under the app's authority and makes every MediaPlayer source report a
 * length of 200 ms. Screens that load images or play sounds can then be created and driven.
 */
package com.SolleRix.Number;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** Does the host's part for the screen tests: Picasso's provider and playable sounds. */
@RunWith(RobolectricTestRunner.class)
public abstract class HostTest {

	@Before
	public void host() {
		Robolectric.setupContentProvider(PicassoProvider.class, "com.SolleRix.LearnNumber.com.squareup.picasso");
		// MediaInfo(200, 0) means a duration of 200 ms and no preparation delay, for every source.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
	}

	/** Lets the screen's timers, animations and Picasso's batch run for the given time. */
	public static void run(long millis) {
		// idleFor moves the paused main looper's clock forward and runs, in order, every task that
		// falls due within that time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
