/*
 * First link of a two-timer chain on TestLevels. When it ends, it shows levelBackground with the
 * cup_game_leavel_bg drawable and swaps testLevels.timer for a new 1000 ms TestStartTimer, which
 * it then starts.
 */
package app.learn;

import android.os.CountDownTimer;
import android.view.View;

import com.SolleRix.LearnNumber.R;
import com.SolleRix.Number.Monther.Learn.TestLevels;

public class CupRevealTimer extends CountDownTimer {

    public final TestLevels testLevels;

    public CupRevealTimer(TestLevels testLevels, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.testLevels = testLevels;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        testLevels.levelBackground.setVisibility(View.VISIBLE);
        testLevels.levelBackground.setBackgroundResource(R.drawable.cup_game_leavel_bg);
        // cancel is called without a null check, so testLevels.timer must be non-null when this
        // runs.
        testLevels.timer.cancel();
        testLevels.timer = null;
        testLevels.timer = new TestStartTimer(testLevels, 1000, 1);
        testLevels.timer.start();
    }
}
