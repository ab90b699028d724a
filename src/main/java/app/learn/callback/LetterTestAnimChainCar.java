/*
 * Chains animations on the letter test's car: when the animation this listener is attached to
 * ends, carAnim starts on carView. The start and repeat callbacks do nothing.
 */
package app.learn.callback;

import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.English.LetterTest;

public class LetterTestAnimChainCar implements Animation.AnimationListener {

    private final LetterTest test;

    public LetterTestAnimChainCar(final LetterTest test1) {
        test = test1;
    }

    public void onAnimationEnd(Animation animation) {
        test.carView.startAnimation(test.carAnim);
    }

    public void onAnimationRepeat(Animation animation) {

    }

    public void onAnimationStart(Animation animation) {

    }
}
