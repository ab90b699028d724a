/*
 * Makes carView respond to clicks once an animation on LearnNumberTest completes.
 */
package app.learn.arabic.ui;

import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.Arabic.LearnNumberTest;

/**
 * Makes carView clickable once the watched animation has ended. The start and repeat callbacks
 * need no action.
 */
public class LearnNumberTestEnableClickCar implements Animation.AnimationListener {
    public final LearnNumberTest learnNumberTest;

    public LearnNumberTestEnableClickCar(LearnNumberTest learnNumberTest) {
        this.learnNumberTest = learnNumberTest;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Only ever sets true, so a repeated end has no further effect. Nothing in this listener
        // turns clicks back off.
        learnNumberTest.carView.setClickable(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
