/*
 * Animation hand-off for LetterTest, where the end of one animation starts duckAnimation on
 * duckView.
 */
package app.learn.arabic.ui;

import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.Arabic.LetterTest;

/**
 * Chains animations: when the watched animation ends, duckView starts duckAnim, so the two play
 * one after the other.
 */
public class LetterTestAnimChainDuck implements Animation.AnimationListener {
    public final LetterTest letterTest;

    public LetterTestAnimChainDuck(LetterTest letterTest) {
        this.letterTest = letterTest;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Fields are read when the end fires, so the current duckAnimation is the one started.
        // Attaching this listener to duckAnimation itself loops forever.
        letterTest.duckView.startAnimation(letterTest.duckAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
