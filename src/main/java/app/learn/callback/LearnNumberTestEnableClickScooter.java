/*
 * Animation listener that switches on taps for the number test's scooter as soon as the watched
 * animation ends.
 */
package app.learn.callback;

import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.English.LearnNumberTest;

public class LearnNumberTestEnableClickScooter implements Animation.AnimationListener {

    /**
     * The LearnNumberTest whose scooterView is unlocked; the view is fetched from it at end time
     * rather than held here.
     */
    public final LearnNumberTest test;

    public LearnNumberTestEnableClickScooter(LearnNumberTest test) {
        this.test = test;
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }

    /**
     * Makes scooterView clickable once this animation ends; nothing here sets it back.
     */
    public void onAnimationEnd(Animation animation) {
        this.test.scooterView.setClickable(true);
    }
}
