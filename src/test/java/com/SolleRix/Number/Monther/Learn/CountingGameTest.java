/*
 * Plays three rounds of each counting screen. round() waits out a round, counts the visible cars,
 * and checks that exactly one answer is tagged "correct" and shows the image named by the prefix
 * plus that count. play() answers correct, wrong, correct and checks the matching marking box
 * after each answer, pausing and resuming the screen right after the first one. Other tests reuse
 * imageName() to turn a displayed drawable back into its resource name.
 */
package com.SolleRix.Number.Monther.Learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.SolleRix.LearnNumber.R;
import com.SolleRix.Number.HostTest;
import com.SolleRix.Number.Monther.GamesDrawingTest;

import org.junit.Test;

import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** A counting round shows the number and three answers; a right answer moves on, a wrong one is counted. */
public class CountingGameTest extends HostTest {

	static final int[] CARS = { R.id.num1, R.id.num2, R.id.num3, R.id.num4, R.id.num5, R.id.num6,
			R.id.num7, R.id.num8, R.id.num9, R.id.num10 };
	static final int[] ANSWERS = { R.id.button1, R.id.button2, R.id.button3 };

	/** The name of the image a view shows; Picasso decodes on its own threads, so this waits for it. */
	public static String imageName(ImageView view) throws InterruptedException {
		// At most 500 tries, each one sleeping 10 ms of real time so Picasso's threads can work,
		// then running 300 ms of looper time to deliver the result.
		for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
			Thread.sleep(10);
			run(300);
		}
		Drawable d = view.getDrawable();
		// Picasso hands back a BitmapDrawable whose bitmap carries the resource id; other
		// drawables carry the id themselves.
		int res = d instanceof BitmapDrawable ? shadowOf(((BitmapDrawable) d).getBitmap()).getCreatedFromResId()
				: shadowOf(d).getCreatedFromResId();
		return view.getResources().getResourceEntryName(res);
	}

	/** Lets a round count its cars, checks it and returns the answer tagged as asked. */
	static ImageView round(Activity game, String images, String answer) throws InterruptedException {
		// 25 s of looper time lets the round finish showing its cars before they are counted.
		run(25000);
		int cars = 0;
		for (int id : CARS) {
			if (game.findViewById(id).getVisibility() == View.VISIBLE) cars++;
		}
		ImageView chosen = null;
		int right = 0;
		for (int id : ANSWERS) {
			ImageView button = game.findViewById(id);
			if ("correct".equals(button.getTag())) {
				right++;
				// For example, with 4 cars visible and the prefix "qw", the correct button must
				// show qw4.
				assertEquals(images + cars, imageName(button));
			}
			if (answer.equals(button.getTag())) chosen = button;
		}
		// Exactly one answer may be correct; chosen stays null if no button has the requested tag.
		assertEquals(1, right);
		return chosen;
	}

	/** Each answer marks its round's box; the next round then starts, also when the screen is left and resumed during the first answer's sound. */
	static void play(Class<? extends Activity> kind, String images) throws InterruptedException {
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(kind).setup();
		Activity game = controller.get();
		run(3000);
		String[] answers = { "correct", "wrong", "correct" };
		int[] boxes = { R.id.marking_box_1, R.id.marking_box_2, R.id.marking_box_3 };
		for (int i = 0; i < 3; i++) {
			round(game, images, answers[i]).performClick();
			// Pausing right after the first answer checks that a pause during its sound does not
			// stop the next round from starting.
			if (i == 0) {
				controller.pause();
				run(1000);
				controller.resume();
			}
			// Box i must show marking_box_done after a right answer and marking_box_non_done after
			// a wrong one.
			assertEquals(answers[i].equals("correct") ? "marking_box_done" : "marking_box_non_done",
					imageName((ImageView) game.findViewById(boxes[i])));
		}
	}

	@Test
	public void englishRoundsMoveOnAndCountAnswers() throws Exception {
		play(com.SolleRix.Number.Monther.Learn.English.LearnNumberCount.class, "qw");
	}

	@Test
	public void arabicRoundsMoveOnAndCountAnswers() throws Exception {
		play(com.SolleRix.Number.Monther.Learn.Arabic.LearnNumberCount.class, "as");
	}

	@Test
	public void backBeforeTheGameIsReadyLeaves() {
		for (Class<? extends Activity> kind : List.of(com.SolleRix.Number.Monther.Learn.English.LearnNumberCount.class,
				com.SolleRix.Number.Monther.Learn.Arabic.LearnNumberCount.class)) {
			// There is no run() before the click, so back must leave even while the game is still
			// getting ready.
			Activity game = Robolectric.buildActivity(kind).setup().get();
			GamesDrawingTest.button(game.getWindow().getDecorView(), "Back").performClick();
			assertTrue(game.isFinishing());
		}
	}
}
