/*
 * Activity for the Arabic learn menu: onCreate finds the container and train image, hands itself
 * to AdLoadCallback and starts MainActivityTrainTimer. Every lesson button then goes through the
 * animationFinished check and openLesson. openLesson plays the click sound through playSound and
 * makes the interstitialAd call before starting the chosen screen. The fields are public, and the
 * helper classes receive this activity.
 */
package com.SolleRix.Number.Monther.Learn.Arabic;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.SolleRix.LearnNumber.R;
import com.SolleRix.Number.Monther.Learn.TestLevels;
import com.SolleRix.Number.Monther.LearnLevelsToDrawing;

import app.learn.arabic.ui.AdLoadCallback;
import app.learn.arabic.ui.MainActivityTrainTimer;
import d.c.b.a.a.e_2;
import d.c.b.a.a.y.a;

/**
 * Arabic learn menu. Taps are ignored until the intro train animation has finished; a held
 * interstitial is shown when a lesson opens.
 */
public class MainActivity extends Activity {

    public LinearLayout container;
    public ImageView trainBackground;
    /**
     * Starts false and nothing in this class sets it, so every lesson button does nothing until
     * another class holding this activity flips it.
     */
    public boolean animationFinished = false;
    public TranslateAnimation trainAnimation;
    /**
     * Nothing in this class assigns it; while it is null, openLesson skips the call and simply
     * starts the lesson.
     */
    public a interstitialAd;
    public MediaPlayer soundPlayer;
    public CountDownTimer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_arabic);

        container = (LinearLayout) findViewById(R.id.container);
        trainBackground = (ImageView) findViewById(R.id.train_background);

        a.a(this, "ca-app-pub-0000000000000000/0000000000",
                new e_2(new e_2.a()), new AdLoadCallback(this));

        timer = new MainActivityTrainTimer(this, 1000, 1);
        timer.start();
    }

    /**
     * Releases the previous player before making a new one, so at most one player is held however
     * fast the buttons are tapped.
     */
    public void playSound(int sound) {
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
        // MediaPlayer.create returns null when the sound cannot be prepared; start then throws
        // NullPointerException, which is caught, leaving soundPlayer null and the tap silent.
        try {
            soundPlayer = MediaPlayer.create(this, sound);
            soundPlayer.start();
        } catch (NullPointerException e) {}
    }

    /**
     * Sound first, then the interstitialAd call when the field is set, then startActivity; the
     * menu never finishes, so it stays underneath the lesson.
     */
    public final void openLesson(Intent intent) {
        playSound(R.raw.button_click);
        if (interstitialAd != null)
            interstitialAd.c(this);
        startActivity(intent);
    }

    /*
    |
    | Lesson Buttons On Click Events
    |
    */
    public void numbers(View view) {
        if (animationFinished)
            openLesson(new Intent(this, FlashCard123.class));
    }

    public void letters(View view) {
        if (animationFinished)
            openLesson(new Intent(this, FlashCardABC.class));
    }

    public void count(View view) {
        if (animationFinished)
            openLesson(new Intent(this, LearnNumberCount.class));
    }

    public void letterTest(View view) {
        if (animationFinished) {
            Intent intent = new Intent(this, TestLevels.class);
            // Arabic tests pass kinds 3 and 4 with names ending in _ar, while the English menu
            // sends 1 and 2 with _en names, so TestLevels receives distinct values per language.
            intent.putExtra("kind", 3);
            intent.putExtra("game_name", "letter_test_ar");
            intent.putExtra("game_star_name", "letter_star_ar");
            openLesson(intent);
        }
    }

    public void numberTest(View view) {
        if (animationFinished) {
            Intent intent = new Intent(this, TestLevels.class);
            intent.putExtra("kind", 4);
            intent.putExtra("game_name", "number_test_ar");
            intent.putExtra("game_star_name", "number_star_ar");
            openLesson(intent);
        }
    }

    public void drawLetters(View view) {
        if (animationFinished) {
            Intent intent = new Intent(this, LearnLevelsToDrawing.class);
            // Drawing kinds 1 and 2 are the same numbers DrawingNumbers reads for its first two
            // name prefixes; the English menu sends 3 and 4.
            intent.putExtra("kind", 1);
            openLesson(intent);
        }
    }

    public void drawNumbers(View view) {
        if (animationFinished) {
            Intent intent = new Intent(this, LearnLevelsToDrawing.class);
            intent.putExtra("kind", 2);
            openLesson(intent);
        }
    }
}
