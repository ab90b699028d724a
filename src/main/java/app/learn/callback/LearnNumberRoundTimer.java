package app.learn.callback;

import android.os.CountDownTimer;

import com.SolleRix.Number.Monther.Learn.English.LearnNumberCount;

import helper.RandomPicker;

public class LearnNumberRoundTimer extends CountDownTimer {

    private final LearnNumberCount count;


    public LearnNumberRoundTimer(final LearnNumberCount count1, final long countDownInterval, final long tickInterval) {
        super(countDownInterval, tickInterval);
        count = count1;
    }

    /**
     * Sound is enabled and both option rows are added to sequences before picking. The picked
     * entry becomes numberOrder for the round that starts next.
     */
    public void onFinish() {
        count.soundEnabled = true;
        count.sequences.add(count.optionsRow1);
        count.sequences.add(count.optionsRow2);
        final int p = RandomPicker.pickIndex(count.sequences, count.optionsRow3, 3);
        count.numberOrder = count.sequences.get(p);
        count.startRound();
    }

    public void onTick(long millisUntilFinished) {

    }
}
