/*
 * Top-level menu activity: onCreate finds the container and the two learn buttons, passes itself
 * to InterstitialLoadListener and starts MainStartTimer. Three buttons then route to the Arabic
 * learn menu, the English learn menu or the games screen. Each handler checks canClick and plays
 * the click sound first. soundEnabled and canClick start false and are public, so a class holding
 * this activity can set them.
 */
package com.SolleRix.Number.Monther;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;

import com.SolleRix.LearnNumber.R;
import com.SolleRix.Number.Monther.Games.GamesaActivity;

import app.ads.InterstitialLoadListener;
import app.screens.MainStartTimer;
import d.c.b.a.a.e_2;
import d.c.b.a.a.y.a;

/**
 * Main menu. The container stays hidden and taps are ignored until MainStartTimer has run.
 */
public class MainActivity extends Activity {

    public Context context;
    public LinearLayout container;
    /**
     * While false, playClickSound does nothing at all, so taps open screens silently.
     */
    public boolean soundEnabled = false;
    public boolean canClick = false;
    public Animation shakeAnimation;
    public int shakingIndex = 0;
    public Button learnButton;
    public Button eLearnButton;
    public MediaPlayer mediaPlayer;
    public CountDownTimer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);

        // Kept as the Context for MediaPlayer.create in playClickSound; it is the same object as
        // this.
        context = this;
        container = (LinearLayout) findViewById(R.id.container);
        learnButton = (Button) findViewById(R.id.learn_button);
        eLearnButton = (Button) findViewById(R.id.e_learn_button);

        a.a(this, "ca-app-pub-0000000000000000/0000000000",
                new e_2(new e_2.a()), new InterstitialLoadListener(this));

        timer = new MainStartTimer(this, 1000, 1);
        timer.start();
    }

    /**
     * Same release-then-create pattern as the learn menus, so at most one player is held; a null
     * from MediaPlayer.create ends in the caught NullPointerException and a null mediaPlayer.
     */
    public final void playClickSound() {
        if (soundEnabled) {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            try {
                mediaPlayer = MediaPlayer.create(context, R.raw.button_click);
                mediaPlayer.start();
            } catch (NullPointerException e) {}
        }
    }

    /*
    |
    | Arabic Learn Button On Click Event
    |
    */
    public void learn(View view) {
        if (canClick) {
            playClickSound();
            // The menu is not finished here, so back from the learn menu returns to it; games
            // works differently.
            startActivity(new Intent(this, com.SolleRix.Number.Monther.Learn.Arabic.MainActivity.class));
        }
    }

    /*
    |
    | English Learn Button On Click Event
    |
    */
    public void eLearn(View view) {
        if (canClick) {
            playClickSound();
            startActivity(new Intent(this, com.SolleRix.Number.Monther.Learn.English.MainActivity.class));
        }
    }

    /*
    |
    | Games Button On Click Event
    |
    | The games screen's back opens a new main menu, so this one finishes.
    |
    */
    public void games(View view) {
        if (canClick) {
            playClickSound();
            startActivity(new Intent(this, GamesaActivity.class));
            finish();
        }
    }
}
