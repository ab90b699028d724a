/*
 * On finishing, this CountDownTimer sets up a LetterTest round. It reads game_level from the
 * intent extras and loads the stored letter_test_en value. It adds both orders to history, picks
 * one into sequence, then shows the question and enables input. onTick does nothing, so only the
 * delay matters.
 */
package app.learn.callback;

import android.os.CountDownTimer;

import app.util.PrefsHelper;
import com.SolleRix.Number.Monther.Learn.English.LetterTest;
import app.util.RandomPicker;

public class LetterTestStartTimer extends CountDownTimer {

    public final LetterTest test;

    public LetterTestStartTimer(LetterTest test, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.test = test;
    }

    public void onFinish() {
        test.soundEnabled = true;
        test.savedBundle = test.getIntent().getExtras();
        test.level = (Integer) test.savedBundle.get("game_level");
        test.prefs = new PrefsHelper(test.appContext, "game_level");
        test.targetLevel = test.prefs.prefs.getInt("letter_test_en", 1);
        test.history.add(test.firstOrder);
        test.history.add(test.secondOrder);
        int pickIndex = RandomPicker.pickIndex(test.history, test.thirdOrder, 3);
        test.sequence = test.history.get(pickIndex);
        test.boxIndex = 0;
        // level counts from 1, so level 1 reads offsets[0].
        test.index = test.offsets[test.level - 1];
        test.showQuestion();
        test.inputEnabled = true;
    }

    public void onTick(long millisUntilFinished) {
    }
}
