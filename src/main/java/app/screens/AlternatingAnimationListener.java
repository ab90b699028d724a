/*
 * Keeps the shake going forever by restarting the same Animation object in onAnimationEnd, which
 * also keeps this listener attached to it. MainStartTimer creates it with eLearnButton as
 * firstView and learnButton as secondView. The shakingIndex toggle lives on MainActivity, so the
 * state survives between callbacks without being held here.
 */
package app.screens;

import android.view.View;
import android.view.animation.Animation;

import com.SolleRix.Number.Monther.MainActivity;

/**
 * Bounces one shared animation between two views. shakingIndex 0 means firstView is shaking; any
 * other value is treated as secondView.
 */
public class AlternatingAnimationListener implements Animation.AnimationListener {

    public final MainActivity mainActivity;
    public final View firstView;
    public final View secondView;

    public AlternatingAnimationListener(MainActivity mainActivity, View firstView, View secondView) {
        this.mainActivity = mainActivity;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Example: with index 0, the first end clears firstView, sets 1 and shakes secondView. The
        // next end clears secondView, sets 0 and shakes firstView again.
        if (mainActivity.shakingIndex == 0) {
            firstView.clearAnimation();
            mainActivity.shakingIndex = 1;
            secondView.startAnimation(mainActivity.shakeAnimation);
        } else {
            secondView.clearAnimation();
            mainActivity.shakingIndex = 0;
            firstView.startAnimation(mainActivity.shakeAnimation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
