/*
 * Animation hand-off for LetterTest, where the end of one animation starts carAnimation on
 * carView.
 */
package app.learn.arabic.ui;

import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.Arabic.LetterTest;

/**
 * Chain step: when the watched animation ends, carView starts carAnim. Start and repeat events are
 * ignored.
 */
public class LetterTestAnimChainCar implements Animation.AnimationListener {
    public final LetterTest letterTest;

    public LetterTestAnimChainCar(LetterTest letterTest) {
        this.letterTest = letterTest;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Fields are read when the end fires, so whichever carAnimation LetterTest holds then is
        // the one started. Attaching this listener to carAnimation itself loops forever.
        letterTest.carView.startAnimation(letterTest.carAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
