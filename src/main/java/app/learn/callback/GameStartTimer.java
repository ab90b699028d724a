package app.learn.callback;

import android.os.CountDownTimer;

import com.SolleRix.Number.Monther.Learn.English.LearnNumberTest;

import app.util.PrefsHelper;
import common.RandomPicker;

public class GameStartTimer extends CountDownTimer {

	public final LearnNumberTest test;

	public GameStartTimer(LearnNumberTest test, long millisInFuture,
			long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.test = test;
	}

	@Override
	public void onFinish() {
		test.gameStarted = true;
		test.savedState = test.getIntent().getExtras();
		// Needs an Integer "game_level" extra in the launching intent; without it this throws.
		test.level = (Integer) test.savedState.get("game_level");

		test.prefsHelper = new PrefsHelper(test.context, "game_level");
		test.testLevel = test.prefsHelper.prefs.getInt("number_test_en", 1);

		test.history.add(test.sequenceOne);
		test.history.add(test.sequenceTwo);

		int randIndex = RandomPicker.pickIndex(test.history, test.sequenceThree, 3);
		test.questionOrder = test.history.get(randIndex);

		test.markIndex = 0;
		// level is 1-based: level 1 reads levelOffsets[0].
		test.questionIndex = test.levelOffsets[test.level - 1];
		test.showNextQuestion();
		// Input is enabled only after the first question is shown.
		test.inputEnabled = true;
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}

}
