/*
 * Chains animations on the letter test's second car: when the watched animation ends, car2Anim
 * starts on car2View. The start and repeat callbacks are left empty.
 */
package app.learn.callback;

import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.English.LetterTest;

public class LetterTestAnimChainCar2 implements Animation.AnimationListener {
    private final LetterTest test;

    public LetterTestAnimChainCar2(final LetterTest test1) {
        this.test = test1;
    }

    public void onAnimationEnd(Animation animation) {
        this.test.car2View.startAnimation(this.test.car2Anim);
    }

    public void onAnimationRepeat(Animation animation) {

    }

    public void onAnimationStart(Animation animation) {

    }
}
