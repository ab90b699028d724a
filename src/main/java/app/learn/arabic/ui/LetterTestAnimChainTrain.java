/*
 * Animation listener that queues the letter test's train animation behind whichever animation it
 * is attached to.
 */
package app.learn.arabic.ui;

import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.Arabic.LetterTest;

/**
 * Starts trainAnim on trainView when the watched animation ends, chaining the two animations in
 * sequence.
 */
public class LetterTestAnimChainTrain implements Animation.AnimationListener {
    public final LetterTest letterTest;

    public LetterTestAnimChainTrain(LetterTest letterTest) {
        this.letterTest = letterTest;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Both fields are looked up on letterTest only now, not at construction; startAnimation
        // replaces any animation already set on trainView.
        letterTest.trainView.startAnimation(letterTest.trainAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
