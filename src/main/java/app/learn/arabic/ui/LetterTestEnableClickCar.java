/*
 * Animation listener that unlocks taps on the letter test's car once the animation it watches has
 * finished.
 */
package app.learn.arabic.ui;

import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.Arabic.LetterTest;

/**
 * Makes carView clickable when the watched animation ends. Start and repeat events change nothing.
 */
public class LetterTestEnableClickCar implements Animation.AnimationListener {

    public final LetterTest letterTest;

    public LetterTestEnableClickCar(LetterTest letterTest) {
        this.letterTest = letterTest;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Only ever sets true; carView's clickable state before the end event is left to
        // LetterTest, and nothing here resets it for the next round.
        letterTest.carView.setClickable(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
