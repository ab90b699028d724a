/*
 * Covers the games screen, the drawing level picker and the drawing screen, and reaches buttons by
 * their text through button(). The picker is opened once for each kind from 1 to 4 through the
 * "kind" extra. IMAGES and LEVELS are indexed by kind minus one and give each kind's tile image
 * prefix and tile count. A tile tap is checked through the next started intent, which must carry
 * the same kind and the tile's level under the key "number".
 */
package com.SolleRix.Number.Monther;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.SolleRix.LearnNumber.R;
import com.SolleRix.Number.HostTest;
import com.SolleRix.Number.Monther.Games.GamesaActivity;
import com.SolleRix.Number.Monther.Learn.CountingGameTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The games screen's messages and back key; the drawing picker and the drawing screen it opens. */
public class GamesDrawingTest extends HostTest {

	/**
	 * Depth-first search from view for a Button whose text exactly equals text. It returns the
	 * first match in child order, or null when there is none, so a caller that clicks the result
	 * fails with a NullPointerException if the label is missing.
	 */
	public static View button(View view, String text) {
		if (view instanceof Button && text.equals(((Button) view).getText().toString())) return view;
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = button(((ViewGroup) view).getChildAt(i), text);
				if (found != null) return found;
			}
		}
		return null;
	}

	@Test
	public void memoryAndCupAreBeingBuiltAndBackNeedsTwoPresses() {
		GamesaActivity games = Robolectric.buildActivity(GamesaActivity.class).setup().get();
		// The buttons are tapped only after 2100 ms of the screen's timers have run.
		run(2100);
		View screen = games.getWindow().getDecorView();
		for (String game : new String[] { "Memory game", "Cup game" }) {
			// Resetting for each game makes each assertion see that game's own toast and not the
			// previous one.
			ShadowToast.reset();
			button(screen, game).performClick();
			assertEquals("هذه المرحلة قيد التطوير.", ShadowToast.getTextOfLatestToast());
		}
		// The first back press only shows a toast and leaves the screen open; the second press
		// finishes it.
		games.onBackPressed();
		assertFalse(games.isFinishing());
		assertEquals("اضغط مرة اخرى للتأكيد.", ShadowToast.getTextOfLatestToast());
		games.onBackPressed();
		assertTrue(games.isFinishing());
	}

	/**
	 * Kind k has LEVELS[k-1] tiles, and each tile's image is IMAGES[k-1] plus the level; for
	 * example, kind 2 level 7 gives "as7".
	 */
	static final String[] IMAGES = { "ad", "as", "zx", "qw" };
	static final int[] LEVELS = { 28, 20, 26, 20 };

	static LearnLevelsToDrawing picker(int kind) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), LearnLevelsToDrawing.class).putExtra("kind", kind);
		LearnLevelsToDrawing picker = Robolectric.buildActivity(LearnLevelsToDrawing.class, intent).setup().get();
		run(1500);
		return picker;
	}

	/**
	 * Resolves the view id num_<level> by name at run time, so level 12 finds R.id.num_12 and an
	 * unknown name gives 0.
	 */
	static int tile(Activity picker, int level) {
		return picker.getResources().getIdentifier("num_" + level, "id", picker.getPackageName());
	}

	@Test
	public void pickerShowsEachKindsTilesAndOpensTheTappedLevel() throws Exception {
		for (int kind = 1; kind <= 4; kind++) {
			LearnLevelsToDrawing picker = picker(kind);
			// Every tile from 1 up to the kind's count must show its own image; Picasso loads
			// these images, so imageName waits for each one.
			for (int level = 1; level <= LEVELS[kind - 1]; level++) {
				ImageView tile = picker.findViewById(tile(picker, level));
				assertEquals(IMAGES[kind - 1] + level, CountingGameTest.imageName(tile));
			}
			// The last tile of each kind is tapped, for example tile 28 for kind 1.
			int level = LEVELS[kind - 1];
			picker.findViewById(tile(picker, level)).performClick();
			Intent started = shadowOf(picker).getNextStartedActivity();
			assertEquals(DrawingNumbers.class.getName(), started.getComponent().getClassName());
			assertEquals(kind, started.getIntExtra("kind", 0));
			assertEquals(level, started.getIntExtra("number", 0));
		}
	}

	@Test
	public void englishLetterTiles27And28OpenNothing() {
		// Kind 3 has only 26 levels, so tiles 27 and 28 stay empty and must start nothing. Tapping
		// tile 2 afterwards shows that clicks still get through.
		LearnLevelsToDrawing picker = picker(3);
		assertNull(((ImageView) picker.findViewById(R.id.num_27)).getDrawable());
		picker.findViewById(R.id.num_27).performClick();
		picker.findViewById(R.id.num_28).performClick();
		assertNull(shadowOf(picker).getNextStartedActivity());
		picker.findViewById(R.id.num_2).performClick();
		assertEquals(2, shadowOf(picker).getNextStartedActivity().getIntExtra("number", 0));
	}

	@Test
	public void fingerStrokeLeavesALineOnTheLevelsDrawing() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrawingNumbers.class)
				.putExtra("kind", 2).putExtra("number", 7);
		DrawingNumbers drawing = Robolectric.buildActivity(DrawingNumbers.class, intent).setup().get();
		ImageView background = drawing.findViewById(R.id.drawing_background);
		// Kind 2 with number 7 gives the background "as7", the same naming that the picker's tiles
		// use.
		assertEquals("as7", CountingGameTest.imageName(background));

		DrawingNumbers.DrawView canvas = drawing.findViewById(R.id.drawing);
		// A down at (20,30), a move to (120,80) and an up at that same point; the bounds of the
		// drawn path must span exactly those two points.
		canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 30, 0));
		canvas.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 120, 80, 0));
		canvas.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 120, 80, 0));
		RectF line = new RectF();
		canvas.path.computeBounds(line, true);
		assertEquals(new RectF(20, 30, 120, 80), line);

		button(drawing.getWindow().getDecorView(), "Back").performClick();
		assertTrue(drawing.isFinishing());
	}
}
