/*
 * Runs a ten-question counting quiz in which the player picks, from three numeral images, the one
 * that matches currentNumber, while ten count slots holding a toy car image are hidden at each
 * question and then shown through showCurrentNumber. onCreate waits one second on a
 * CountDownTimer, binds the views and animations, and hands the shared timer field to
 * LearnNumberCountTimer. initialize later fills the background and the ten slots and swaps the
 * timer for LearnNumberChoiceTimer. showQuestion lays out the answers, and clickbtns marks the
 * question's box and, once the answer sound completes, moves on to the next question or shows the
 * finish dialog. Every sound goes through playSound, which keeps one shared soundPlayer.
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

import com.google.android.gms.ads.AdView;
import com.SolleRix.LearnNumber.R;

import app.learn.arabic.ui.LearnNumberChoiceTimer;
import app.learn.arabic.ui.LearnNumberCountSlideListener;
import app.learn.arabic.ui.LearnNumberCountScaleListener;
import app.learn.arabic.ui.LearnNumberCountCompletionListener;
import app.learn.arabic.ui.LearnNumberCountTimer;
import d.c.b.a.a.e_2;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class LearnNumberCount extends Activity {

    /**
     * Zero-based question number, from 0 to 9. It indexes numberSequence and markingBoxIds, and
     * after the answer at 9 the completion listener resets it to 0 and shows the finish dialog.
     */
    public int questionIndex = 0;
    public boolean soundEnabled = false;
    // Whether a tap on an answer or on the count image is accepted
    public boolean inputEnabled = false;

    /**
     * Index into soundIds that showCurrentNumber plays: 22 (R.raw.car_anim) for the slide, or
     * currentIndex for the scale, so currentIndex 4 plays R.raw.num5.
     */
    public int pendingSoundIndex = 22;
    /**
     * Cleared by the first tap on either finish-dialog button, so a second tap on restart or next
     * cannot start another activity.
     */
    public boolean canNavigate = true;

    // Define the game data
    public final int[] optionSetA = {5, 3, 6, 4, 2, 7, 1, 8, 9, 10, 5, 7, 5, 2, 3};
    public final int[] optionSetB = {6, 2, 7, 4, 5, 8, 3, 1, 10, 9, 2, 8, 5, 2, 3};
    public final int[] optionSetC = {3, 4, 1, 7, 10, 8, 9, 6, 5, 2, 6, 4, 5, 2, 3};
    /**
     * showQuestion reads entries questionIndex, questionIndex + 1 and questionIndex + 2. With
     * questionIndex reaching 9 the array needs at least 12 entries, each from 1 to 20 so it can
     * index numberImageIds.
     */
    public int[] numberSequence;
    public final ArrayList<int[]> sequenceList = new ArrayList<>();

    /**
     * The value the current question asks for, copied from numberSequence; showQuestion picks the
     * correct button from its range.
     */
    public int currentNumber = 1;
    public AdView adView;
    public Context context;

    public LinearLayout countBackground;

    public ImageView answerButton1, answerButton2, answerButton3, numberImage1, numberImage2, numberImage3, numberImage4, numberImage5, numberImage6, numberImage7, numberImage8, numberImage9, numberImage10, currentImage, starImage;
    public TranslateAnimation slideAnimation;
    public Animation scaleInAnimation, wrongAnimation, correctAnimation;
    public Intent intent;
    /**
     * Tags set on the answer buttons by showQuestion; clickbtns treats any tag not equal to
     * correctTag as a wrong answer.
     */
    public String correctTag = "correct";
    public String wrongTag = "wrong";
    public int currentIndex = 0;
    public MediaPlayer soundPlayer, clickSoundPlayer;
    // Set while onPause holds soundPlayer paused, so onResume plays it on to its completion.
    public boolean soundPaused = false;

    /**
     * showFinishDialog makes all three stars visible whatever the answers were.
     */
    public final int[] starIds = {R.id.star_1, R.id.star_2, R.id.star_3};

    /**
     * Numeral images for values 1 to 20; value n sits at index n - 1, so 7 loads R.drawable.as7.
     */
    public final int[] numberImageIds = {R.drawable.as1, R.drawable.as2, R.drawable.as3, R.drawable.as4,
            R.drawable.as5, R.drawable.as6, R.drawable.as7, R.drawable.as8, R.drawable.as9,
            R.drawable.as10, R.drawable.as11, R.drawable.as12, R.drawable.as13,
            R.drawable.as14, R.drawable.as15, R.drawable.as16, R.drawable.as17,
            R.drawable.as18, R.drawable.as19, R.drawable.as20};

    /**
     * Indices 0 to 19 are the number sounds num1 to num20, then 20 is correct, 21 wrong, 22
     * car_anim, 23 num_how and 24 woo; playSound takes these indices.
     */
    public final int[] soundIds = {R.raw.num1, R.raw.num2, R.raw.num3, R.raw.num4, R.raw.num5, R.raw.num6, R.raw.num7,
            R.raw.num8, R.raw.num9, R.raw.num10, R.raw.num11, R.raw.num12,
            R.raw.num13, R.raw.num14, R.raw.num15, R.raw.num16, R.raw.num17,
            R.raw.num18, R.raw.num19, R.raw.num20, R.raw.correct, R.raw.wrong,
            R.raw.car_anim, R.raw.num_how, R.raw.woo};

    /**
     * The ten count slots, indexed by currentIndex 0 to 9; onCreate's first timer binds the same
     * ids to numberImage1 to numberImage10.
     */
    public final int[] numberViewIds = {R.id.num1, R.id.num2, R.id.num3, R.id.num4, R.id.num5, R.id.num6, R.id.num7,
            R.id.num8, R.id.num9, R.id.num10};

    /**
     * One progress box per question, indexed by questionIndex; clickbtns sets it to a done or
     * non-done image.
     */
    public final int[] markingBoxIds = {R.id.marking_box_1, R.id.marking_box_2, R.id.marking_box_3, R.id.marking_box_4, R.id.marking_box_5,
            R.id.marking_box_6, R.id.marking_box_7, R.id.marking_box_8, R.id.marking_box_9, R.id.marking_box_10};

    /**
     * Shared by every stage: onCreate's timer, then LearnNumberCountTimer, then
     * LearnNumberChoiceTimer, each stage cancelling the current one before replacing it.
     */
    public CountDownTimer timer;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.number_count);
        adView = (AdView) this.findViewById(R.id.adView);
        // CountDownTimer(1000, 1) waits about one second before onFinish, and until then every
        // view and animation field is null, so showQuestion and initialize must not run earlier.
        timer = new CountDownTimer(1000, 1) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                // Later sound calls pass this context field to MediaPlayer.create, so it has to be
                // set before any sound plays.
                context = LearnNumberCount.this;
                countBackground = (LinearLayout) findViewById(R.id.count_background);
                answerButton1 = (ImageView) LearnNumberCount.this.findViewById(R.id.button1);
                answerButton2 = (ImageView) LearnNumberCount.this.findViewById(R.id.button2);
                answerButton3 = (ImageView) LearnNumberCount.this.findViewById(R.id.button3);
                numberImage1 = (ImageView) LearnNumberCount.this.findViewById(R.id.num1);
                numberImage2 = (ImageView) LearnNumberCount.this.findViewById(R.id.num2);
                numberImage3 = (ImageView) LearnNumberCount.this.findViewById(R.id.num3);
                numberImage4 = (ImageView) LearnNumberCount.this.findViewById(R.id.num4);
                numberImage5 = (ImageView) LearnNumberCount.this.findViewById(R.id.num5);
                numberImage6 = (ImageView) LearnNumberCount.this.findViewById(R.id.num6);
                numberImage7 = (ImageView) LearnNumberCount.this.findViewById(R.id.num7);
                numberImage8 = (ImageView) LearnNumberCount.this.findViewById(R.id.num8);
                numberImage9 = (ImageView) LearnNumberCount.this.findViewById(R.id.num9);
                numberImage10 = (ImageView) LearnNumberCount.this.findViewById(R.id.num10);
                scaleInAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_from_down_top);
                // currentImage starts at slot 0 so that showQuestion's clearAnimation already has
                // a view to act on.
                currentImage = (ImageView) LearnNumberCount.this.findViewById(numberViewIds[currentIndex]);
                wrongAnimation = AnimationUtils.loadAnimation(LearnNumberCount.this, R.anim.shake);
                correctAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.clockwise);
                // The timer cancels itself and the field is replaced, so LearnNumberCountTimer
                // owns the field from here on.
                timer.cancel();
                timer = null;
                timer = new LearnNumberCountTimer(LearnNumberCount.this, 1000, 1);
                timer.start();

            }

        };
        timer.start();

    }

    /**
     * Static, with the activity passed in. It needs the views bound by onCreate's timer, because
     * it writes countBackground and numberImage1 to numberImage10, and it cancels whichever timer
     * is current before starting LearnNumberChoiceTimer.
     */
    public static void initialize(LearnNumberCount learnNumberCount) {
        e_2.a builder = new e_2.a();
        final e_2 request = new e_2(builder);
        learnNumberCount.adView.b(request);
        learnNumberCount.countBackground.setVisibility(View.VISIBLE);
        learnNumberCount.countBackground.setBackgroundResource(R.drawable.mo3);

        // All ten slots load the same toy car image, so the count a question shows depends only on
        // how many slots are made visible.
        Picasso.get().load(R.drawable.toy_car_small2).into(learnNumberCount.numberImage1, null);
        Picasso.get().load(R.drawable.toy_car_small2).into(learnNumberCount.numberImage2, null);
        Picasso.get().load(R.drawable.toy_car_small2).into(learnNumberCount.numberImage3, null);
        Picasso.get().load(R.drawable.toy_car_small2).into(learnNumberCount.numberImage4, null);
        Picasso.get().load(R.drawable.toy_car_small2).into(learnNumberCount.numberImage5, null);
        Picasso.get().load(R.drawable.toy_car_small2).into(learnNumberCount.numberImage6, null);
        Picasso.get().load(R.drawable.toy_car_small2).into(learnNumberCount.numberImage7, null);
        Picasso.get().load(R.drawable.toy_car_small2).into(learnNumberCount.numberImage8, null);
        Picasso.get().load(R.drawable.toy_car_small2).into(learnNumberCount.numberImage9, null);
        Picasso.get().load(R.drawable.toy_car_small2).into(learnNumberCount.numberImage10, null);

        //Resetting the timer
        learnNumberCount.timer.cancel();
        learnNumberCount.timer = null;
        learnNumberCount.timer = new LearnNumberChoiceTimer(learnNumberCount, 1000, 1);
        learnNumberCount.timer.start();
    }

    /**
     * Places currentNumber's image and two other values from numberSequence on the three answer
     * buttons, choosing the correct button by range: below 5 it is answerButton2, 5 to 7
     * answerButton3, and 8 to 10 answerButton1. With a sequence like optionSetA and questionIndex
     * 0, currentNumber is 5, so answerButton1 shows as3, answerButton2 shows as6, and
     * answerButton3 gets as5 with the correct tag. It then hides the slots and plays sound 23,
     * whose completion goes to LearnNumberCountCompletionListener.
     */
    public void showQuestion() {
        currentNumber = numberSequence[questionIndex];
        if (currentNumber < 5) {
            Picasso.get().load(numberImageIds[numberSequence[questionIndex + 1] - 1]).into(answerButton1, null);

            Picasso.get().load(numberImageIds[currentNumber - 1]).into(answerButton2, null);

            Picasso.get().load(numberImageIds[numberSequence[questionIndex + 2] - 1]).into(answerButton3, null);

            answerButton1.setTag(wrongTag);
            answerButton2.setTag(correctTag);
            answerButton3.setTag(wrongTag);
        } else if (currentNumber < 8) {
            Picasso.get().load(numberImageIds[numberSequence[questionIndex + 1] - 1]).into(answerButton1, null);

            Picasso.get().load(numberImageIds[currentNumber - 1]).into(answerButton3, null);

            Picasso.get().load(numberImageIds[numberSequence[questionIndex + 2] - 1]).into(answerButton2, null);

            answerButton1.setTag(wrongTag);
            answerButton2.setTag(wrongTag);
            answerButton3.setTag(correctTag);
        } else if (currentNumber <= 10) {
            Picasso.get().load(numberImageIds[numberSequence[questionIndex + 1] - 1]).into(answerButton2, null);

            Picasso.get().load(numberImageIds[currentNumber - 1]).into(answerButton1, null);

            Picasso.get().load(numberImageIds[numberSequence[questionIndex + 2] - 1]).into(answerButton3, null);

            answerButton1.setTag(correctTag);
            answerButton2.setTag(wrongTag);
            answerButton3.setTag(wrongTag);
        }
        // currentIndex goes back to 0 so the next showCurrentNumber starts from the first slot,
        // and the old slot's animation is cleared before all slots are hidden.
        currentIndex = 0;
        currentImage.clearAnimation();
        numberImage1.setVisibility(View.INVISIBLE);
        numberImage2.setVisibility(View.INVISIBLE);
        numberImage3.setVisibility(View.INVISIBLE);
        numberImage4.setVisibility(View.INVISIBLE);
        numberImage5.setVisibility(View.INVISIBLE);
        numberImage6.setVisibility(View.INVISIBLE);
        numberImage7.setVisibility(View.INVISIBLE);
        numberImage8.setVisibility(View.INVISIBLE);
        numberImage9.setVisibility(View.INVISIBLE);
        numberImage10.setVisibility(View.INVISIBLE);
        try {

            // If playSound returns null, the chained call throws NullPointerException, which ends
            // the activity.
            playSound(context, 23).setOnCompletionListener(new LearnNumberCountCompletionListener(this));
        } catch (NullPointerException e) {
            finish();
        }
    }


    /**
     * currentIndex must be from 0 to 9 to index numberViewIds. Without scaleAnim the view
     * slides in from 3000 pixels right over two seconds with the car sound. Otherwise it scales in
     * and speaks number currentIndex + 1.
     */
    public void showCurrentNumber(boolean scaleAnim) {

        // currentImage is looked up again from currentIndex on each call, and the slide or scale
        // listener receives this view.
        currentImage = (ImageView) findViewById(numberViewIds[currentIndex]);
        // Defaults to the car sound at index 22; only the scale branch overrides it.
        pendingSoundIndex = 22;
        if (!scaleAnim) {
            currentImage.setVisibility(View.VISIBLE);
            slideAnimation = new TranslateAnimation(3000, 0, 0, 0);
            slideAnimation.setDuration(2000);
            slideAnimation.setAnimationListener(new LearnNumberCountSlideListener(this, currentImage));
            currentImage.startAnimation(slideAnimation);
        } else {
            // scaleInAnimation is one shared object, so a new listener is set on each call to
            // point at the current view.
            scaleInAnimation.setAnimationListener(new LearnNumberCountScaleListener(this, currentImage));
            currentImage.startAnimation(scaleInAnimation);
            pendingSoundIndex = currentIndex;
        }
        // playSound releases any sound still playing, such as the prompt from showQuestion, before
        // starting this one.
        playSound(context, pendingSoundIndex);
    }

    /**
     * Shows a dialog that back presses and outside touches cannot dismiss, so the player leaves
     * only through restart or next. Both dismiss the dialog, play the click and finish this
     * activity: restart starts a new LearnNumberCount, and next starts MainActivity.
     */
    public final void showFinishDialog() {

        final Dialog dialog = new Dialog(this, R.style.dialogStyle);
        dialog.setContentView(R.layout.game_finsh_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        ImageView restart = (ImageView) dialog.findViewById(R.id.restart);
        ImageView next = (ImageView) dialog.findViewById(R.id.next);
        // starImage is reused for each of the three lookups and ends up holding the third star.
        starImage = (ImageView) dialog.findViewById(starIds[0]);
        starImage.setVisibility(View.VISIBLE);
        starImage = (ImageView) dialog.findViewById(starIds[1]);
        starImage.setVisibility(View.VISIBLE);
        starImage = (ImageView) dialog.findViewById(starIds[2]);
        starImage.setVisibility(View.VISIBLE);
        restart.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (canNavigate) {
                    canNavigate = false;
                    // dismiss is skipped once the activity is finishing, and an
                    // IllegalArgumentException from it just finishes the activity.
                    try {
                        if (!isFinishing()) {
                            dialog.dismiss();
                        }
                    } catch (IllegalArgumentException e) {
                        finish();
                    }

                    playClickSound();


                    // A fresh instance of this activity starts again from question 0 with new
                    // field values.
                    intent = new Intent(LearnNumberCount.this, LearnNumberCount.class);
                    startActivity(intent);
                    finish();

                }


            }
        });
        next.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (canNavigate) {
                    canNavigate = false;
                    try {
                        if (!isFinishing()) {
                            dialog.dismiss();
                        }
                    } catch (IllegalArgumentException e) {
                        finish();
                    }

                    playClickSound();
                    startActivity(new Intent(LearnNumberCount.this, MainActivity.class));
                    finish();

                }
            }
        });
        // show is skipped while finishing, and a BadTokenException is ignored, in which case the
        // dialog simply does not appear.
        if (!isFinishing()) {
            try {
                dialog.show();
            } catch (WindowManager.BadTokenException e) {
            }
        }

    }

    @Override
    public void onBackPressed() {
        //Empty to disable back button
    }

    @Override
    public void onPause() {

        if (adView != null) {
            adView.c();
        }
        // The shared player is paused when the activity pauses, so no number sound keeps playing
        // in the background, and its completion listener still fires once onResume plays it on.
        if (soundPlayer != null && soundPlayer.isPlaying()) {
            soundPlayer.pause();
            soundPaused = true;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (adView != null) {
            adView.d();
        }
        // Only a player that onPause paused is restarted, and the flag is cleared either way so a
        // later resume does not start it again.
        if (soundPaused && soundPlayer != null) {
            soundPlayer.start();
        }
        soundPaused = false;
    }

    @Override
    public void onDestroy() {

        if (adView != null) {
            adView.a();
        }
        // Nulling the player after release makes onPause, onResume and playSound treat it as
        // absent.
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Plays only while soundEnabled is true. The previous click player is stopped and released
     * before a new one is made, so quick taps never hold more than one click player.
     */
    public final void playClickSound() {
        if (soundEnabled) {
            if (clickSoundPlayer != null) {
                if (clickSoundPlayer.isPlaying()) {
                    clickSoundPlayer.stop();
                }
                clickSoundPlayer.release();
                clickSoundPlayer = null;
            }

            try {
                clickSoundPlayer = MediaPlayer.create(context, R.raw.button_click);
                if (clickSoundPlayer != null) {
                    clickSoundPlayer.start();
                }
            } catch (NullPointerException e) {
            } catch (IllegalStateException e) {
            }
        }

    }

    /**
     * Plays the click and starts the press animation, then finishes at once.
     */
    public void back(View v) {
        playClickSound();
        v.startAnimation(AnimationUtils.loadAnimation(this, R.anim.clicking));

        finish();
    }

    /**
     * Handles a tap on an answer button. inputEnabled is cleared at once, so further taps are
     * ignored until it is set again. The box for questionIndex is marked from the button's tag,
     * the button animates, and sound 20 or 21 plays; its completion moves to the next question or,
     * after questionIndex 9, shows the finish dialog, so a round is ten answers.
     */
    public void clickbtns(View v) {
        if (inputEnabled) {
            inputEnabled = false;
            ImageView answerButton = (ImageView) v;
            // The tag is cast to String, so any view routed here needs a String tag, which
            // showQuestion sets on all three buttons.
            if (((String) answerButton.getTag()).equals(correctTag)) {
                ImageView markingBox = (ImageView) findViewById(markingBoxIds[questionIndex]);
                markingBox.setImageResource(R.drawable.marking_box_done);
                answerButton.startAnimation(correctAnimation);
                try {
                    MediaPlayer.OnCompletionListener listener = new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer player) {
                            // questionIndex 9 is the tenth question and the last entry of
                            // markingBoxIds.
                            if (questionIndex >= 9) {
                                questionIndex = 0;
                                if (!isFinishing()) {
                                    try {
                                        showFinishDialog();
                                    } catch (WindowManager.BadTokenException e) {
                                    }

                                }
                            } else {
                                questionIndex++;
                                showQuestion();
                            }
                        }
                    };
                    // The listener goes on the player that playSound just created, so it fires
                    // when the correct sound ends.
                    playSound(context, 20).setOnCompletionListener(listener);
                } catch (NullPointerException e) {
                    finish();
                }
            } else {
                ImageView markingBox = (ImageView) findViewById(markingBoxIds[questionIndex]);
                markingBox.setImageResource(R.drawable.marking_box_non_done);
                answerButton.startAnimation(wrongAnimation);
                try {
                    MediaPlayer.OnCompletionListener listener = new MediaPlayer.OnCompletionListener() {
                        public void onCompletion(MediaPlayer player) {
                            // A wrong answer ends the same way as a correct one, so each question
                            // in the round is asked once whatever the answer.
                            if (questionIndex >= 9) {
                                questionIndex = 0;
                                if (!isFinishing()) {
                                    try {
                                        showFinishDialog();
                                    } catch (WindowManager.BadTokenException e) {
                                    }

                                }
                            } else {
                                questionIndex++;
                                showQuestion();
                            }
                        }
                    };
                    playSound(context, 21).setOnCompletionListener(listener);
                } catch (NullPointerException e) {
                    finish();
                }
            }
        }
    }

    /**
     * Plays soundIds[index], where index runs from 0 to 24, on the one shared player, releasing
     * any earlier player first so only one sound plays at a time. It returns the new player, or
     * null when MediaPlayer.create gives none. An IllegalStateException is ignored, and a
     * NullPointerException finishes the activity.
     */
    public MediaPlayer playSound(Context context, int index) {
        if (soundPlayer != null) {
            soundPlayer.release();
            soundPlayer = null;
        }

        try {
            soundPlayer = MediaPlayer.create(context, soundIds[index]);
            if (soundPlayer != null) {
                soundPlayer.start();
            }
        } catch (NullPointerException e) {
            finish();
        } catch (IllegalStateException e) {
        }
        return soundPlayer;
    }

    /**
     * A tap on the count image, while input is allowed, restarts the display from slot 0 with the
     * scale animation and sound num1.
     */
    public void imgLetter_Click(View v) {
        if (inputEnabled) {
            currentIndex = 0;
            inputEnabled = false;
            showCurrentNumber(true);
        }
    }

}
