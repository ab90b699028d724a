/*
 * Lets the letter test's duck be tapped only after an animation: when the animation this listener
 * watches ends, duckView is made clickable. Start and repeat events are ignored.
 */
package app.learn.callback;

import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.English.LetterTest;

public class LetterTestEnableClickDuck implements Animation.AnimationListener {

    private final LetterTest test;

    public LetterTestEnableClickDuck(final LetterTest test1) {
        test = test1;
    }

    public void onAnimationEnd(Animation animation) {
        test.duckView.setClickable(true);
    }

    public void onAnimationRepeat(Animation animation) {

    }

    public void onAnimationStart(Animation animation) {

    }
}
