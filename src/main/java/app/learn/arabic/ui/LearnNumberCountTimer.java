/*
 * A countdown timer with no per-tick work; when it expires it passes the held screen to the static
 * LearnNumberCount.initialize, so setup runs only after the constructor's delay.
 */
package app.learn.arabic.ui;

import android.os.CountDownTimer;

import com.SolleRix.Number.Monther.Learn.Arabic.LearnNumberCount;

public class LearnNumberCountTimer extends CountDownTimer {
    public final LearnNumberCount learnNumberCount;

    public LearnNumberCountTimer(LearnNumberCount learnNumberCount, long millis, long interval) {
        super(millis, interval);
        this.learnNumberCount = learnNumberCount;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        LearnNumberCount.initialize(learnNumberCount);
    }
}
