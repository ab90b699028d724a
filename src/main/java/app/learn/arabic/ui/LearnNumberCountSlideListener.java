/*
 * Animation callback for LearnNumberCount. Each end moves currentIndex on by one and hands back to
 * showCurrentNumber with false, the argument that sets it apart from the scale listener.
 */
package app.learn.arabic.ui;

import android.view.View;
import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.Arabic.LearnNumberCount;

/**
 * Steps through the count one animation at a time, advancing currentIndex after each end. With
 * currentNumber 3, items follow at indexes 1 and 2, and input is enabled at 3.
 */
public class LearnNumberCountSlideListener implements Animation.AnimationListener {
    public final LearnNumberCount learnNumberCount;
    public final View view;

    public LearnNumberCountSlideListener(LearnNumberCount learnNumberCount, View view) {
        this.learnNumberCount = learnNumberCount;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The view drops its finished animation, so nothing of the ended animation remains on it
        // when the next one starts.
        view.clearAnimation();
        learnNumberCount.currentIndex++;
        // Only the count reaching currentNumber stops the chain. If currentNumber is 0, the first
        // end still increments to 1 and enables input.
        if (learnNumberCount.currentIndex < learnNumberCount.currentNumber) {
            learnNumberCount.showCurrentNumber(false);
        } else {
            learnNumberCount.inputEnabled = true;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
