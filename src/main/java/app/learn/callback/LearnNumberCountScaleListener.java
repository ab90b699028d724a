/*
 * Animation listener that drives the count lesson forward: each end of the animation advances
 * selectedIndex on the shared LearnNumberCount, then either shows the next number or, after the
 * last one, allows answers.
 */
package app.learn.callback;

import android.view.View;
import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.English.LearnNumberCount;

/**
 * Steps through the count one animation at a time.
 */
public class LearnNumberCountScaleListener implements Animation.AnimationListener {

    public final LearnNumberCount count;
    public final View view;

    public LearnNumberCountScaleListener(LearnNumberCount count, View view) {
        this.count = count;
        this.view = view;
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        // The finished animation is detached from view before showNumber runs, so the next number
        // does not start with the old animation still set.
        this.view.clearAnimation();
        // With currentNumber 3 and selectedIndex starting at 0, showNumber runs twice more, then
        // answering opens.
        ++count.selectedIndex;
        // If currentNumber is 0 or 1, the first end already moves selectedIndex to at least 1, so
        // answering opens without showing another number.
        if (count.selectedIndex < count.currentNumber) {
            count.showNumber(true);
        } else {
            count.canAnswer = true;
        }
    }
}
