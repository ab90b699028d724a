/*
 * Ends the main screen's start delay. It turns on sound and clicks, shows the container, loads the
 * mo12 background with Picasso and loads the shaking animation. On API 24 and above it then starts
 * the shake on eLearnButton and hands it to AlternatingAnimationListener to alternate with
 * learnButton.
 */
package app.screens;

import android.os.Build;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.SolleRix.LearnNumber.R;
import com.SolleRix.Number.Monther.MainActivity;

import com.squareup.picasso.Picasso;

public class MainStartTimer extends CountDownTimer {

    public final MainActivity mainActivity;

    public MainStartTimer(MainActivity mainActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mainActivity = mainActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // Sound and clicks stay off until this timer has finished.
        mainActivity.soundEnabled = true;
        mainActivity.canClick = true;
        mainActivity.container.setVisibility(View.VISIBLE);
        Picasso.get().load(R.drawable.mo12).into(
                (ImageView) mainActivity.findViewById(R.id.main_background), null);
        // The animation is stored on the activity because AlternatingAnimationListener restarts
        // this same object on each view.
        mainActivity.shakeAnimation = AnimationUtils.loadAnimation(mainActivity.context, R.anim.shaking);

        // Below API 24 (N) the animation is loaded but never started, so neither button shakes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            final View animatedView = mainActivity.eLearnButton;
            animatedView.startAnimation(mainActivity.shakeAnimation);
            // The listener is attached right after the animation starts, which is before it can
            // end, so the first onAnimationEnd already reaches it.
            mainActivity.shakeAnimation.setAnimationListener(
                    new AlternatingAnimationListener(mainActivity, animatedView, mainActivity.learnButton));
        }
    }
}
