/*
 * Animation listener that queues the number test's car animation behind another one.
 */
package app.learn.callback;

import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.English.LearnNumberTest;

public class LearnNumberTestAnimChainCar implements Animation.AnimationListener {

    /**
     * The LearnNumberTest supplying carView and carAnimation; both are read when the end event
     * fires, so they have to be set by then.
     */
    public final LearnNumberTest test;

    public LearnNumberTestAnimChainCar(LearnNumberTest test) {
        this.test = test;
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }

    /**
     * Chains the animations: carAnimation starts only after this one ends, so the two run in
     * sequence.
     */
    public void onAnimationEnd(Animation animation) {
        this.test.carView.startAnimation(this.test.carAnimation);
    }
}
