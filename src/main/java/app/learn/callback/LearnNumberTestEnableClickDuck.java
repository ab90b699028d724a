/*
 * Animation listener that lets the number test's duck take taps from the end of the watched
 * animation onward.
 */
package app.learn.callback;

import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.English.LearnNumberTest;

public class LearnNumberTestEnableClickDuck implements Animation.AnimationListener {

    public final LearnNumberTest test;

    public LearnNumberTestEnableClickDuck(LearnNumberTest test) {
        this.test = test;
    }

    /**
     * No work on start or repeat, so duckView keeps its earlier clickable state for the whole run,
     * including every repeat.
     */
    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }

    /**
     * Makes duckView clickable once this animation ends; nothing here sets it back.
     */
    public void onAnimationEnd(Animation animation) {
        this.test.duckView.setClickable(true);
    }
}
