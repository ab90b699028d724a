/*
 * Calls the static LearnNumberTest.restartGame for the given test once the full countdown runs
 * out; ticks are ignored.
 */
package app.learn.arabic.ui;

import android.os.CountDownTimer;

import com.SolleRix.Number.Monther.Learn.Arabic.LearnNumberTest;

public class TestCountdownTimer extends CountDownTimer{
    public final LearnNumberTest test;

    public TestCountdownTimer(LearnNumberTest test,long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.test = test;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
    @Override
    public void onFinish() {
        LearnNumberTest.restartGame(test);
    }
}
