/*
 * Acts as a plain delay for the counting screen: ticks do nothing, and when the countdown ends it
 * calls LearnNumberCount.showGameBoard with the screen it was built for.
 */
package app.learn.callback;

import android.os.CountDownTimer;

import com.SolleRix.Number.Monther.Learn.English.LearnNumberCount;

public class LearnNumberCountTimer extends CountDownTimer {
    
    private final LearnNumberCount count;
    
    public LearnNumberCountTimer( final LearnNumberCount count, final long millis, final long interval) {
        super(millis, interval);
        this.count = count;
    }

    public void onFinish() {
        LearnNumberCount.showGameBoard(count);

    }

    public void onTick(long millisUntilFinished) {

    }
}
