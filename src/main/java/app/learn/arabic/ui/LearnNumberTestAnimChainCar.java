/*
 * Listener that hands off from one animation to the next on LearnNumberTest's car view.
 */
package app.learn.arabic.ui;

import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.Arabic.LearnNumberTest;

/**
 * Chains animations: when the watched animation ends, carView starts carAnim.
 */
public class LearnNumberTestAnimChainCar implements Animation.AnimationListener{

    /**
     * The screen holding carView and carAnim. Both are read when the end fires, so whichever
     * animation the field holds then is the one started.
     */
    public final LearnNumberTest test;

    public LearnNumberTestAnimChainCar(LearnNumberTest test) {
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
        // Attach this listener to an animation other than carAnim, or carView will restart itself
        // forever.
        test.carView.startAnimation(test.carAnim);
    }
}
