/*
 * Animation callback for LearnNumberCount. It advances the shared counter, then either asks for
 * the next scaled item or unlocks input.
 */
package app.learn.arabic.ui;

import android.view.View;
import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.Arabic.LearnNumberCount;

/**
 * Same stepping as the slide listener but passes true. With currentNumber 3, items follow at indexes
 * 1 and 2, and input is enabled at 3.
 */
public class LearnNumberCountScaleListener implements Animation.AnimationListener {
    public final LearnNumberCount learnNumberCount;
    public final View view;

    public LearnNumberCountScaleListener(LearnNumberCount learnNumberCount, View view) {
        this.learnNumberCount = learnNumberCount;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Removes the finished animation from view before the next step begins.
        view.clearAnimation();
        learnNumberCount.currentIndex++;
        // The check follows the increment. With currentNumber 1, the first end makes currentIndex
        // 1 and goes straight to enabling input.
        if (learnNumberCount.currentIndex < learnNumberCount.currentNumber) {
            learnNumberCount.showCurrentNumber(true);
        } else {
            learnNumberCount.inputEnabled = true;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
