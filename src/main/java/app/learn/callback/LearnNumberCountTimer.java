package app.learn.callback;

import android.os.CountDownTimer;

import com.SolleRix.Number.Monther.Learn.English.LearnNumberCount;

/**
 * When the countdown ends, the game starts. Ticks do nothing, so only the total time set here
 * matters.
 */
public class LearnNumberCountTimer extends CountDownTimer {
    
    private final LearnNumberCount count;
    
    public LearnNumberCountTimer( final LearnNumberCount count1, final long countDownInterval, final long tickInterval) {
        super(countDownInterval, tickInterval);
        count = count1;
    }

    public void onFinish() {
        LearnNumberCount.showGameBoard(count);

    }

    public void onTick(long millisUntilFinished) {

    }
}
