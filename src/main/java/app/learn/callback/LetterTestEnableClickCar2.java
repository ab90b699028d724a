/*
 * Animation listener that unlocks car2View of the English-package LetterTest at the end of the
 * watched animation; the same-named class in app.learn.arabic.ui takes the Arabic-package
 * LetterTest instead, so the two cannot be swapped.
 */
package app.learn.callback;

import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.English.LetterTest;

public class LetterTestEnableClickCar2 implements Animation.AnimationListener {

    public final LetterTest test;

    public LetterTestEnableClickCar2(LetterTest test) {
        this.test = test;
    }

    /**
     * Makes car2View clickable once this animation ends; nothing here sets it back.
     */
    public void onAnimationEnd(Animation animation) {
        this.test.car2View.setClickable(true);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
