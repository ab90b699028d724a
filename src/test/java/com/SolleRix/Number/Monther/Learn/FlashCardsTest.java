/*
 * Runs one shared check over each flash card screen, given its card count, the string expected as
 * the first card's name, and the sound expected for the second card. check() records the latest
 * MediaPlayer through a Robolectric create listener and then walks the pager. It moves to card 1
 * with the right arrow, to the last card through the last thumbnail, and finishes with home.
 */
package com.SolleRix.Number.Monther.Learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.SolleRix.LearnNumber.R;
import com.SolleRix.Number.HostTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The four flash card screens: pager, thumbnails, arrows with the page's name sound, home. */
public class FlashCardsTest extends HostTest {

	@Test
	public void englishNumbers() {
		check(com.SolleRix.Number.Monther.Learn.English.FlashCard123.class,
				20, R.string.enw_1, R.raw.enum2);
	}

	@Test
	public void englishLetters() {
		check(com.SolleRix.Number.Monther.Learn.English.FlashCardABC.class,
				26, R.string.alpha_a, R.raw.b);
	}

	@Test
	public void arabicNumbers() {
		check(com.SolleRix.Number.Monther.Learn.Arabic.FlashCard123.class,
				20, R.string.anw_1, R.raw.num2);
	}

	@Test
	public void arabicLetters() {
		check(com.SolleRix.Number.Monther.Learn.Arabic.FlashCardABC.class,
				28, R.string.ar_1, R.raw.char2_ar);
	}

	/**
	 * The create listener sets this each time the screen makes a player, so it always holds the
	 * most recent sound.
	 */
	private ShadowMediaPlayer lastSound;

	private void check(Class<? extends Activity> screen, int cards, int firstName, int secondSound) {
		ShadowMediaPlayer.setCreateListener((player, shadow) -> lastSound = shadow);
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		run(1500);
		ViewPager pager = activity.findViewById(R.id.pager);
		ViewGroup thumbs = activity.findViewById(R.id.container);
		View left = activity.findViewById(R.id.btnLeft);
		View right = activity.findViewById(R.id.btnRight);
		assertEquals(cards, pager.getAdapter().getCount());
		assertEquals(cards, thumbs.getChildCount());
		assertEquals(activity.getString(firstName),
				((TextView) activity.findViewById(R.id.card_name)).getText().toString());
		// On the first card the left arrow is hidden.
		assertEquals(View.INVISIBLE, left.getVisibility());

		right.performClick();
		assertEquals(1, pager.getCurrentItem());
		// Moving to card 1 must create a player for the second card's sound, for example
		// R.raw.enum2 for English numbers.
		assertEquals(secondSound, lastSound.getSourceResId());
		frames(activity);
		assertEquals(View.VISIBLE, left.getVisibility());

		// Tapping the last thumbnail, for example index 27 of 28 Arabic letters, jumps to that
		// card, and the right arrow then hides.
		thumbs.getChildAt(cards - 1).findViewById(R.id.img_thumb).performClick();
		frames(activity);
		assertEquals(cards - 1, pager.getCurrentItem());
		assertEquals(View.INVISIBLE, right.getVisibility());

		activity.findViewById(R.id.btnHome).performClick();
		assertTrue(activity.isFinishing());
	}

	/** Draws the screen frame by frame, as a device does, so the pager's smooth scroll runs. */
	private static void frames(Activity activity) {
		// A 480x800 canvas, drawn 60 times 16 ms apart, gives about one second of animation.
		Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
		for (int i = 0; i < 60; i++) {
			activity.getWindow().getDecorView().draw(canvas);
			run(16);
		}
	}
}
