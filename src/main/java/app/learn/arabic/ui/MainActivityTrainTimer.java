/*
 * A countdown timer that, when it expires, shows the main activity's container and loads the main
 * and train background images through Picasso. On Android N and later it also plays the train
 * sound and slides the train image in from the right. animationFinished is set to false when that
 * animation starts, and set to true at once on older versions, where no animation runs.
 */
package app.learn.arabic.ui;

import android.os.Build;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.SolleRix.LearnNumber.R;
import com.SolleRix.Number.Monther.Learn.Arabic.MainActivity;

import com.squareup.picasso.Picasso;

public class MainActivityTrainTimer extends CountDownTimer {
    public final MainActivity mainActivity;

    public MainActivityTrainTimer(MainActivity mainActivity, long millis, long interval) {
        super(millis, interval);
        this.mainActivity = mainActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        mainActivity.container.setVisibility(View.VISIBLE);
        Picasso.get()
                .load(R.drawable.mo14)
                .into((ImageView) mainActivity.findViewById(R.id.main_background), null);
        Picasso.get().load(R.drawable.traina1).into(mainActivity.trainBackground, null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mainActivity.animationFinished = false;
            mainActivity.playSound(R.raw.train_anim);
            // The view starts 1800 pixels right of its laid-out position and moves back to it over
            // 2000 ms, with no vertical offset.
            mainActivity.trainAnimation = new TranslateAnimation(1800f, 0f, 0f, 0f);
            mainActivity.trainAnimation.setDuration(2000L);
            mainActivity.trainAnimation.setAnimationListener(new MainAnimationListener(mainActivity));
            mainActivity.trainBackground.startAnimation(mainActivity.trainAnimation);
        } else {
            mainActivity.animationFinished = true;
        }
    }
}
