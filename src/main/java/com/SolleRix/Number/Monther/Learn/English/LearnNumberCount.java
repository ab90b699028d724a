/*
 * Runs a ten-round counting quiz in which each round hides ten number views, shows three image
 * answer buttons with one tagged correct, and plays a prompt sound. A tap on a button marks that
 * round's box and plays a feedback sound, and only when that sound completes does the next round
 * start or, after the tenth, a finish dialog open. Start-up is staged through a chain of
 * CountDownTimer objects that replace one another in the countDownTimer field. All state sits in
 * public fields so the listener and timer objects given this activity can read and change it. Only
 * one soundPlayer exists at a time, and the canAnswer flag gates input between rounds.
 */
package com.SolleRix.Number.Monther.Learn.English;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.SolleRix.LearnNumber.R;
import com.google.android.gms.ads.AdView;

import app.learn.callback.LearnNumberCountSlideListener;
import app.learn.callback.LearnNumberCountScaleListener;
import app.learn.callback.LearnNumberCountCompletionListener;
import app.learn.callback.LearnNumberCountTimer;
import app.learn.callback.LearnNumberRoundTimer;
import d.c.b.a.a.e_2;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * A restart launches a new instance of this activity instead of resetting these fields, so every
 * field starts from its initializer on each play-through.
 */
public class LearnNumberCount extends Activity {

    /**
     * Stays null until the first timer's onFinish assigns it, so any sound played before then gets
     * a null context.
     */
    public Context context;
    public Intent restartIntent;

    public final ArrayList<int[]> sequences = new ArrayList<int[]>();
    public int currentNumber = 1;

    /**
     * The single live timer: each stage cancels the current one, drops it and stores its successor
     * here, so start-up moves from onCreate to LearnNumberCountTimer to LearnNumberRoundTimer.
     */
    public CountDownTimer countDownTimer;


    public AdView adView;

    /**
     * setupRound gives these new images and a correct or wrong tag each round; clickbtns reads the
     * tag to judge the tap.
     */
    public ImageView answerButton1, answerButton2, answerButton3;

    /**
     * Index into numbers for the view that showNumber animates; setupRound and imgLetter_Click set
     * it to 0, and in scale mode it also picks the soundRes entry.
     */
    public int selectedIndex = 0;

    /**
     * clickbtns and imgLetter_Click act only while this is true and clear it at once, so further
     * taps are ignored until another object sets it again.
     */
    public boolean canAnswer = false;

    /**
     * Must hold numbers 1 to 10 and at least currentRound + 3 entries, since setupRound reads the
     * round's number plus the next two as wrong choices; round 9 reads index 11.
     */
    public int[] numberOrder;

    public final int[] stars = {
            R.id.star_1,
            R.id.star_2,
            R.id.star_3
    };

    /**
     * Index n - 1 holds the image for number n; setupRound only reaches the first ten.
     */
    public final int[] numbersImg = {
            R.drawable.qw1,
            R.drawable.qw2,
            R.drawable.qw3,
            R.drawable.qw4,
            R.drawable.qw5,
            R.drawable.qw6,
            R.drawable.qw7,
            R.drawable.qw8,
            R.drawable.qw9,
            R.drawable.qw10,
            R.drawable.qw11,
            R.drawable.qw12,
            R.drawable.qw13,
            R.drawable.qw14,
            R.drawable.qw15,
            R.drawable.qw16,
            R.drawable.qw17,
            R.drawable.qw18,
            R.drawable.qw19,
            R.drawable.qw20
    };

    /**
     * Indices 0 to 19 line up with numbersImg; the code plays 20 after a correct answer, 21 after
     * a wrong one, 22 with the sliding number and 23 when a round starts.
     */
    public final int[] soundRes = {
            R.raw.enum1,
            R.raw.enum2,
            R.raw.enum3,
            R.raw.enum4,
            R.raw.enum5,
            R.raw.enum6,
            R.raw.enum7,
            R.raw.enum8,
            R.raw.enum9,
            R.raw.enum10,
            R.raw.enum11,
            R.raw.enum12,
            R.raw.enum13,
            R.raw.enum14,
            R.raw.enum15,
            R.raw.enum16,
            R.raw.enum17,
            R.raw.enum18,
            R.raw.enum19,
            R.raw.enum20,
            R.raw.correct,
            R.raw.wrong,
            R.raw.car_anim,
            R.raw.num_how,
            R.raw.woo
    };

    public final int[] numbers = {
            R.id.num1,
            R.id.num2,
            R.id.num3,
            R.id.num4,
            R.id.num5,
            R.id.num6,
            R.id.num7,
            R.id.num8,
            R.id.num9,
            R.id.num10
    };

    /**
     * One box per round indexed by currentRound, which is why clickbtns stops advancing after
     * round 9.
     */
    public final int[] markingBoxes = {
            R.id.marking_box_1,
            R.id.marking_box_2,
            R.id.marking_box_3,
            R.id.marking_box_4,
            R.id.marking_box_5,
            R.id.marking_box_6,
            R.id.marking_box_7,
            R.id.marking_box_8,
            R.id.marking_box_9,
            R.id.marking_box_10
    };

    /**
     * Runs from 0 to 9; after round 9 is answered it returns to 0 and the finish dialog opens.
     */
    public int currentRound = 0;

    public Animation scaleAnimation, rightAnimation, wrongAnimation;

    public ImageView currentNumberView;
    public ImageView starView;
    public TranslateAnimation animation;
    public String correct = "correct", wrong = "wrong";

    public LinearLayout backgroundLayout;
    public boolean soundEnabled = false;
    public MediaPlayer soundPlayer, clickPlayer;
    // Set while onPause holds soundPlayer paused, so onResume plays it on to its completion.
    public boolean soundPaused = false;

    /**
     * Holds 22 while a number slides in and selectedIndex when it scales.
     */
    public int soundIndex = 22;

    public boolean canNavigate = true;

    /**
     * Fifteen entries each, all from 1 to 10; used as numberOrder, any of them covers rounds 0 to
     * 9, whose lookups reach index 11.
     */
    public final int[] row1Options = {5, 3, 6, 4, 2, 7, 1, 8, 9, 10, 5, 7, 2, 3, 5},
            row2Options = {6, 2, 7, 4, 5, 8, 3, 1, 10, 9, 2, 8, 2, 3, 5},
            row3Options = {3, 4, 1, 7, 10, 8, 9, 6, 5, 2, 6, 4, 2, 3, 5};


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // set content view
        setContentView(R.layout.number_count);

        adView = (AdView) findViewById(R.id.adView);


        // Waits one second with an unused 1 ms tick; views are bound only in onFinish, so fields
        // such as backgroundLayout stay null during that second.
        countDownTimer = new CountDownTimer(1000, 1) {

            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                context = LearnNumberCount.this;

                backgroundLayout = (LinearLayout) findViewById(R.id.count_background);

                answerButton1 = (ImageView) findViewById(R.id.button1);
                answerButton2 = (ImageView) findViewById(R.id.button2);
                answerButton3 = (ImageView) findViewById(R.id.button3);

                numberView1 = (ImageView) findViewById(R.id.num1);
                numberView2 = (ImageView) findViewById(R.id.num2);
                numberView3 = (ImageView) findViewById(R.id.num3);
                numberView4 = (ImageView) findViewById(R.id.num4);
                numberView5 = (ImageView) findViewById(R.id.num5);
                numberView6 = (ImageView) findViewById(R.id.num6);
                numberView7 = (ImageView) findViewById(R.id.num7);
                numberView8 = (ImageView) findViewById(R.id.num8);
                numberView9 = (ImageView) findViewById(R.id.num9);
                numberView10 = (ImageView) findViewById(R.id.num10);

                scaleAnimation = AnimationUtils.loadAnimation(context,
                        R.anim.scale_from_down_top);


                // selectedIndex is still 0 here, so this is num1; setupRound calls clearAnimation
                // on it, so it must be bound before the first round.
                currentNumberView = (ImageView) findViewById(numbers[selectedIndex]);

                wrongAnimation = AnimationUtils.loadAnimation(LearnNumberCount.this, R.anim.shake);
                rightAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.clockwise);

                // The timer replaces itself from inside its own onFinish, handing control to
                // LearnNumberCountTimer with the same one-second duration.
                countDownTimer.cancel();
                countDownTimer = null;
                countDownTimer = new LearnNumberCountTimer(LearnNumberCount.this, 1000, 1);
                countDownTimer.start();

            }
        }.start();


    }

    // Loads the ad, shows the game background with the toy cars and starts the next timer
    public static void showGameBoard(LearnNumberCount count) {
        // Static, so it works on the passed activity; it reads adView, backgroundLayout and the
        // number views, so it throws if run before the first timer's onFinish has bound them.
        e_2 adRequest = new e_2(new e_2.a());
        count.adView.b(adRequest);

        count.backgroundLayout.setVisibility(View.VISIBLE);
        count.backgroundLayout.setBackgroundResource(R.drawable.mo3);

        // Every number view gets the same car image; setupRound later hides all ten and showNumber
        // reveals one at a time.
        Picasso.get().load(R.drawable.toy_car_small2).into(count.numberView1, null);
        Picasso.get().load(R.drawable.toy_car_small2).into(count.numberView2, null);
        Picasso.get().load(R.drawable.toy_car_small2).into(count.numberView3, null);
        Picasso.get().load(R.drawable.toy_car_small2).into(count.numberView4, null);
        Picasso.get().load(R.drawable.toy_car_small2).into(count.numberView5, null);
        Picasso.get().load(R.drawable.toy_car_small2).into(count.numberView6, null);
        Picasso.get().load(R.drawable.toy_car_small2).into(count.numberView7, null);
        Picasso.get().load(R.drawable.toy_car_small2).into(count.numberView8, null);
        Picasso.get().load(R.drawable.toy_car_small2).into(count.numberView9, null);
        Picasso.get().load(R.drawable.toy_car_small2).into(count.numberView10, null);

        // Swaps in LearnNumberRoundTimer as the next stage, again through the shared field.
        count.countDownTimer.cancel();
        count.countDownTimer = null;
        count.countDownTimer = new LearnNumberRoundTimer(count, 1000, 1);
        count.countDownTimer.start();
    }


    /**
     * onBackPressed ignores the system back key, so this click handler is one of the ways to leave
     * before the game ends.
     */
    public void back(View view) {
        playClickSound();
        view.startAnimation(AnimationUtils.loadAnimation(this,
                R.anim.clicking));
        finish();
    }

    public void setupRound() {

        // Placement of the correct image depends on the number: 1 to 4 goes on button 2, 5 to 7 on
        // button 3, 8 to 10 on button 1. For an order starting 5, 3, 6, round 0 puts the image for
        // 3 on button 1, 5 on button 3 (tagged correct) and 6 on button 2.
        currentNumber = numberOrder[currentRound];

        if (currentNumber < 5) {
            Picasso.get().load(numbersImg[numberOrder[currentRound + 1] - 1]).into(answerButton1, null);
            Picasso.get().load(numbersImg[currentNumber - 1]).into(answerButton2, null);
            Picasso.get().load(numbersImg[numberOrder[currentRound + 2] - 1]).into(answerButton3, null);

            answerButton1.setTag(wrong);
            answerButton2.setTag(correct);
            answerButton3.setTag(wrong);
        } else if (currentNumber < 8) {
            Picasso.get().load(numbersImg[numberOrder[currentRound + 1] - 1]).into(answerButton1, null);
            Picasso.get().load(numbersImg[currentNumber - 1]).into(answerButton3, null);
            Picasso.get().load(numbersImg[numberOrder[currentRound + 2] - 1]).into(answerButton2, null);

            answerButton1.setTag(wrong);
            answerButton2.setTag(wrong);
            answerButton3.setTag(correct);
        } else if (currentNumber <= 10) {
            Picasso.get().load(numbersImg[numberOrder[currentRound + 1] - 1]).into(answerButton2, null);
            Picasso.get().load(numbersImg[currentNumber - 1]).into(answerButton1, null);
            Picasso.get().load(numbersImg[numberOrder[currentRound + 2] - 1]).into(answerButton3, null);

            answerButton1.setTag(correct);
            answerButton2.setTag(wrong);
            answerButton3.setTag(wrong);
        }

        // Resets to the first number view so showNumber in the new round animates num1.
        selectedIndex = 0;

        currentNumberView.clearAnimation();


        numberView1.setVisibility(View.INVISIBLE);
        numberView2.setVisibility(View.INVISIBLE);
        numberView3.setVisibility(View.INVISIBLE);
        numberView4.setVisibility(View.INVISIBLE);
        numberView5.setVisibility(View.INVISIBLE);
        numberView6.setVisibility(View.INVISIBLE);
        numberView7.setVisibility(View.INVISIBLE);
        numberView8.setVisibility(View.INVISIBLE);
        numberView9.setVisibility(View.INVISIBLE);
        numberView10.setVisibility(View.INVISIBLE);

        // The prompt's completion listener drives the round on; if the player could not be
        // created, playSound returns null, the chained call throws and the activity finishes.
        try {
            playSound(context, 23).setOnCompletionListener(new LearnNumberCountCompletionListener(this));
        } catch (NullPointerException e) {
            finish();
        }

    }

    public void showNumber(boolean scaleAnim) {
        // Looked up again on every call so it follows selectedIndex.
        currentNumberView = (ImageView) findViewById(numbers[selectedIndex]);

        soundIndex = 22;

        if (!scaleAnim) {

            currentNumberView.setVisibility(View.VISIBLE);

            final ImageView imgNum = currentNumberView;

            // Starts 3000 px to the right and slides along x to its place over 2000 ms, with no
            // vertical movement.
            animation = new TranslateAnimation(3000, 0, 0, 0);
            animation.setDuration(2000);
            animation.setAnimationListener(new LearnNumberCountSlideListener(
                    LearnNumberCount.this, imgNum
            ));

            imgNum.startAnimation(animation);
            // sound res index 22 is a seperate sound from the numbers' sound
            playSound(context, 22);
        } else {

                    // The scale branch does not set visibility itself, unlike the slide branch.
                    scaleAnimation.setAnimationListener(new LearnNumberCountScaleListener(
                            LearnNumberCount.this, currentNumberView
                    ));

            currentNumberView.startAnimation(scaleAnimation);

            // Plays the number sound at selectedIndex; from imgLetter_Click that is index 0, the
            // first number sound.
            soundIndex = selectedIndex;

            playSound(context, soundIndex);
        }
    }

    public void clickbtns(View view) {
        if (canAnswer) {
            canAnswer = false;

            ImageView clickedView = (ImageView) view;

            // Tags come from setupRound, so a tap is judged by what that round assigned, not by
            // the image shown.
            String tag = ((String) clickedView.getTag());

            // A correct answer marks the round's box done, spins the button and plays sound 20.
            if (tag.equals(correct)) {

                ((ImageView) findViewById(markingBoxes[currentRound]))
                        .setImageResource(R.drawable.marking_box_done);

                clickedView.startAnimation(rightAnimation);

                try {
                    // The round advances only when this feedback sound completes; playSound
                    // releases the player on its next call, so a sound started before then
                    // discards this listener and the round does not move on.
                    playSound(context, 20).setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {

                            // Example: answering round 8 moves to round 9 and calls setupRound;
                            // answering round 9 resets to 0 and opens the dialog.
                            if (currentRound < 9) {
                                currentRound++;
                                setupRound();
                            } else {
                                currentRound = 0;

                                // Opening a dialog on a finishing activity can throw
                                // BadTokenException, so it is both guarded and caught.
                                if (!isFinishing()) {
                                    try {
                                        showFinishDialog();
                                    } catch (WindowManager.BadTokenException e) {
                                        // DO nothing
                                    }
                                }
                            }
                        }
                    });

                } catch (NullPointerException e) {
                    finish();
                }


            } else {
                ((ImageView) findViewById(markingBoxes[currentRound]))
                        .setImageResource(R.drawable.marking_box_non_done);

                clickedView.startAnimation(wrongAnimation);

                try {
                    playSound(context, 21).setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {

                            if (currentRound < 9) {
                                currentRound++;
                                setupRound();
                            } else {
                                currentRound = 0;


                                if (!isFinishing()) {
                                    try {
                                        showFinishDialog();
                                    } catch (WindowManager.BadTokenException e) {
                                        // DO nothing
                                    }
                                }
                            }
                        }
                    });
                } catch (NullPointerException e) {
                    finish();
                }

            }
        }
    }

    public final void showFinishDialog() {
        final Dialog dialog = new Dialog(this, R.style.dialogStyle);
        dialog.setContentView(R.layout.game_finsh_dialog);
        // Neither the back key nor an outside tap closes it, so the restart and next buttons are
        // the only way out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        ImageView btnRestart = (ImageView) dialog.findViewById(R.id.restart);
        final ImageView btnNext = (ImageView) dialog.findViewById(R.id.next);

        // All three stars are shown whatever the marks of the ten rounds.
        starView = (ImageView) dialog.findViewById(stars[0]);
        starView.setVisibility(View.VISIBLE);
        starView = (ImageView) dialog.findViewById(stars[1]);
        starView.setVisibility(View.VISIBLE);
        starView = (ImageView) dialog.findViewById(stars[2]);
        starView.setVisibility(View.VISIBLE);

        btnRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blocks a second tap on either button; it is not reset, since both paths finish
                // the activity.
                if (canNavigate) {
                    canNavigate = false;

                    try {
                        if (!isFinishing())
                            dialog.dismiss();
                    } catch (IllegalArgumentException e) {
                        finish();
                    }

                    playClickSound();

                    // Starting a new instance gives a fresh game with every field at its initial
                    // value.
                    restartIntent = new Intent(LearnNumberCount.this, LearnNumberCount.class);
                    startActivity(restartIntent);
                    finish();
                }
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (canNavigate) {
                    canNavigate = false;

                    try {
                        if (!isFinishing())
                            dialog.dismiss();
                    } catch (IllegalArgumentException e) {
                        finish();
                    }

                    playClickSound();
                    // Next leaves the game for MainActivity and closes this screen.
                    startActivity(new Intent(LearnNumberCount.this, MainActivity.class));
                    finish();
                }
            }
        });

        if (!isFinishing()) {
            try {
                dialog.show();
            } catch (WindowManager.BadTokenException e) {
                // DO nothing
            }
        }

    }


    public final void playClickSound() {
        // Does nothing while soundEnabled is false, its initial value.
        if (soundEnabled) {
            if (clickPlayer != null) {
                if (clickPlayer.isPlaying()) {
                    clickPlayer.stop();
                }
                // The previous click player is stopped and released before a new one is made, so
                // fast taps restart the sound rather than stack players.
                clickPlayer.release();
                clickPlayer = null;
            }
            try {
                clickPlayer = MediaPlayer.create(context, R.raw.button_click);
                if (clickPlayer != null) {
                    clickPlayer.start();
                }
            } catch (NullPointerException e) {
                // DO nothing
            } catch (IllegalStateException e) {
                // DO nothing
            }
        }
    }

    public ImageView numberView1, numberView2, numberView3, numberView4, numberView5,
            numberView6, numberView7, numberView8, numberView9, numberView10;

    /**
     * Replays the first number with the scale animation; it uses the same canAnswer gate as the
     * answer buttons and closes it.
     */
    public void imgLetter_Click(View view) {
        if (canAnswer) {
            selectedIndex = 0;
            canAnswer = false;
            showNumber(true);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        if (adView != null)
            adView.d();

        // Restarts only a sound that onPause paused, not one that had already finished.
        if (soundPaused && soundPlayer != null)
            soundPlayer.start();
        soundPaused = false;
    }

    @Override
    public void onPause() {

        if (adView != null)
            adView.c();

        // Pausing here stops the current sound when the activity leaves the foreground; onResume
        // plays it on, so its completion listener still starts the next round.
        if (soundPlayer != null && soundPlayer.isPlaying()) {
            soundPlayer.pause();
            soundPaused = true;
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (adView != null)
            adView.a();

        // Releases the shared sound player so its pending completion listener cannot run after the
        // activity is gone.
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }

        super.onDestroy();
    }

    /**
     * Left empty so the system back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Keeps exactly one sound player: the previous one is released first, which also drops its
     * completion listener, and a NullPointerException during creation finishes the activity.
     */
    public MediaPlayer playSound(Context context, int soundPos) {

        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }

        try {
            soundPlayer = MediaPlayer.create(context, soundRes[soundPos]);
            if (soundPlayer != null) {
                soundPlayer.start();
            }
        } catch (NullPointerException e) {
            finish();
        } catch (IllegalStateException e) {
            // DO nothing
        }

        // Null when MediaPlayer.create fails, so callers chaining a listener on it must expect a
        // NullPointerException.
        return soundPlayer;
    }


}
