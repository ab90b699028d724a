/*
 * When the countdown ends, this timer shows MainActivity's container and loads both background
 * images with Picasso. On API 24 (Android N) and above it plays train_anim and slides the train
 * in, keeping trainIdle false until MainActivityAnimationListener sets it true. On older versions
 * it sets trainIdle true at once.
 */
package app.learn.callback;

import android.os.Build;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.SolleRix.LearnNumber.R;
import com.SolleRix.Number.Monther.Learn.English.MainActivity;

public class MainActivityIntroTimer extends CountDownTimer {

    public final MainActivity activity;

    public MainActivityIntroTimer(MainActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    public void onFinish() {
        activity.container.setVisibility(View.VISIBLE);
        com.squareup.picasso.Picasso.get().load(R.drawable.mo14).into((ImageView) activity.findViewById(R.id.main_background), null);
        com.squareup.picasso.Picasso.get().load(R.drawable.traine1).into(activity.trainBackground, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            activity.trainIdle = false;
            activity.playSound(R.raw.train_anim);
            // X goes from 1800 pixels right of the view's position to 0 with no vertical change,
            // over the 2000 ms set next.
            activity.trainAnimation = new TranslateAnimation(1800.0f, 0.0f, 0.0f, 0.0f);
            activity.trainAnimation.setDuration(2000);
            activity.trainAnimation.setAnimationListener(new MainActivityAnimationListener(activity));
            activity.trainBackground.startAnimation(activity.trainAnimation);
            return;
        }
        activity.trainIdle = true;
    }

    public void onTick(long millisUntilFinished) {
    }
}
