/*
 * Animation hand-off for LetterTest, where the end of one animation starts car2Animation on
 * car2View.
 */
package app.learn.arabic.ui;

import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.Arabic.LetterTest;

/**
 * Chain step: when the watched animation ends, car2View starts car2Anim. Start and repeat events
 * are ignored.
 */
public class LetterTestAnimChainCar2 implements Animation.AnimationListener {

    public final LetterTest letterTest;

    public LetterTestAnimChainCar2(LetterTest letterTest) {
        this.letterTest = letterTest;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Fields are read when the end fires, so the current car2Animation is the one started.
        // Attaching this listener to car2Animation itself loops forever.
        letterTest.car2View.startAnimation(letterTest.car2Animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
