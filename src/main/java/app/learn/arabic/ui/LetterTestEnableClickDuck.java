/*
 * Animation listener that holds back duck taps until the letter test's animation ends, then makes
 * duckView clickable.
 */
package app.learn.arabic.ui;

import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.Arabic.LetterTest;

/**
 * Makes duckView clickable when the watched animation ends. Start and repeat events change
 * nothing.
 */
public class LetterTestEnableClickDuck implements Animation.AnimationListener {
    /**
     * The LetterTest whose duckView is unlocked; the view is fetched from it when the end event
     * arrives, not when the listener is built.
     */
    public final LetterTest letterTest;

    public LetterTestEnableClickDuck(LetterTest letterTest) {
        this.letterTest = letterTest;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        letterTest.duckView.setClickable(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
