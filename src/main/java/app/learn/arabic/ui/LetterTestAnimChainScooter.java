/*
 * Animation listener that makes the letter test's scooter animation follow another one: once the
 * animation it is attached to ends, scooterAnimation starts on scooterView.
 */
package app.learn.arabic.ui;

import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.Arabic.LetterTest;

/**
 * Starts scooterAnim on scooterView once the watched animation ends, so the two run in sequence.
 */
public class LetterTestAnimChainScooter implements Animation.AnimationListener {
    /**
     * scooterView and scooterAnimation are read through this field only when the end event fires,
     * so the values held by LetterTest at that moment are the ones used.
     */
    public final LetterTest letterTest;

    public LetterTestAnimChainScooter(LetterTest letterTest) {
        this.letterTest = letterTest;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        letterTest.scooterView.startAnimation(letterTest.scooterAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
