/*
 * Turns on clicks for LearnNumberTest's trainView when the animation it watches completes.
 */
package app.learn.arabic.ui;

import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.Arabic.LearnNumberTest;

/**
 * Keeps trainView unclickable until the watched animation ends, then turns clicks on for it.
 */
public class LearnNumberTestEnableClickTrain implements Animation.AnimationListener{
    public final LearnNumberTest test;

    public LearnNumberTestEnableClickTrain(LearnNumberTest test) {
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
        test.trainView.setClickable(true);
    }
}
