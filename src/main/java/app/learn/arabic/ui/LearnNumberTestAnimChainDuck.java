/*
 * Links whichever animation it is attached to with duckAnim on LearnNumberTest's duckView.
 */
package app.learn.arabic.ui;

import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.Arabic.LearnNumberTest;

/**
 * Chains animations: when the watched animation ends, duckView starts duckAnim.
 */
public class LearnNumberTestAnimChainDuck implements Animation.AnimationListener{

    public final LearnNumberTest test;

    public LearnNumberTestAnimChainDuck(LearnNumberTest test) {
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
        // Fields are read at end time. Attaching this listener to duckAnim itself would restart
        // duckView on every end.
        test.duckView.startAnimation(test.duckAnim);
    }
}
