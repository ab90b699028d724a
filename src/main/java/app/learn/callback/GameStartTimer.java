/*
 * Sets up a LearnNumberTest round when its countdown ends. It reads the chosen level from the
 * launching intent and the stored test level from preferences, then picks the first question,
 * resets marking and shows it.
 */
package app.learn.callback;

import android.os.CountDownTimer;

import com.SolleRix.Number.Monther.Learn.English.LearnNumberTest;

import app.util.PrefsHelper;
import app.util.RandomPicker;

public class GameStartTimer extends CountDownTimer {

	public final LearnNumberTest test;

	public GameStartTimer(LearnNumberTest test, long millisInFuture,
			long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.test = test;
	}

	@Override
	public void onFinish() {
		test.playSound = true;
		test.savedState = test.getIntent().getExtras();
		// The launching intent must carry an integer "game_level" extra, because currentLevel also
		// indexes counter below.
		test.currentLevel = (Integer) test.savedState.get("game_level");

		test.prefsHelper = new PrefsHelper(test.context, "game_level");
		test.testLevel = test.prefsHelper.prefs.getInt("number_test_en", 1);

		test.recentQuestions.add(test.originalList);
		test.recentQuestions.add(test.questionList1);

		int randIndex = RandomPicker.pickIndex(test.recentQuestions, test.questionList2, 3);
		test.questionNumber = test.recentQuestions.get(randIndex);

		test.markingIndex = 0;
		// currentLevel is 1-based: level 1 reads counter[0].
		test.questionCtr = test.counter[test.currentLevel - 1];
		test.showNextQuestion();
		// This is set last so that taps are accepted only after the first question is on screen.
		test.enableClick = true;
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}

}
