/*
 * Starts a LearnNumberTest round when the countdown ends: it reads the level from the launching
 * intent and the stored test level from preferences, picks one of the permutations, resets the
 * position counters, shows the question and then allows answers.
 */
package app.learn.arabic.ui;

import android.os.CountDownTimer;

import com.SolleRix.Number.Monther.Learn.Arabic.LearnNumberTest;

import app.util.PrefsHelper;
import app.util.RandomPicker;

public class StartTestTimer extends CountDownTimer {

    public final LearnNumberTest test;

    public StartTestTimer(LearnNumberTest test, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.test = test;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
    @Override
    public void onFinish() {
        test.soundEnabled = true;
        test.savedState = test.getIntent().getExtras();
        // A missing "game_level" extra makes this unboxing throw.
        test.level = ((Integer)test.savedState.get("game_level")).intValue();
        test.prefsHelper = new PrefsHelper(test.context, "game_level");
        test.testLevel = test.prefsHelper.prefs.getInt("number_test_ar", 1);
        test.pairList.add(test.permutationOne);
        test.pairList.add(test.permutationTwo);
        int pickIndex = RandomPicker.pickIndex(test.pairList, test.permutationThree, 3);
        test.sequence = test.pairList.get(pickIndex);
        test.markIndex = 0;
        // level is 1-based, so level 1 reads offsets[0], and a level of 0 throws.
        test.sequenceIndex = test.offsets[test.level - 1];
        test.showQuestion();
        test.canAnswer = true;
    }
}
