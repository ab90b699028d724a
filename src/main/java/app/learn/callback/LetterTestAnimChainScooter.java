/*
 * Chains animations on the letter test's scooter: when the watched animation ends, scooterAnim
 * starts on scooterView. The start and repeat callbacks are left empty.
 */
package app.learn.callback;

import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.English.LetterTest;

public class LetterTestAnimChainScooter implements Animation.AnimationListener {

    private final LetterTest test;

    public LetterTestAnimChainScooter(final LetterTest test1) {
        test = test1;
    }

    public void onAnimationEnd(Animation animation) {
        test.scooterView.startAnimation(test.scooterAnim);
    }

    public void onAnimationRepeat(Animation animation) {

    }

    public void onAnimationStart(Animation animation) {

    }
}
