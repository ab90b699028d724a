/*
 * Chains animations on the letter test's duck: when the watched animation ends, duckAnim starts on
 * duckView. The start and repeat callbacks are left empty.
 */
package app.learn.callback;

import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.English.LetterTest;

public class LetterTestAnimChainDuck implements Animation.AnimationListener {

    private final LetterTest test;

    public LetterTestAnimChainDuck(final LetterTest test1) {
        this.test = test1;
    }

    public void onAnimationEnd(Animation animation) {
        test.duckView.startAnimation(this.test.duckAnim);
    }

    public void onAnimationRepeat(Animation animation) {

    }

    public void onAnimationStart(Animation animation) {

    }
}
