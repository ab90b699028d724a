/*
 * Delays a reset of the letter test: ticks are ignored, and when the countdown ends it calls
 * LetterTest.resetGame with the test screen given to the constructor.
 */
package app.learn.callback;

import android.os.CountDownTimer;

import com.SolleRix.Number.Monther.Learn.English.LetterTest;

public class LetterTestTimer extends CountDownTimer {

    private final LetterTest test;

    public LetterTestTimer(final LetterTest test1, final long millisInFuture, final long countDownInterval) {
        super(millisInFuture, countDownInterval);
        test = test1;
    }

    public void onFinish() {
        LetterTest.resetGame(this.test);

    }

    public void onTick(long millisUntilFinished) {

    }
}
