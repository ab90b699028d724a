/*
 * Final link of the TestLevels timer chain started by CupRevealTimer. When it ends, it opens the
 * game_level preferences, picks which test activity class a level opens based on testLevels.kind,
 * refreshes the level list and only then allows clicks.
 */
package app.learn;

import android.os.CountDownTimer;

import com.SolleRix.Number.Monther.Learn.Arabic.LearnNumberTest;
import com.SolleRix.Number.Monther.Learn.Arabic.LetterTest;
import com.SolleRix.Number.Monther.Learn.TestLevels;

import app.util.PrefsHelper;

public class TestStartTimer extends CountDownTimer {

    public final TestLevels testLevels;

    public TestStartTimer(TestLevels testLevels, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.testLevels = testLevels;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // A new PrefsHelper on game_level is created each time this timer finishes.
        testLevels.progressStore = new PrefsHelper(testLevels.context, "game_level");
        // Any kind other than 1, 2 and 4 falls back to the Arabic letter test.
        switch (testLevels.kind) {
            case 1:
                testLevels.targetClass = com.SolleRix.Number.Monther.Learn.English.LetterTest.class;
                break;
            case 2:
                testLevels.targetClass = com.SolleRix.Number.Monther.Learn.English.LearnNumberTest.class;
                break;
            case 4:
                testLevels.targetClass = LearnNumberTest.class;
                break;
            default:
                testLevels.targetClass = LetterTest.class;
                break;
        }
        testLevels.refreshLevels();
        // Clicks are enabled last, after targetClass is set and the levels are refreshed.
        testLevels.clickEnabled = true;
    }
}
