package app.learn.arabic.ui;

import android.os.CountDownTimer;

import com.SolleRix.Number.Monther.Learn.Arabic.LetterTest;

import app.util.PrefsHelper;
import app.util.RandomPicker;

public class LetterTestStartTimer extends CountDownTimer {
    public final LetterTest letterTest;

    public LetterTestStartTimer(LetterTest letterTest, long millis, long interval) {
        super(millis, interval);
        this.letterTest = letterTest;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        letterTest.soundEnabled = true;
        letterTest.savedState = letterTest.getIntent().getExtras();
        // The intent must carry a "game_level" extra. Level is 1-based, so it must lie between 1
        // and levelOffsets.length.
        letterTest.level = (int) letterTest.savedState.get("game_level");
        letterTest.prefsHelper = new PrefsHelper(letterTest.context, "game_level");
        // When no value has been saved, unlockedLevel defaults to 1.
        letterTest.unlockedLevel = letterTest.prefsHelper.preferences.getInt("letter_test_ar", 1);
        letterTest.pairList.add(letterTest.sequenceA);
        letterTest.pairList.add(letterTest.sequenceB);
        int next = RandomPicker.pick(letterTest.pairList, letterTest.sequenceC, 3);
        letterTest.letterOrder = letterTest.pairList.get(next);
        letterTest.boxIndex = 0;
        letterTest.roundIndex = letterTest.levelOffsets[letterTest.level - 1];
        letterTest.showNextQuestion();
        // Answering is enabled only after the first question has been shown.
        letterTest.answering = true;
    }
}
