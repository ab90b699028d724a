/*
 * A countdown timer with empty ticks; when it expires it calls the static LetterTest.startLevel
 * with the held LetterTest, so the level starts only after the given duration.
 */
package app.learn.arabic.ui;

import android.os.CountDownTimer;

import com.SolleRix.Number.Monther.Learn.Arabic.LetterTest;

public class LetterTestTimer extends CountDownTimer {
    public final LetterTest letterTest;

    public LetterTestTimer(LetterTest letterTest, long millis, long interval) {
        super(millis, interval);
        this.letterTest = letterTest;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        LetterTest.startLevel(letterTest);
    }
}
