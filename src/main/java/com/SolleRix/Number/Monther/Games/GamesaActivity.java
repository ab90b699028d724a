/*
 * Game-selection screen whose setup is delayed. onCreate starts a one-second countdown whose
 * finish calls startCountdown; that marks the screen initialized, looks up the background and
 * swaps in a GameStageTimer. Until then the back button opens the main screen without a click
 * sound. The back key needs two presses to leave.
 */
package com.SolleRix.Number.Monther.Games;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.SolleRix.LearnNumber.R;
import com.SolleRix.Number.Monther.MainActivity;

import app.games.GameStageTimer;

public class GamesaActivity extends Activity {

    /*
    |
    | Variables declearations
    |
    */

    public Context context;
    public boolean initialized = false;
    public MediaPlayer mediaPlayer;
    public RelativeLayout background;
    /**
     * Set to 1 on the first back-key press and never reset, so every later press closes the
     * screen.
     */
    public int backPressCount = 0;
    public CountDownTimer timer;


    /*
    |
    | Start countdown
    |
    */
    public static void startCountdown(GamesaActivity instance) {

        Bundle extras = new Bundle();

        instance.initialized = true;
        instance.background = (RelativeLayout) instance.findViewById(R.id.games_background);

        // The timer field is replaced, so the one that just finished is cancelled and dropped
        // before the new one is started.
        instance.timer.cancel();
        instance.timer = null;
        instance.timer = new GameStageTimer(instance, 1000, 1);
        instance.timer.start();
    }

    public static void checkActivity(GamesaActivity instance) {

    }

    /*
    |
    | Game Level Button On Click Event
    |
    */
    public void DragGame(View view) {

    }

    public void MemoryGame(View view) {
        Toast.makeText(context, "هذه المرحلة قيد التطوير.", Toast.LENGTH_SHORT).show();
    }

    public void CupGame(View view) {
        Toast.makeText(context, "هذه المرحلة قيد التطوير.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {

        if(backPressCount == 1) {

            this.finish();
        }
        else {

            backPressCount = 1;
            Toast.makeText(this, "اضغط مرة اخرى للتأكيد.", Toast.LENGTH_SHORT).show();
        }
    }

    /*
    |
    | Back Button On Click Event
    |
    */
    public void back (final View view) {

        // Only after setup has run does back play the click; before that it just animates and
        // navigates.
        if(initialized) {

            if(mediaPlayer != null) {
                if(mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }
            // MediaPlayer.create returns null when the sound can't be prepared; start then throws,
            // and the catch lets navigation go ahead without sound.
            try {
                mediaPlayer = MediaPlayer.create(context, R.raw.button_click);
                mediaPlayer.start();
            }
            catch (NullPointerException e) {}
        }
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.clicking));
        startActivity(new Intent(this, MainActivity.class));
        this.finish();
    }

    @Override
    public void onDestroy() {
        // The click player that back created is released with the screen.
        if(mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_games);

        context = GamesaActivity.this;

        // The one-millisecond ticks do nothing; only onFinish, about one second later, matters.
        timer = new CountDownTimer(1000, 1) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                startCountdown(GamesaActivity.this);
            }
        }.start();

    }
}
