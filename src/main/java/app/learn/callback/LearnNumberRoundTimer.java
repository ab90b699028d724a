/*
 * Starts a new counting round after a delay. When the countdown ends, it enables sound and adds
 * the first two row option sets to sequences. It then uses the index from RandomPicker.pickIndex
 * to choose numberOrder from sequences, and calls setupRound.
 */
package app.learn.callback;

import android.os.CountDownTimer;

import com.SolleRix.Number.Monther.Learn.English.LearnNumberCount;

import app.util.RandomPicker;

public class LearnNumberRoundTimer extends CountDownTimer {

    private final LearnNumberCount count;


    public LearnNumberRoundTimer(final LearnNumberCount count, final long millis, final long interval) {
        super(millis, interval);
        this.count = count;
    }

    public void onFinish() {
        count.soundEnabled = true;
        count.sequences.add(count.row1Options);
        count.sequences.add(count.row2Options);
        // The returned index must be valid for sequences, which at this point holds at least the
        // two entries just added. numberOrder is set before setupRound runs.
        final int next = RandomPicker.pickIndex(count.sequences, count.row3Options, 3);
        count.numberOrder = count.sequences.get(next);
        count.setupRound();
    }

    public void onTick(long millisUntilFinished) {

    }
}
