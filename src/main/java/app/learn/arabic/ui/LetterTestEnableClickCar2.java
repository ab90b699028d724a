/*
 * Animation listener that lets the letter test's second car respond to taps once the watched
 * animation is over.
 */
package app.learn.arabic.ui;

import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.Arabic.LetterTest;

/**
 * Makes car2View clickable once the watched animation has ended. Nothing happens at start or on
 * repeat.
 */
public class LetterTestEnableClickCar2 implements Animation.AnimationListener {
    public final LetterTest letterTest;

    public LetterTestEnableClickCar2(LetterTest letterTest) {
        this.letterTest = letterTest;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // A second end event leaves car2View clickable as before, so one instance can be attached
        // to more than one animation of the same LetterTest.
        letterTest.car2View.setClickable(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
