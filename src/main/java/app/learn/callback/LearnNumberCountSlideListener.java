/*
 * Animation listener for the slide variant of the count lesson: like the scale listener, it
 * advances selectedIndex on LearnNumberCount at each animation end, but it asks showNumber for the
 * next number with false instead of true.
 */
package app.learn.callback;

import android.view.View;
import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.English.LearnNumberCount;

public class LearnNumberCountSlideListener implements Animation.AnimationListener {
    private final LearnNumberCount count;
    private final View view;

    public LearnNumberCountSlideListener(final LearnNumberCount count, final View view) {
        this.count = count;
        this.view = view;
    }

    /**
     * The finished animation is cleared from the view before another number may be shown.
     */
    public void onAnimationEnd(Animation animation) {
        view.clearAnimation();
        // Counts this animation. For example, with currentNumber 3, reaching 1 or 2 shows another
        // number, and reaching 3 enables answering.
        ++count.selectedIndex;
        if (count.selectedIndex < count.currentNumber) {
            count.showNumber(false);
        } else {
            // canAnswer is only ever set true here; if selectedIndex is already past
            // currentNumber, every further end keeps setting it without showing more numbers.
            count.canAnswer = true;
        }

    }

    public void onAnimationRepeat(Animation animation) {

    }

    public void onAnimationStart(Animation animation) {

    }
}
