/*
 * A countdown timer whose ticks do nothing. When it expires, it turns sound back on for the
 * LearnNumberCount screen and adds optionSetA and optionSetB to sequenceList. It then stores the
 * entry at the index returned by RandomPicker.pickIndex as numberSequence and calls showQuestion.
 */
package app.learn.arabic.ui;

import android.os.CountDownTimer;

import com.SolleRix.Number.Monther.Learn.Arabic.LearnNumberCount;

import app.util.RandomPicker;

public class LearnNumberChoiceTimer extends CountDownTimer {
    public final LearnNumberCount learnNumberCount;

    public LearnNumberChoiceTimer(LearnNumberCount learnNumberCount, long millis, long interval) {
        super(millis, interval);
        this.learnNumberCount = learnNumberCount;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        learnNumberCount.soundEnabled = true;
        // sequenceList is not cleared here, so each expiry appends both sets again.
        learnNumberCount.sequenceList.add(learnNumberCount.optionSetA);
        learnNumberCount.sequenceList.add(learnNumberCount.optionSetB);
        int next = RandomPicker.pickIndex(learnNumberCount.sequenceList, learnNumberCount.optionSetC, 3);
        learnNumberCount.numberSequence = learnNumberCount.sequenceList.get(next);
        learnNumberCount.showQuestion();
    }
}
