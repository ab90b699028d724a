/*
 * Links whichever animation it is attached to with trainAnim on LearnNumberTest's trainView.
 */
package app.learn.arabic.ui;

import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.Arabic.LearnNumberTest;

/**
 * Chains animations: when the watched animation ends, trainView starts trainAnim.
 */
public class LearnNumberTestAnimChainTrain implements Animation.AnimationListener{

    public final LearnNumberTest test;


    public LearnNumberTestAnimChainTrain(LearnNumberTest test) {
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
        // Fields are read at end time. Attaching this listener to trainAnim itself would restart
        // trainView on every end.
        test.trainView.startAnimation(test.trainAnim);
    }
}
