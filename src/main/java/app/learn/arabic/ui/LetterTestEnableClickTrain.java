/*
 * Animation listener that turns on taps for the letter test's train when the animation it observes
 * ends.
 */
package app.learn.arabic.ui;

import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.Arabic.LetterTest;

/**
 * Makes trainView clickable only after the watched animation has ended. The start and repeat
 * callbacks do nothing.
 */
public class LetterTestEnableClickTrain implements Animation.AnimationListener {
    /**
     * Fields of this LetterTest are read only inside onAnimationEnd, so trainView has to be
     * assigned by the time the animation finishes.
     */
    public final LetterTest letterTest;

    public LetterTestEnableClickTrain(LetterTest letterTest) {
        this.letterTest = letterTest;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        letterTest.trainView.setClickable(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
