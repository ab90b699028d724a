/*
 * Opens the level picker with the kind, game_name and game_star_name extras that the learn menus
 * pass, after seeding the "game_level" preferences where a test needs progress. Kinds 1 to 4 open
 * the English letter, English number, Arabic letter and Arabic number tests, in that order. The
 * doors image_level_1 to image_level_4 stand for levels 1 to 4.
 */
package com.SolleRix.Number.Monther.Learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.SolleRix.LearnNumber.R;
import com.SolleRix.Number.HostTest;
import com.SolleRix.Number.Monther.GamesDrawingTest;
import com.SolleRix.Number.Monther.Games.CustomImageLevelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The level picker shows its doors from the saved progress, opens the test of its kind at the tapped level; locked doors open nothing. */
public class TestLevelsTest extends HostTest {

	static TestLevels open(int kind, String name, String starName) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestLevels.class)
				.putExtra("kind", kind).putExtra("game_name", name).putExtra("game_star_name", starName);
		TestLevels levels = Robolectric.buildActivity(TestLevels.class, intent).setup().get();
		// 3100 ms lets the picker get ready, so door taps are handled.
		run(3100);
		return levels;
	}

	@Test
	public void levelOneOpensTheTestOfEachKind() {
		String[] tests = { "English.LetterTest", "English.LearnNumberTest", "Arabic.LetterTest",
				"Arabic.LearnNumberTest" };
		String[] names = { "letter_test_en", "number_test_en", "letter_test_ar", "number_test_ar" };
		for (int kind = 1; kind <= 4; kind++) {
			// The star name is the test name with "test" replaced by "star", for example
			// letter_test_en becomes letter_star_en.
			TestLevels levels = open(kind, names[kind - 1], names[kind - 1].replace("test", "star"));
			levels.findViewById(R.id.image_level_1).performClick();
			Intent started = shadowOf(levels).getNextStartedActivity();
			assertEquals("com.SolleRix.Number.Monther.Learn." + tests[kind - 1], started.getComponent().getClassName());
			assertEquals(1, started.getIntExtra("game_level", 0));
		}
	}

	@Test
	public void backBeforeThePickerIsReadyLeaves() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestLevels.class)
				.putExtra("kind", 1).putExtra("game_name", "letter_test_en").putExtra("game_star_name", "letter_star_en");
		TestLevels levels = Robolectric.buildActivity(TestLevels.class, intent).setup().get();
		GamesDrawingTest.button(levels.getWindow().getDecorView(), "Back").performClick();
		assertTrue(levels.isFinishing());
	}

	@Test
	public void lockedDoorOpensNothing() {
		// No progress is stored in this test, so only level 1 is open: doors 2 and 4 start
		// nothing, while door 1 still starts level 1.
		TestLevels levels = open(1, "letter_test_en", "letter_star_en");
		levels.findViewById(R.id.image_level_2).performClick();
		levels.findViewById(R.id.image_level_4).performClick();
		assertNull(shadowOf(levels).getNextStartedActivity());
		levels.findViewById(R.id.image_level_1).performClick();
		assertEquals(1, shadowOf(levels).getNextStartedActivity().getIntExtra("game_level", 0));
	}

	@Test
	public void unlockedDoorsOpenWithTheirStoredStars() {
		// Level 2 is the highest open level. Stars are stored for levels 1 to 3, including 2 stars
		// for level 3 even though it is locked.
		RuntimeEnvironment.getApplication().getSharedPreferences("game_level", Context.MODE_PRIVATE).edit()
				.putInt("number_test_ar", 2).putInt("number_star_ar1", 3).putInt("number_star_ar2", 1)
				.putInt("number_star_ar3", 2).commit();
		TestLevels levels = open(4, "number_test_ar", "number_star_ar");
		int[] doors = { R.id.image_level_1, R.id.image_level_2, R.id.image_level_3, R.id.image_level_4 };
		// Door 3 must show 0 stars although 2 are stored for it, because it is locked.
		int[] stars = { 3, 1, 0, 0 };
		for (int i = 0; i < 4; i++) {
			CustomImageLevelView door = levels.findViewById(doors[i]);
			// Doors 1 and 2 are open and doors 3 and 4 closed, and each door's level field equals
			// its position plus one.
			assertEquals(i < 2 ? R.drawable.door_open : R.drawable.door_close,
					shadowOf(door.getDrawable()).getCreatedFromResId());
			assertEquals(stars[i], door.starCount);
			assertEquals(i + 1, door.level);
		}
	}
}
