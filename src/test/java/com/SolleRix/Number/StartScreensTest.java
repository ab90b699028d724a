/*
 * Checks what the splash screen, the main menu and the two learn menus open, and that their
 * buttons do nothing until a timer has run. Each check reads the intent the screen last started
 * through Robolectric's shadow and compares its class name and extras. Every screen is built with
 * setup() except the splash, which is stepped through its lifecycle so its start button can be
 * seen hidden before resume.
 */
package com.SolleRix.Number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.SolleRix.LearnNumber.R;
import com.SolleRix.Number.Monther.Games.GamesaActivity;
import com.SolleRix.Number.Monther.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The launcher, the main menu and the two learn menus: what each button opens, and when. */
public class StartScreensTest extends HostTest {

	@Test
	public void failedAdLoadShowsStartAndStartOpensTheMainMenu() {
		// Only create() runs here, so the start button can be checked before start and resume.
		ActivityController<SpalshScreen> controller = Robolectric.buildActivity(SpalshScreen.class).create();
		SpalshScreen splash = controller.get();
		View start = splash.findViewById(R.id.start_button);
		ImageView logo = splash.findViewById(R.id.logo_image);
		assertEquals(View.INVISIBLE, start.getVisibility());
		controller.start().resume().visible();
		// 300 ms after resume, with no ad delivered, the start button and the logo must be
		// showing.
		run(300);
		assertEquals(View.VISIBLE, start.getVisibility());
		assertEquals(View.VISIBLE, logo.getVisibility());
		assertNotNull(logo.getDrawable());
		start.performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void mainMenuWaitsForItsTimerThenOpensArabicEnglishAndGames() {
		MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The Arabic button, the English button and the container's third child, the games entry,
		// in that order.
		View[] buttons = { menu.learnButton, menu.eLearnButton, menu.container.getChildAt(2) };
		// Taps made before the timer must start nothing.
		for (View button : buttons) button.performClick();
		assertNull(shadowOf(menu).getNextStartedActivity());
		// Host limit: Robolectric's frame clock moves itself on each frame request, so the shake that
		// never ends (it alternates between the buttons) keeps idleFor busy for ever: stop at the timer.
		for (int i = 0; i < 5000 && !menu.canClick; i++) shadowOf(Looper.getMainLooper()).runOneTask();
		Class<?>[] opens = { com.SolleRix.Number.Monther.Learn.Arabic.MainActivity.class,
				com.SolleRix.Number.Monther.Learn.English.MainActivity.class, GamesaActivity.class };
		for (int i = 0; i < buttons.length; i++) {
			buttons[i].performClick();
			assertEquals(opens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
		// Starting another screen from the menu finishes the menu.
		assertTrue(menu.isFinishing());
	}

	/** Per button in layout order: screen under com.SolleRix.Number.Monther, then kind, game_name, game_star_name. */
	static final String[][] ENGLISH = { { "Learn.English.FlashCard123" }, { "Learn.English.FlashCardABC" },
			{ "Learn.English.LearnNumberCount" }, { "Learn.TestLevels", "1", "letter_test_en", "letter_star_en" },
			{ "Learn.TestLevels", "2", "number_test_en", "number_star_en" },
			{ "LearnLevelsToDrawing", "3" }, { "LearnLevelsToDrawing", "4" } };
	/**
	 * Same order as ENGLISH, except that the Arabic tests are kinds 3 and 4 and the Arabic
	 * drawings are kinds 1 and 2.
	 */
	static final String[][] ARABIC = { { "Learn.Arabic.FlashCard123" }, { "Learn.Arabic.FlashCardABC" },
			{ "Learn.Arabic.LearnNumberCount" }, { "Learn.TestLevels", "3", "letter_test_ar", "letter_star_ar" },
			{ "Learn.TestLevels", "4", "number_test_ar", "number_star_ar" },
			{ "LearnLevelsToDrawing", "1" }, { "LearnLevelsToDrawing", "2" } };

	@Test
	public void englishMenuOpensItsLessonsAfterTheTrain() {
		checkMenu(com.SolleRix.Number.Monther.Learn.English.MainActivity.class, ENGLISH);
	}

	@Test
	public void arabicMenuOpensItsLessonsAfterTheTrain() {
		checkMenu(com.SolleRix.Number.Monther.Learn.Arabic.MainActivity.class, ARABIC);
	}

	static void checkMenu(Class<? extends Activity> screen, String[][] opens) {
		Activity menu = Robolectric.buildActivity(screen).setup().get();
		ViewGroup container = menu.findViewById(R.id.container);
		// The container's first child is not one of the listed buttons, so it has one more child
		// than opens, and the buttons start at index 1.
		assertEquals(opens.length + 1, container.getChildCount());
		for (int i = 1; i < container.getChildCount(); i++) container.getChildAt(i).performClick();
		assertNull(shadowOf(menu).getNextStartedActivity());
		// 3500 ms lets the menu's train run, after which the buttons respond.
		run(3500);
		for (int i = 0; i < opens.length; i++) {
			container.getChildAt(i + 1).performClick();
			Intent started = shadowOf(menu).getNextStartedActivity();
			String[] open = opens[i];
			assertEquals("com.SolleRix.Number.Monther." + open[0], started.getComponent().getClassName());
			// A row without a field expects the defaults, kind 0 and null names, so a flash card
			// row checks that no extras were sent.
			assertEquals(open.length > 1 ? Integer.parseInt(open[1]) : 0, started.getIntExtra("kind", 0));
			assertEquals(open.length > 2 ? open[2] : null, started.getStringExtra("game_name"));
			assertEquals(open.length > 2 ? open[3] : null, started.getStringExtra("game_star_name"));
		}
	}
}
