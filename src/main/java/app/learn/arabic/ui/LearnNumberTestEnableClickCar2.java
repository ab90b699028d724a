/*
 * Turns on clicks for LearnNumberTest's car2View when the animation it watches completes.
 */
package app.learn.arabic.ui;

import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.Arabic.LearnNumberTest;

/**
 * Keeps car2View unclickable until the watched animation ends, then turns clicks on for it.
 */
public class LearnNumberTestEnableClickCar2 implements Animation.AnimationListener {
    public final LearnNumberTest test;

    public LearnNumberTestEnableClickCar2(LearnNumberTest test) {
        this.test = test;
    }

    @Override
    public void onAnimationStart(Animation arg0) {
    }
    @Override
    public void onAnimationRepeat(Animation arg0) {
    }

    @Override
    public void onAnimationEnd(Animation arg0) {
        // Only ever sets true, so repeated ends change nothing. This listener never turns clicks
        // off.
        test.car2View.setClickable(true);
    }
}
