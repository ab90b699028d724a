/*
 * Runs the same cases over the four test screens with a parameterized runner, one row per screen.
 * Each row gives a kind that names the saved keys, the screen class, how many answers a round
 * takes, the mistake counts that should earn two stars and one star, and the public MediaPlayer
 * field to read. Progress lives in the "game_level" shared preferences: testKey holds the highest
 * open level, and starKey plus a level holds that level's best stars. open() starts the screen at
 * a level and keeps its controller, so a test can pause and resume it.
 */
package com.SolleRix.Number.Monther.Learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.SolleRix.LearnNumber.R;
import com.SolleRix.Number.HostTest;
import com.SolleRix.Number.Monther.GamesDrawingTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collection;

/** The four tests: answers mark boxes and play sounds; a round ends in stars, saved progress and a dialog. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LevelTestsTest extends HostTest {

	/**
	 * name = "{0}" labels each run with its kind, for example letter_en.
	 */
	@Parameters(name = "{0}")
	public static Collection<Object[]> tests() {
		// For example, the English letter test takes 7 answers: 2 mistakes should give two stars
		// and 4 should give one.
		return Arrays.asList(new Object[][] {
				{ "letter_en", "English.LetterTest", 7, 2, 4, "voicePlayer" },
				{ "number_en", "English.LearnNumberTest", 5, 1, 2, "mp" },
				{ "letter_ar", "Arabic.LetterTest", 7, 2, 4, "soundLetter" },
				{ "number_ar", "Arabic.LearnNumberTest", 5, 1, 2, "numberPlayer" } });
	}

	final String testKey, starKey, voice;
	final Class<? extends Activity> screen;
	final int answers, twoStarMistakes, oneStarMistakes;

	/** kind "letter_en" names the keys "letter_test_en" and "letter_star_en"; voice is the screen's sound player. */
	public LevelTestsTest(String kind, String screen, int answers, int twoStarMistakes, int oneStarMistakes,
			String voice) throws ClassNotFoundException {
		// Each kind has one underscore, so letter_en becomes letter_test_en and letter_star_en.
		this.testKey = kind.replace("_", "_test_");
		this.starKey = kind.replace("_", "_star_");
		// The screen is looked up by name under the Learn package, and asSubclass fails at
		// construction if that class is not an Activity.
		this.screen = Class.forName("com.SolleRix.Number.Monther.Learn." + screen).asSubclass(Activity.class);
		this.answers = answers;
		this.twoStarMistakes = twoStarMistakes;
		this.oneStarMistakes = oneStarMistakes;
		this.voice = voice;
	}

	static SharedPreferences progress() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("game_level", Context.MODE_PRIVATE);
	}

	int voiceSound(Activity test) throws ReflectiveOperationException {
		// Reads the voice field by reflection on the screen class; getField finds only public
		// fields. The player's source resource id then tells which sound it was given.
		return shadowOf((MediaPlayer) screen.getField(voice).get(test)).getSourceResId();
	}

	ActivityController<? extends Activity> controller;

	Activity open(int level) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("game_level", level);
		controller = Robolectric.buildActivity(screen, intent).setup();
		// 3300 ms lets the screen finish getting ready before any answer is tapped.
		run(3300);
		return controller.get();
	}

	/** Taps the answer button tagged "correct" or "wrong" and returns the box this answer marks. */
	static ImageView answer(Activity test, String tag, int box) {
		for (int id : new int[] { R.id.button1, R.id.button2, R.id.button3 }) {
			View button = test.findViewById(id);
			if (tag.equals(button.getTag())) {
				button.performClick();
				// box counts from 0 over marking_box_1 to marking_box_7, so answer i marks box i.
				return test.findViewById(new int[] { R.id.marking_box_1, R.id.marking_box_2,
						R.id.marking_box_3, R.id.marking_box_4, R.id.marking_box_5,
						R.id.marking_box_6, R.id.marking_box_7 }[box]);
			}
		}
		// Reached when no answer button carries the tag.
		throw new AssertionError("no " + tag + " button");
	}

	/** Plays a round with the given mistakes after a first right answer; returns the finish dialog. */
	Dialog play(Activity test, int mistakes) {
		for (int i = 0; i < answers; i++) {
			// Answer 0 is always right, answers 1 through mistakes are wrong, and the rest are
			// right. For example, 7 answers with 2 mistakes go right, wrong, wrong, right, right,
			// right, right.
			answer(test, i >= 1 && i <= mistakes ? "wrong" : "correct", i);
			// 500 ms lets each answer's sound and marking finish before the next tap.
			run(500);
		}
		// The last answer must leave a finish dialog showing.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	static int drawn(ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	static int stars(Dialog dialog) {
		int shown = 0;
		for (int id : new int[] { R.id.star_1, R.id.star_2, R.id.star_3 }) {
			if (dialog.findViewById(id).getVisibility() == View.VISIBLE) shown++;
		}
		return shown;
	}

	/** The screen is left and resumed while the first answer's sound plays; the test goes on. */
	@Test
	public void answersMarkBoxesAndPlaySoundsThroughAPause() throws ReflectiveOperationException {
		Activity test = open(1);
		ImageView box = answer(test, "correct", 0);
		assertEquals(R.drawable.marking_box_done, drawn(box));
		assertEquals(R.raw.correct, voiceSound(test));
		// The pause and resume happen while the first answer's sound plays; the wrong answer after
		// them must still mark its box and play its own sound.
		controller.pause();
		run(500);
		controller.resume();
		run(500);
		box = answer(test, "wrong", 1);
		assertEquals(R.drawable.marking_box_non_done, drawn(box));
		assertEquals(R.raw.wrong, voiceSound(test));
	}

	@Test
	public void twoStarsUnlockTheNextLevel() {
		Activity test = open(1);
		Dialog dialog = play(test, twoStarMistakes);
		// Two stars are saved under starKey plus 1, and they raise the open level from 1 to 2.
		assertEquals(2, progress().getInt(starKey + 1, 0));
		assertEquals(2, progress().getInt(testKey, 1));
		assertEquals(2, stars(dialog));
		View next = dialog.findViewById(R.id.next);
		assertEquals(View.VISIBLE, next.getVisibility());
		// Next starts the same screen at level 2 and finishes this one.
		next.performClick();
		Intent started = shadowOf(test).getNextStartedActivity();
		assertEquals(screen.getName(), started.getComponent().getClassName());
		assertEquals(2, started.getIntExtra("game_level", 0));
		assertTrue(test.isFinishing());
	}

	@Test
	public void oneStarKeepsTheBestAndUnlocksNothing() {
		// A best of 3 is already stored for level 1, and a one-star round must not lower it.
		progress().edit().putInt(starKey + 1, 3).commit();
		Activity test = open(1);
		Dialog dialog = play(test, oneStarMistakes);
		assertEquals(3, progress().getInt(starKey + 1, 0));
		// The open level stays at 1, so a one-star round opens no new level.
		assertEquals(1, progress().getInt(testKey, 1));
		assertEquals(View.GONE, dialog.findViewById(R.id.next).getVisibility());
		assertEquals(1, stars(dialog));
		// Restart opens the same screen again at level 1.
		dialog.findViewById(R.id.restart).performClick();
		Intent started = shadowOf(test).getNextStartedActivity();
		assertEquals(screen.getName(), started.getComponent().getClassName());
		assertEquals(1, started.getIntExtra("game_level", 0));
	}

	@Test
	public void lastLevelUnlocksNothing() {
		// Level 4 is already open. A perfect round saves 3 stars for level 4, keeps the open level
		// at 4 and hides next.
		progress().edit().putInt(testKey, 4).commit();
		Activity test = open(4);
		Dialog dialog = play(test, 0);
		assertEquals(3, progress().getInt(starKey + 4, 0));
		assertEquals(4, progress().getInt(testKey, 1));
		assertEquals(View.GONE, dialog.findViewById(R.id.next).getVisibility());
		assertEquals(3, stars(dialog));
	}

	@Test
	public void backBeforeTheScreenIsReadyLeaves() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("game_level", 1);
		// Back is pressed right after setup, with no run() first, and must still finish the
		// screen.
		Activity test = Robolectric.buildActivity(screen, intent).setup().get();
		GamesDrawingTest.button(test.getWindow().getDecorView(), "Back").performClick();
		assertTrue(test.isFinishing());
	}
}
