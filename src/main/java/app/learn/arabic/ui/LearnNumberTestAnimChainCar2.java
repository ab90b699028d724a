/*
 * Links whichever animation it is attached to with car2Anim on LearnNumberTest's car2View.
 */
package app.learn.arabic.ui;

import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.Arabic.LearnNumberTest;

/**
 * Chains animations: when the watched animation ends, car2View starts car2Anim, so car2 moves only
 * after the first animation finishes.
 */
public class LearnNumberTestAnimChainCar2 implements Animation.AnimationListener {
    public final LearnNumberTest learnNumberTest;

    public LearnNumberTestAnimChainCar2(LearnNumberTest learnNumberTest) {
        this.learnNumberTest = learnNumberTest;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // car2View and car2Anim are read when the end fires. Attaching this listener to car2Anim
        // itself would restart car2View every time it ends.
        learnNumberTest.car2View.startAnimation(learnNumberTest.car2Anim);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
