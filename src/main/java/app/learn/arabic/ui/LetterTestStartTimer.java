/*
 * A countdown timer whose ticks do nothing and whose expiry sets up a LetterTest round. It turns
 * sound on, reads the level from the launching intent's extras and the unlocked count from
 * preferences, and picks a question sequence from pairs. It then resets markPosition, sets the
 * start index from the level, shows the first question and enables answering.
 */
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
        // and levelStartIndexes.length.
        letterTest.showLevel = (int) letterTest.savedState.get("game_level");
        letterTest.prefs = new PrefsHelper(letterTest.context, "game_level");
        // When no value has been saved, unlocked defaults to 1.
        letterTest.unlocked = letterTest.prefs.prefs.getInt("letter_test_ar", 1);
        // pairs is not cleared here, so it gains two entries on every expiry.
        letterTest.pairs.add(letterTest.sequence);
        letterTest.pairs.add(letterTest.sequenceB);
        int pickIndex = RandomPicker.pickIndex(letterTest.pairs, letterTest.sequenceC, 3);
        letterTest.sequential = letterTest.pairs.get(pickIndex);
        letterTest.markPosition = 0;
        // The level is converted to a 0-based index: for example, game_level 3 reads
        // levelStartIndexes[2].
        letterTest.randPicker = letterTest.levelStartIndexes[letterTest.showLevel - 1];
        letterTest.showNextQuestion();
        letterTest.answeringEnable = true;
    }
}
