/*
 * Chains animations on the letter test's train: when the animation this listener watches ends,
 * trainAnim starts on trainView. Start and repeat events are ignored.
 */
package app.learn.callback;

import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.English.LetterTest;

public class LetterTestAnimChainTrain implements Animation.AnimationListener {

    private final LetterTest test;

    public LetterTestAnimChainTrain(final LetterTest test1) {
        test = test1;
    }

    public void onAnimationEnd(Animation animation) {
        test.trainView.startAnimation(test.trainAnim);
    }

    public void onAnimationRepeat(Animation animation) {

    }

    public void onAnimationStart(Animation animation) {

    }
}
