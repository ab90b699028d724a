/*
 * Animation listener that unlocks the letter test's scooter for taps at the end of the animation
 * it is attached to.
 */
package app.learn.arabic.ui;

import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.Arabic.LetterTest;

/**
 * Makes scooterView clickable once the watched animation has ended. The start and repeat callbacks
 * need no action.
 */
public class LetterTestEnableClickScooter implements Animation.AnimationListener {
    public final LetterTest letterTest;

    public LetterTestEnableClickScooter(LetterTest letterTest) {
        this.letterTest = letterTest;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Nothing in this class sets scooterView back to unclickable, so once one animation ends
        // the scooter stays tappable until LetterTest changes it.
        letterTest.scooterView.setClickable(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
