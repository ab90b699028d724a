/*
 * Animation listener that starts the number test's second car animation after the animation it
 * watches ends.
 */
package app.learn.callback;

import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.English.LearnNumberTest;

public class LearnNumberTestAnimChainCar2 implements Animation.AnimationListener {

    /**
     * Holds the test whose car2View and car2Animation are fetched at end time, so the values in
     * place then are the ones started.
     */
    public final LearnNumberTest test;

    public LearnNumberTestAnimChainCar2(LearnNumberTest test) {
        this.test = test;
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }

    /**
     * Chains the animations: car2Animation starts only after this one ends, so the two run in
     * sequence.
     */
    public void onAnimationEnd(Animation animation) {
        this.test.car2View.startAnimation(this.test.car2Animation);
    }
}
