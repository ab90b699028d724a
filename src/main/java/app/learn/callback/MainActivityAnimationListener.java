/*
 * Marks MainActivity's train as idle when its animation ends, by setting trainIdle to true; start
 * and repeat events are ignored.
 */
package app.learn.callback;

import android.view.animation.Animation;

import com.SolleRix.Number.Monther.Learn.English.MainActivity;

public class MainActivityAnimationListener implements Animation.AnimationListener {

    public final MainActivity activity;

    public MainActivityAnimationListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        this.activity.trainIdle = true;
    }
}
