/*
 * Animation listener that chains the number test's duck animation after the animation it is
 * attached to.
 */
package app.learn.callback;

import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.English.LearnNumberTest;

public class LearnNumberTestAnimChainDuck implements Animation.AnimationListener {

    /**
     * duckView and duckAnimation are looked up on this LearnNumberTest only when the end event
     * arrives, not when the listener is built.
     */
    public final LearnNumberTest test;

    public LearnNumberTestAnimChainDuck(LearnNumberTest test) {
        this.test = test;
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }

    /**
     * Chains the animations: duckAnimation starts only after this one ends, so the two run in
     * sequence.
     */
    public void onAnimationEnd(Animation animation) {
        this.test.duckView.startAnimation(this.test.duckAnimation);
    }
}
