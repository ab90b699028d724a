/*
 * A countdown that restarts the game of the LearnNumberTest it holds when time runs out, and does
 * nothing on each tick.
 */
package app.learn.callback;

import android.os.CountDownTimer;

import com.SolleRix.Number.Monther.Learn.English.LearnNumberTest;

public class RoundTimer extends CountDownTimer {

	public final LearnNumberTest test;

	public RoundTimer(LearnNumberTest learnNumberTest, long millisInFuture,
			long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.test = learnNumberTest;
	}

	@Override
	public void onFinish() {
		LearnNumberTest.restartGame(test);
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}

}
