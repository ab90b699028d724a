/*
 * Sets the given MainActivity's animationFinished flag to true when an animation ends, and ignores
 * start and repeat events.
 */
package app.learn.arabic.ui;

import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.Arabic.MainActivity;

public class MainAnimationListener implements Animation.AnimationListener{

    public final MainActivity activity;

    public MainAnimationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation arg0) {
    }
    @Override
    public void onAnimationRepeat(Animation arg0) {
    }

    @Override
    public void onAnimationEnd(Animation arg0) {
        // For a repeating animation this runs only after the last repeat.
        activity.animationFinished = true;
    }
}
