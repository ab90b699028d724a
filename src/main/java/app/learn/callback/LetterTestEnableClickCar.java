/*
 * Lets the letter test's car be tapped only after an animation: when the animation this listener
 * watches ends, carView is made clickable. Start and repeat events are ignored.
 */
package app.learn.callback;

import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.English.LetterTest;

public class LetterTestEnableClickCar implements Animation.AnimationListener {

    private final LetterTest test;

    public LetterTestEnableClickCar(final LetterTest test1) {
        test = test1;
    }

    public void onAnimationEnd(Animation animation) {
        test.carView.setClickable(true);
    }

    public void onAnimationRepeat(Animation animation) {

    }

    public void onAnimationStart(Animation animation) {

    }
}
