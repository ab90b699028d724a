/*
 * Runs a letter quiz screen: each round asks seven questions, playing a target letter's sound and
 * showing its image in a random one of three slots beside two other letters. Wrong taps are
 * counted and become one to three stars, which are saved per level and can unlock the next level.
 * onCreate starts a one-second timer whose finish binds the views and hands control to
 * LetterTestTimer, and startLevel later hands it to LetterTestStartTimer. Each answer plays a
 * result sound whose completion either advances markPosition and randPicker into showNextQuestion
 * or, after the seventh answer, calls finishRound. finishRound's dialog relaunches this activity
 * with a game_level extra. The answeringEnable flag gates taps, and separate MediaPlayer fields
 * keep letter, click and toy sounds apart.
 */
package com.SolleRix.Number.Monther.Learn.Arabic;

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

import app.learn.arabic.ui.LetterTestAnimChainCar;
import app.learn.arabic.ui.LetterTestAnimChainScooter;
import app.learn.arabic.ui.LetterTestEnableClickScooter;
import app.learn.arabic.ui.LetterTestCompletionListener;
import app.learn.arabic.ui.LetterTestEnableClickCar;
import app.learn.arabic.ui.LetterTestEnableClickTrain;
import app.learn.arabic.ui.LetterTestAnimChainCar2;
import app.learn.arabic.ui.LetterTestAnimChainTrain;
import app.learn.arabic.ui.LetterTestEnableClickCar2;
import app.learn.arabic.ui.LetterTestEnableClickDuck;
import app.learn.arabic.ui.LetterTestAnimChainDuck;
import app.learn.arabic.ui.LetterTestStartTimer;
import app.learn.arabic.ui.LetterTestTimer;
import app.util.PrefsHelper;
import d.c.b.a.a.e_2;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Random;

/**
 * State sits in public fields, and the helper timers and listeners get this activity in their
 * constructors.
 */
public class LetterTest extends Activity {
    public AdView adView;

    public Context context;

    public final ArrayList<int[]> pairs = new ArrayList<>();
    /**
     * 1-based letter number of the current target; images and sounds are indexed with position -
     * 1, so letter 1 maps to ad1 and char1_ar.
     */
    public int position = 1;

    public LinearLayout background;

    public ImageView answerView1;
    public ImageView answerView2;
    public ImageView answerView3;
    public ImageView trainView;
    public TranslateAnimation trainAnimation;
    public ImageView carView;
    public ImageView car2View;
    public ImageView duckView;
    public ImageView scooterView;
    public TranslateAnimation scooterAnimation;
    public TranslateAnimation carAnimation;
    public TranslateAnimation car2Animation;
    public TranslateAnimation duckAnimation;
    public View teddyView;

    /**
     * Tags set by showNextQuestion and compared with equals in clickbtns to decide whether a tap
     * was right.
     */
    public Animation wrongAnimation, correctAnimation;
    public String correctText = "correct";
    public String wrongText = "wrong";

    /**
     * Compared with showLevel in finishRound; only when they are equal does a round with two or
     * more stars write unlocked + 1.
     */
    public int unlocked = 1;
    /**
     * Counts wrong taps over the whole round; restart and next launch a new instance, so each
     * round starts at zero.
     */
    public int wrongCounter = 0;
    public int starsCount = 3;

    /**
     * Gate for clickbtns and Cars; while false, taps on answers and toys do nothing, and clickbtns
     * clears it on each accepted tap.
     */
    public boolean answeringEnable = false;

    public ImageView starImage;

    public final int[] stars = new int[]{R.id.star_1, R.id.star_2, R.id.star_3};

    // images list
    public final int[] images = new int[]{
            R.drawable.ad1,
            R.drawable.ad2,
            R.drawable.ad3,
            R.drawable.ad4,
            R.drawable.ad5,
            R.drawable.ad6,
            R.drawable.ad7,
            R.drawable.ad8,
            R.drawable.ad9,
            R.drawable.ad10,
            R.drawable.ad11,
            R.drawable.ad12,
            R.drawable.ad13,
            R.drawable.ad14,
            R.drawable.ad15,
            R.drawable.ad16,
            R.drawable.ad17,
            R.drawable.ad18,
            R.drawable.ad19,
            R.drawable.ad20,
            R.drawable.ad21,
            R.drawable.ad22,
            R.drawable.ad23,
            R.drawable.ad24,
            R.drawable.ad25,
            R.drawable.ad26,
            R.drawable.ad27,
            R.drawable.ad28
    };

    /**
     * Indices 0 to 27 are the letter sounds in letter order; 28 is correct and 29 is wrong, which
     * clickbtns passes to playLetterSound.
     */
    public final int[] sounds = new int[]{
            R.raw.char1_ar,
            R.raw.char2_ar,
            R.raw.char3_ar,
            R.raw.char4_ar,
            R.raw.char5_ar,
            R.raw.char6_ar,
            R.raw.char7_ar,
            R.raw.char8_ar,
            R.raw.char9_ar,
            R.raw.char10_ar,
            R.raw.char11_ar,
            R.raw.char12_ar,
            R.raw.char13_ar,
            R.raw.char14_ar,
            R.raw.char15_ar,
            R.raw.char16_ar,
            R.raw.char17_ar,
            R.raw.char18_ar,
            R.raw.char19_ar,
            R.raw.char20_ar,
            R.raw.char21_ar,
            R.raw.char22_ar,
            R.raw.char23_ar,
            R.raw.char24_ar,
            R.raw.char25_ar,
            R.raw.char26_ar,
            R.raw.char27_ar,
            R.raw.char28_ar,
            R.raw.correct,
            R.raw.wrong,
            R.raw.woo,
    };

    /**
     * Ten boxes, but markPosition only reaches 0 to 6 in this code, so the first seven are marked
     * in a round.
     */
    public final int[] marking_images = new int[]{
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
     * Index into sequential of the current target; it grows by one after each answered question.
     */
    public int randPicker = 0;
    /**
     * Each level covers seven entries of a sequence; level 3 starts at 14 and asks entries 14 to
     * 20.
     */
    public int[] levelStartIndexes = {0, 7, 14, 21};

    /**
     * Box for the current question, 0 to 6; it is reset to 0 when the round finishes.
     */
    public int markPosition = 0;
    /**
     * The first 28 entries form four blocks of seven, each a shuffle of one level's letters (1 to
     * 7, 8 to 14, 15 to 21, 22 to 28). The six extra entries only serve as distractors, because
     * showNextQuestion reads two entries ahead. The last level-4 question, at index 27, reads
     * indexes 28 and 29.
     */
    public final int[] sequence = new int[]{
            5, 3, 6, 4, 2, 7, 1, 8, 10, 9, 13, 12, 14, 11, 15, 17, 20, 16, 18, 21, 19, 25, 22, 24, 26, 23, 27, 28, // 28
            25, 22, 21, 23, 24, 22, // 34
    };
    /**
     * Same layout as sequence with the letters of each block in another order.
     */
    public final int[] sequenceB = new int[]{
            6, 2, 7, 4, 5, 3, 1, 10, 9, 13, 11, 8, 12, 14, 17, 15, 16, 18, 20, 19, 21, 25, 26, 23, 24, 22, 28, 27, // 28
            25, 24, 21, 23, 24, 22, // 34
    };
    /**
     * Same layout again, in a third order.
     */
    public final int[] sequenceC = new int[]{
            3, 4, 1, 7, 6, 5, 2, 13, 10, 8, 9, 12, 14, 11, 17, 20, 18, 19, 21, 16, 15, 22, 25, 24, 26, 23, 28, 27, // 28
            25, 24, 21, 23, 24, 22, // 34
    };
    /**
     * showNextQuestion reads it at randPicker, randPicker + 1 and randPicker + 2, so it must hold
     * an array at least that long before the first question.
     */
    public int[] sequential;

    //---------------------- level 1, 2, 3, 4  -----------------------//

    public int showLevel = 1;

    /**
     * Releases all three player fields and cancels whichever timer the field currently holds, so
     * no timer fires into a destroyed activity.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.a();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (soundLetter != null) {
            soundLetter.release();
        }
        if (effectPlayer != null) {
            effectPlayer.release();
        }
        if (clickSound != null) {
            clickSound.release();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.c();
        }

        // Pausing keeps the completion listener, so a letter or result sound cut short by pausing
        // plays on in onResume and still triggers the next question or the end of the round.
        if (soundLetter != null && soundLetter.isPlaying()) {
            soundLetter.pause();
            letterPaused = true;
        }
        super.onPause();
    }

    public PrefsHelper prefs;
    // Set while onPause holds soundLetter paused.
    public boolean letterPaused = false;

    @Override
    public void onResume() {
        super.onResume();

        // resume ads
        if (adView != null) {
            adView.d();
        }
        if (letterPaused && soundLetter != null) {
            soundLetter.start();
        }
        letterPaused = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alphabet_find);
        adView = (AdView) findViewById(R.id.adView);

        // The 1 ms tick does nothing; only onFinish matters, once after about one second. Until
        // then context and every view field stay null.
        countDownTimer = new CountDownTimer(1000, 1) {
            @SuppressWarnings("deprecation")
            public void onTick(long millisUntilFinished) {
            }

            @SuppressWarnings("deprecation")
            public void onFinish() {
                // context is assigned only here, one second after onCreate, and sounds depend on
                // this having run.
                context = LetterTest.this;
                gameLevel = new Bundle();

                // linear layout for background
                background = (LinearLayout) findViewById(R.id.test_background);

                // image of the choose view
                answerView1 = (ImageView) findViewById(R.id.button1);
                answerView2 = (ImageView) findViewById(R.id.button2);
                answerView3 = (ImageView) findViewById(R.id.button3);

                trainView = (ImageView) findViewById(R.id.imageViewTrain);

                // Scooter
                scooterView = (ImageView) findViewById(R.id.imageViewScooter);

                carView = (ImageView) findViewById(R.id.imageViewCar);

                car2View = (ImageView) findViewById(R.id.imageViewCar2);

                // Duck
                duckView = (ImageView) findViewById(R.id.imageViewDuck);

                // Teddy
                teddyView = (ImageView) findViewById(R.id.imageViewTeddy);

                trainView = (ImageView) findViewById(R.id.imageViewTrain);

                // Scooter
                scooterView = (ImageView) findViewById(R.id.imageViewScooter);

                carView = (ImageView) findViewById(R.id.imageViewCar);

                car2View = (ImageView) findViewById(R.id.imageViewCar2);

                // Duck
                duckView = (ImageView) findViewById(R.id.imageViewDuck);

                // Teddy
                teddyView = (ImageView) findViewById(R.id.imageViewTeddy);


                // answer animations
                wrongAnimation = AnimationUtils.loadAnimation(LetterTest.this, R.anim.shake);
                correctAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.clockwise);


                // running timer
                countDownTimer.cancel();
                countDownTimer = null;
                countDownTimer = new LetterTestTimer(LetterTest.this, 1000, 1);
                countDownTimer.start();

            }
        }.start();

    }

    /**
     * The dialog cannot be cancelled by touch or back, so restart and next are the only ways out
     * of it.
     */
    public final void showFinishDialog() {
        final Dialog dialog_show = new Dialog(this, R.style.dialogStyle);
        dialog_show.setContentView(R.layout.game_finsh_dialog);
        dialog_show.setCanceledOnTouchOutside(false);
        dialog_show.setCancelable(false);

        ImageView restardBtn = (ImageView) dialog_show.findViewById(R.id.restart);
        ImageView nextBtn = (ImageView) dialog_show.findViewById(R.id.next);

        // hide the next button below 2 stars or on the last level
        if (starsCount < 2 || showLevel == 4) {
            nextBtn.setVisibility(View.GONE);
        }

        // showStars //
        starImage = (ImageView) dialog_show.findViewById(stars[0]);
        starImage.setVisibility(View.VISIBLE);

        starImage = (ImageView) dialog_show.findViewById(stars[1]);
        if (starsCount >= 2) {
            starImage.setVisibility(View.VISIBLE);
        }

        starImage = (ImageView) dialog_show.findViewById(stars[2]);
        if (starsCount >= 3) {
            starImage.setVisibility(View.VISIBLE);
        }

        // the tap again on the restart
        restardBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // stops the re-pressing
                if (runOneTime) {
                    runOneTime = false;

                    // dismiss can throw IllegalArgumentException when the dialog's window is
                    // already detached; the activity is then finished at once.
                    try {
                        if (!isFinishing()) {
                            dialog_show.dismiss();
                        }
                    } catch (IllegalArgumentException e) {
                        finish();
                    }
                    playClickSound();

                    // initial the next intent
                    intent_letterTest = new Intent(LetterTest.this, LetterTest.class);

                    // same level again
                    gameLevel.putInt("game_level", showLevel);
                    intent_letterTest.putExtras(gameLevel);

                    if (intent_letterTest != null) {
                        startActivity(intent_letterTest);
                    }
                    // Finishing here keeps the old round from staying under the new one.
                    finish();

                }
            }
        });

        // the tap on a next
        nextBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // stops the re-pressing
                if (runOneTime) {
                    runOneTime = false;
                    try {
                        if (!isFinishing()) {
                            dialog_show.dismiss();
                        }
                    } catch (IllegalArgumentException e) {
                        finish();
                    }
                    playClickSound();

                    // initial the next intent
                    intent_letterTest = new Intent(
                            LetterTest.this, LetterTest.class);

                    // next level
                    gameLevel.putInt("game_level", showLevel + 1);
                    intent_letterTest.putExtras(gameLevel);

                    if (intent_letterTest != null) {
                        startActivity(intent_letterTest);
                    }
                    finish();

                }
            }
        });

        // The dialog is shown only while the activity is alive; BadTokenException from a window
        // that has gone is swallowed.
        if (!isFinishing()) {
            try {
                dialog_show.show();
            } catch (WindowManager.BadTokenException e) { /* do nothing */
            }
        }
    }

    /**
     * The back key is ignored, so the screen is left through back(View) or the finish dialog.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }

    public CountDownTimer countDownTimer;

    /**
     * Example with sequence at randPicker 0: the target is letter 5 and the distractors are
     * sequence[1]=3 and sequence[2]=6. On randAns 2, letter 5 goes to answerView3, 3 to
     * answerView1 and 6 to answerView2. On level 1's last question (randPicker 6), the distractors
     * 8 and 10 come from the next block.
     */
    public void showNextQuestion() {

        // get correct letter
        position = sequential[randPicker];

        // use random function to get the answers
        int randAns = new Random().nextInt(3) + 1;
        switch (randAns) {
            case 1:
                // set images to button

                Picasso.get()
                        .load(images[sequential[randPicker + 1] - 1])
                        .into(answerView1, null);

                Picasso.get()
                        .load(images[position - 1])
                        .into(answerView2, null);

                Picasso.get()
                        .load(images[sequential[randPicker + 2] - 1])
                        .into(answerView3, null);

                // set tag to buttons
                answerView1.setTag(wrongText);
                answerView2.setTag(correctText);
                answerView3.setTag(wrongText);

                break;

            case 2:
                Picasso.get()
                        .load(images[sequential[randPicker + 1] - 1])
                        .into(answerView1, null);

                Picasso.get()
                        .load(images[position - 1])
                        .into(answerView3, null);

                Picasso.get()
                        .load(images[sequential[randPicker + 2] - 1])
                        .into(answerView2, null);

                answerView1.setTag(wrongText);
                answerView2.setTag(wrongText);
                answerView3.setTag(correctText);
                break;

            case 3:
                Picasso.get()
                        .load(images[sequential[randPicker + 1] - 1])
                        .into(answerView2, null);

                Picasso.get()
                        .load(images[position - 1])
                        .into(answerView1, null);

                Picasso.get()
                        .load(images[sequential[randPicker + 2] - 1])
                        .into(answerView3, null);


                answerView1.setTag(correctText);
                answerView2.setTag(wrongText);
                answerView3.setTag(wrongText);
                break;
        }

        // play the correct answer sound

        try {
            // The target letter's sound starts here, and its completion goes to
            // LetterTestCompletionListener. If no player was created, setOnCompletionListener on
            // null throws, and the activity finishes.
            playLetterSound(context, (position - 1)).setOnCompletionListener(new LetterTestCompletionListener(this));


        } catch (NullPointerException e) {
            // the player could not be created
            finish();
        }
    }

    public MediaPlayer soundLetter, clickSound;

    //plays the sound based on letter and Id
    public MediaPlayer playLetterSound(Context mContext, int soundIndex) {
        // select the sound need to play
        if (soundLetter != null) {
            soundLetter.release();
            soundLetter = null;
        }

        try {

            soundLetter = MediaPlayer.create(mContext, sounds[soundIndex]);
            if (soundLetter != null) {
                soundLetter.start();
            }

        } catch (NullPointerException e) {
            finish();

        } catch (IllegalStateException e) {
            // do nothing
        }
        return soundLetter;
    }


    public Bundle gameLevel = new Bundle();
    public Intent intent_letterTest;

    public boolean runOneTime = true;

    //------------------ this method plays the click sound effect  -------------------//
    public boolean soundEnabled = false;

    public final void playClickSound() {
        // soundEnabled starts false, and nothing in this class sets it, so no click sound plays unless
        // other code does.
        if (soundEnabled) {
            if (clickSound != null) {

                if (clickSound.isPlaying()) {
                    // Stopped and released before a new click player is made, so repeated clicks
                    // restart the sound instead of stacking players.
                    clickSound.stop();  // stop first
                }

                clickSound.release();
                clickSound = null;
            }

            try {
                clickSound = MediaPlayer.create(context, R.raw.button_click);
                if (clickSound != null) {
                    clickSound.start();
                }

            } catch (NullPointerException e) {
                // do nothing
            } catch (IllegalStateException e) {
                // do nothing
            }

        }
    }


    //---------------- buttons are clicked ----------------//
    public void clickbtns(View v) {
        // Clearing the flag first stops a second tap from counting during the result sound.
        if (answeringEnable) {
            // not trying to click again before finsh this answer
            answeringEnable = false;

            ImageView answer = (ImageView) v;
            final String ansTag = (String) answer.getTag();


            if (ansTag.equals(correctText)) {

                // mark the current box as done
                ImageView finishImage = (ImageView) findViewById(marking_images[markPosition]);

                finishImage.setImageResource(R.drawable.marking_box_done);

                // play animation of right answer for correct images
                answer.startAnimation(correctAnimation);

                try {
                    // Play the sound effect when letter is correctly chosen
                    playLetterSound(context, 28).setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer player) {
                            // the last box is reached, finish the round
                            if (markPosition >= 6) {
                                markPosition = 0;
                                finishRound(LetterTest.this);
                            } else {
                                // move to the next marking box
                                markPosition++;
                                randPicker++;

                                // call again the function of checking image with sound
                                showNextQuestion();
                            }

                        }

                    });


                } catch (NullPointerException e) {
                    // the player could not be created
                    finish();

                }

            } else {

                //update wrong counter
                wrongCounter += 1;

                // mark the current box as missed
                ImageView wrongImage = (ImageView) findViewById(marking_images[markPosition]);
                wrongImage.setImageResource(R.drawable.marking_box_non_done);

                // play animation of wrong answer for wrong images
                answer.startAnimation(wrongAnimation);

                //-------- play the sound effect when letter wrongly chosen ----------//
                try {

                    // Index 29 is R.raw.wrong. Completion follows the same advance-or-finish rule
                    // as a correct answer.
                    playLetterSound(context, 29).setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer player) {
                            // the last box is reached, finish the round
                            if (markPosition >= 6) {
                                markPosition = 0;
                                finishRound(LetterTest.this);

                            } else {
                                // move to the next marking box
                                markPosition++;
                                randPicker++;

                                // call again the function of checking image with sound
                                showNextQuestion();
                            }
                        }
                    });

                } catch (NullPointerException e) {
                    // the player could not be created
                    finish();
                }
            }

        }

    }

    //------------------- back button --------------//
    public void back(View v) {
        // again call and start the sound when its clicked
        playClickSound();
        // start animation
        v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.clicking));
        // change level and other in name
        gameLevel.putInt("kind", 3);
        gameLevel.putString("game_name", "letter_test_ar");
        gameLevel.putString("game_star_name", "letter_star_ar");

        // call finish function for back screen
        finish();
    }

    //-------- loads the ad, shows the background and starts the next timer --------//
    public static void startLevel(LetterTest letterTest) {
        e_2.a requestBuilder = new e_2.a();
        e_2 adRequest = new e_2(requestBuilder);
        letterTest.adView.b(adRequest);
        letterTest.background.setVisibility(View.VISIBLE);
        letterTest.background.setBackgroundResource(R.drawable.mo5);
        letterTest.countDownTimer.cancel();
        letterTest.countDownTimer = null;
        letterTest.countDownTimer = new LetterTestStartTimer(letterTest, 1000, 1);
        letterTest.countDownTimer.start();
    }

    //-------- finishes the round: rates the stars, shows the dialog and saves the progress --------//
    public static void finishRound(LetterTest letterTest) {
        letterTest.answeringEnable = false;

        //Check the number of wrong options user clicked
        if (letterTest.wrongCounter < 2) {
            letterTest.starsCount = 3;
        } else if (letterTest.wrongCounter < 4) {
            letterTest.starsCount = 2;
        } else {
            letterTest.starsCount = 1;
        }

        // The dialog is shown before progress is saved, and prefs must be set by then or the save
        // throws.
        if (!letterTest.isFinishing()) {
            try {
                letterTest.showFinishDialog();
            } catch (android.view.WindowManager.BadTokenException e) {
                /* do nothing */
            }
        }

        // saved best stars of this level
        int bestStars = letterTest.prefs.getInt("letter_star_ar" + letterTest.showLevel, 0);

        // put the level star to sharedpreference if the star is less than the current starscount
        if (bestStars < letterTest.starsCount) {
            letterTest.prefs.putInt("letter_star_ar" + letterTest.showLevel, letterTest.starsCount);
        }

        // unlock next level shared preference for next level if 2 stars are completed
        if (letterTest.unlocked == letterTest.showLevel && letterTest.starsCount >= 2 && letterTest.showLevel != 4) {
            letterTest.prefs.putInt("letter_test_ar", letterTest.unlocked + 1);
        }
    }

    //----------------- animating option logic for train, scooter, car, car2, duck and teddy --------------------//
    public void Cars(View v) {

        if (answeringEnable) {

            switch (v.getId()) {

                case R.id.imageViewTrain:
                    trainView.setClickable(false);

                    // play sound effect
                    playSound(R.raw.train_anim);

                    // Train animation
                    trainAnimation = new TranslateAnimation(1800, 0, 0, 0);
                    trainAnimation.setDuration(2000);
                    trainAnimation.setAnimationListener(new LetterTestEnableClickTrain(this));
                    TranslateAnimation trainAnim2 = new TranslateAnimation(0, -2500, 0, 0);
                    trainAnim2.setDuration(2000);
                    trainAnim2.setAnimationListener(new LetterTestAnimChainTrain(this));
                    trainView.startAnimation(trainAnim2);

                    break;

                case R.id.imageViewScooter:
                    scooterView.setClickable(false);

                    // play sound effect
                    playSound(R.raw.scooter_anim);

                    // Scooter animation
                    scooterAnimation = new TranslateAnimation(-1800, 0, 0, 0);
                    scooterAnimation.setDuration(2000);
                    scooterAnimation.setAnimationListener(new LetterTestEnableClickScooter(this));
                    TranslateAnimation scooterAnim2 = new TranslateAnimation(0, 2000, 0, 0);
                    scooterAnim2.setDuration(2000);
                    scooterAnim2.setAnimationListener(new LetterTestAnimChainScooter(this));
                    scooterView.startAnimation(scooterAnim2);

                    break;
                case R.id.imageViewCar:
                    carView.setClickable(false);

                    // play sound effect
                    playSound(R.raw.car_anim);

                    // Car animation
                    carAnimation = new TranslateAnimation(-2500, 0, 0, 0);
                    carAnimation.setDuration(2000);
                    carAnimation.setAnimationListener(new LetterTestEnableClickCar(this));
                    TranslateAnimation carAnim2 = new TranslateAnimation(0, 2000, 0, 0);
                    carAnim2.setDuration(2000);
                    carAnim2.setAnimationListener(new LetterTestAnimChainCar(this));
                    carView.startAnimation(carAnim2);

                    break;
                case R.id.imageViewCar2:
                    car2View.setClickable(false);

                    // play sound effect
                    playSound(R.raw.car_anim);

                    // Car animation
                    car2Animation = new TranslateAnimation(3000, 0, 0, 0);
                    car2Animation.setDuration(2000);
                    car2Animation.setAnimationListener(new LetterTestEnableClickCar2(this));
                    TranslateAnimation car2Anim2 = new TranslateAnimation(0, -1800, 0, 0);
                    car2Anim2.setDuration(2000);
                    car2Anim2.setAnimationListener(new LetterTestAnimChainCar2(this));
                    car2View.startAnimation(car2Anim2);

                    break;
                case R.id.imageViewDuck:
                    duckView.setClickable(false);

                    // play sound effect
                    playSound(R.raw.duckling);

                    // Duck animation
                    duckAnimation = new TranslateAnimation(2500, 0, 0, 0);
                    duckAnimation.setDuration(2000);
                    duckAnimation.setAnimationListener(new LetterTestEnableClickDuck(this));
                    TranslateAnimation duckAnim2 = new TranslateAnimation(0, -1800, 0, 0);
                    duckAnim2.setDuration(2000);
                    duckAnim2.setAnimationListener(new LetterTestAnimChainDuck(this));
                    duckView.startAnimation(duckAnim2);

                    break;
                // The teddy has no exit or return and stays clickable; it only shakes with the
                // wrong sound.
                case R.id.imageViewTeddy:

                    // play sound effect
                    playSound(R.raw.wrong);

                    // Teddy animation
                    Animation teddyAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
                    teddyView.startAnimation(teddyAnimation);

                    break;

            }

        }

    }

    //---------- plays the sound effects of the animated toys -------------//
    public MediaPlayer effectPlayer;

    /**
     * A player separate from soundLetter, so toy sounds never release the letter or result player
     * or its completion chain. If create returns null, start throws NullPointerException and the
     * activity finishes.
     */
    public void playSound(int resourceId) {
        if (effectPlayer != null) {
            effectPlayer.release();
            effectPlayer = null;
        }

        try {
            effectPlayer = MediaPlayer.create(context, resourceId);
            effectPlayer.start();

        } catch (NullPointerException e) {
            // the player could not be created
            finish();

        } catch (IllegalStateException e) {
            // do nothing
        }
    }


    public Bundle savedState;

}
