/*
 * Animation listener that unlocks taps on the number test's car when the watched animation is
 * done.
 */
package app.learn.callback;

import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.English.LearnNumberTest;

public class LearnNumberTestEnableClickCar implements Animation.AnimationListener {

    public final LearnNumberTest test;

    public LearnNumberTestEnableClickCar(LearnNumberTest test) {
        this.test = test;
    }

    /**
     * Start and repeat events are ignored, so a repeating animation unlocks carView only when its
     * last run ends.
     */
    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }

    /**
     * Makes carView clickable once this animation ends; nothing here sets it back.
     */
    public void onAnimationEnd(Animation animation) {
        this.test.carView.setClickable(true);
    }
}
