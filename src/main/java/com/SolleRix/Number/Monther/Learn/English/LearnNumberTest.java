/*
 * Runs a number quiz screen: three answer buttons show number cards, the sound for one number
 * plays, and the player taps the matching card, while vehicle and teddy views can be tapped for a
 * slide animation and sound. After a one-second delay the first timer binds the views and
 * animations and hands control to a RoundTimer. Each question is laid out by showNextQuestion and
 * answered through clickbtns. When the answer sound ends, play moves to the next question or,
 * after the fifth answer, to onRoundComplete, which turns mistakeCount into one to three stars,
 * saves them, may unlock the next level, and shows a dialog that restarts this activity at the
 * same or next level. Question, click and vehicle sounds each use their own MediaPlayer, and all
 * three are released in onDestroy.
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

import app.learn.callback.LearnNumberTestEnableClickCar2;
import app.learn.callback.LearnNumberTestEnableClickTrain;
import app.learn.callback.GameStartTimer;
import app.learn.callback.LearnNumberTestEnableClickCar;
import app.learn.callback.LearnNumberTestEnableClickDuck;
import app.learn.callback.LearnNumberTestAnimChainDuck;
import app.learn.callback.LearnNumberTestAnimChainCar2;
import app.learn.callback.LearnNumberTestAnimChainCar;
import app.learn.callback.LearnNumberTestEnableClickScooter;
import app.learn.callback.LearnNumberTestAnimChainScooter;
import app.learn.callback.RoundTimer;
import app.learn.callback.SoundCompletionListener;
import app.learn.callback.LearnNumberTestAnimChainTrain;
import app.util.PrefsHelper;
import d.c.b.a.a.e_2;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Random;

public class LearnNumberTest extends Activity {
	public AdView adView;
	public LinearLayout background;
	public Bundle extras = new Bundle();
	public Intent nextIntent;
	public PrefsHelper prefsHelper;
	public Context context;
	public Bundle savedState;
	public boolean canProceed = true;
	public final ArrayList<int[]> recentQuestions = new ArrayList<int[]>();
	/**
	 * Index of the marking box for the current question, 0 to 4 during a round; the fifth answer
	 * (index 4) ends the round and resets it to 0.
	 */
	public int markingIndex = 0;
	/**
	 * Position of the current answer in questionNumber; the two wrong cards are read from the next
	 * two positions, so questionNumber needs at least questionCtr + 3 entries.
	 */
	public int questionCtr = 0;
	/**
	 * Card numbers, 1-based: number n shows cardPictureList[n - 1] and plays cardSoundList[n - 1].
	 * It must be set before showNextQuestion runs.
	 */
	public int[] questionNumber;

	public int correctAnswer = 1;
	/**
	 * clickbtns compares the tapped button's tag with correctAnswerTag, so every answer button
	 * needs a String tag before it can be tapped.
	 */
	public String correctAnswerTag = "correct";
	public String wrongAnswerTag = "wrong";
	/**
	 * Gates both Cars and clickbtns; it is cleared at the start of each answer and at round end,
	 * so taps during feedback sounds are ignored.
	 */
	public boolean enableClick = false;
	/**
	 * Stars earned for the round, 1 to 3, set by onRoundComplete and read by showFinishDialog.
	 */
	public int score = 3;
	public MediaPlayer mp;
	public MediaPlayer clickPlayer;
	public MediaPlayer effectPlayer;
	// Set while onPause holds mp paused, so onResume plays it on to its completion.
	public boolean mpPaused = false;
	public Animation shakeAnimation;
	public Animation clockwiseAnimation;
	public TranslateAnimation trainAnimation;
	public TranslateAnimation car2Animation;
	public TranslateAnimation scooterAnimation;
	public TranslateAnimation carAnimation;
	public TranslateAnimation duckAnimation;
	public ImageView carView;
	public ImageView car2View;
	public ImageView trainView;
	public ImageView scooterView;
	public ImageView duckView;
	public View teddyView;
	public ImageView starView;
	public ImageView firstBtn;
	public ImageView secondBtn;
	public ImageView thirdBtn;
	public int mistakeCount = 0;
	
	public final int[] starList = { R.id.star_1, R.id.star_2, R.id.star_3 };
	public final int[] cardPictureList = { R.drawable.qw1, R.drawable.qw2,
			R.drawable.qw3, R.drawable.qw4, R.drawable.qw5, R.drawable.qw6,
			R.drawable.qw7, R.drawable.qw8, R.drawable.qw9, R.drawable.qw10,
			R.drawable.qw11, R.drawable.qw12, R.drawable.qw13,
			R.drawable.qw14, R.drawable.qw15, R.drawable.qw16, R.drawable.qw17,
			R.drawable.qw18, R.drawable.qw19, R.drawable.qw20, };
	/**
	 * Indices 0 to 19 are the sounds for numbers 1 to 20, 20 is the correct sound, 21 the wrong
	 * sound and 22 the woo sound.
	 */
	public final int[] cardSoundList = { R.raw.enum1, R.raw.enum2,
			R.raw.enum3, R.raw.enum4, R.raw.enum5, R.raw.enum6, R.raw.enum7,
			R.raw.enum8, R.raw.enum9, R.raw.enum10, 
			R.raw.enum11, R.raw.enum12,R.raw.enum13, R.raw.enum14, R.raw.enum15,
			R.raw.enum16, R.raw.enum17, R.raw.enum18, R.raw.enum19, R.raw.enum20, 
			R.raw.correct, R.raw.wrong, R.raw.woo };
	/**
	 * Seven boxes, of which a round fills the first five; restartGame hides the last two.
	 */
	public final int[] markingBoxList = { R.id.marking_box_1, R.id.marking_box_2,
			R.id.marking_box_3, R.id.marking_box_4, R.id.marking_box_5,
			R.id.marking_box_6, R.id.marking_box_7, };
	public int[] counter = { 0, 5, 10, 15 };
	/**
	 * False by default; playClickSound plays nothing unless this is true.
	 */
	public boolean playSound = false;
	public int currentLevel = 1;
	/**
	 * onRoundComplete advances the stored number_test_en value only when the level just played
	 * equals testLevel.
	 */
	public int testLevel = 1;
	

	/**
	 * Each list holds 29 card numbers in the range 1 to 20, in the 1-based form questionNumber
	 * uses.
	 */
	public final int[] originalList = { 5, 3, 4, 2, 1, 6, 8, 10, 7, 9, 13, 12, 14, 11, 15, 17, 20, 16, 18, 19, 12, 14, 12, 13, 15, 20, 17, 5, 6 };
	public final int[] questionList1 = { 2, 4, 5, 3, 1, 6, 10, 9, 7, 8, 13, 11, 12, 14, 15, 16, 18, 17, 20, 19, 12, 14, 12, 13, 15, 20, 17, 5, 6 };
	public final int[] questionList2 = { 3, 4, 1, 5, 2, 6, 10, 7, 8, 9, 12, 14, 13, 11, 15, 17, 20, 18, 19, 16, 12, 14, 12, 13, 15, 20, 17, 5, 6 };
	
	
	// The timer to delay game start
	public CountDownTimer timer = new CountDownTimer(1000, 1) {

		public void onTick(long millisUntilFinished) {
		}

		// Runs once after one second: binds the views, loads the answer animations, then replaces
		// this timer with a RoundTimer.
		public void onFinish() {

			// context is first assigned here; the sound helpers pass it to MediaPlayer.create.
			context = LearnNumberTest.this;
			extras = new Bundle();
			background = (LinearLayout) findViewById(R.id.test_background);
			firstBtn = (ImageView) findViewById(R.id.button1);
			secondBtn = (ImageView) findViewById(R.id.button2);
			thirdBtn = (ImageView) findViewById(R.id.button3);
			trainView = (ImageView) findViewById(R.id.imageViewTrain);
			scooterView = (ImageView) findViewById(R.id.imageViewScooter);
			carView = (ImageView) findViewById(R.id.imageViewCar);
			car2View = (ImageView) findViewById(R.id.imageViewCar2);
			duckView = (ImageView) findViewById(R.id.imageViewDuck);
			teddyView = (ImageView) findViewById(R.id.imageViewTeddy);
			trainView = (ImageView) findViewById(R.id.imageViewTrain);
			scooterView = (ImageView) findViewById(R.id.imageViewScooter);
			carView = (ImageView) findViewById(R.id.imageViewCar);
			car2View = (ImageView) findViewById(R.id.imageViewCar2);
			duckView = (ImageView) findViewById(R.id.imageViewDuck);
			teddyView = (ImageView) findViewById(R.id.imageViewTeddy);
			shakeAnimation = AnimationUtils.loadAnimation(LearnNumberTest.this,
					R.anim.shake);
			clockwiseAnimation = AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.clockwise);
		
			// Cancel and drop this timer before replacing the field, so later cancel calls in
			// restartGame and onDestroy reach the new RoundTimer.
			timer.cancel();
			timer = null;

			timer = new RoundTimer(LearnNumberTest.this, 1000, 1);
			timer.start();
		}
	};

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alphabet_find);
		adView = (AdView) findViewById(R.id.adView);

		// Starts the one-second delay; views are looked up only when it finishes, so the view
		// fields stay null until then.
		timer.start();

	}
	/**
	 * Static so other classes can call it with the activity. It passes a newly built e_2 to
	 * adView.b, hides the sixth and seventh marking boxes, shows the background and swaps the
	 * running timer for a GameStartTimer. The timer field must be non-null here, since it is
	 * cancelled without a check.
	 */
	public static void restartGame(LearnNumberTest activity) {
		e_2.a builder = new e_2.a();
		e_2 adRequest = new e_2(builder);
		activity.adView.b(adRequest);

		// i runs 0 and 1, so the boxes at indices 5 and 6 are hidden, leaving the five a round
		// uses.
		for (int i = 0; i < 2; i++) {
			ImageView markingImage = (ImageView) activity.findViewById(activity.markingBoxList[i + 5]);
			markingImage.setVisibility(View.GONE);
		}
		activity.background.setVisibility(View.VISIBLE);
		activity.background.setBackgroundResource(R.drawable.mo5);
		activity.timer.cancel();
		activity.timer = null;

		activity.timer = new GameStartTimer(activity, 1000, 1);
		activity.timer.start();
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.c();
		}
		// Paused so no sound plays while paused. onResume plays it on, so its completion listener
		// still advances the round.
		if (mp != null && mp.isPlaying()) {
			mp.pause();
			mpPaused = true;
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.d();
		}
		// Only a player paused by onPause is restarted; mpPaused is cleared either way, so a later
		// resume does not start a finished sound again.
		if (mpPaused && mp != null) {
			mp.start();
		}
		mpPaused = false;
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.a();
		}
		// Cancelled so no timer callback runs after the activity is destroyed.
		if (timer != null) {
			timer.cancel();
		}
		if (mp != null) {
			mp.release();
		}
		if (clickPlayer != null) {
			clickPlayer.release();
		}
		if (effectPlayer != null) {
			effectPlayer.release();
		}
		super.onDestroy();

	}

	/**
	 * Maps mistakes to stars: 0 mistakes give 3, 1 gives 2, 2 or more give 1; e.g. mistakeCount 2
	 * fails both tests and gives score 1. The score is set before showFinishDialog, which reads
	 * it. prefsHelper must be set, as it is used without a check.
	 */
	public static void onRoundComplete(LearnNumberTest activity) {
		activity.enableClick = false;

		if (activity.mistakeCount < 1) {
			activity.score = 3;
		} else if (activity.mistakeCount < 2) {
			activity.score = 2;
		} else {
			activity.score = 1;
		}

		// The dialog is skipped while finishing, and a BadTokenException is ignored so the star
		// and level saves below still run.
		if (!activity.isFinishing()) {
			try {
				activity.showFinishDialog();
			} catch (WindowManager.BadTokenException e) {

			}
		}

		// Only raises the saved star count: with 2 stored and a score of 1, nothing is written.
		int starcount = activity.prefsHelper.getInt("number_star_en" + activity.currentLevel, 0);
		if (starcount < activity.score) {
			activity.prefsHelper.putInt("number_star_en" + activity.currentLevel, activity.score);
		}
		// Unlocks the next level only when the played level equals testLevel with at least two
		// stars; level 4 unlocks nothing. E.g. testLevel 2, currentLevel 2, score 2 stores 3.
		if (activity.testLevel == activity.currentLevel && activity.score >= 2 && activity.currentLevel != 4) {
			activity.prefsHelper.putInt("number_test_en", activity.testLevel + 1);
		}
	}

	@Override
	public void onBackPressed() {

		// The back key is ignored; back(View) is the way out of this screen.
		return;

	}

	/**
	 * Tap handler for the vehicle and teddy views, active only while enableClick is set. Each
	 * vehicle is made unclickable, plays its effect and starts a 2000 ms exit slide carrying the
	 * AnimChain listener. An entry slide that ends at x offset 0 is built with the matching
	 * EnableClick listener and kept in its field. This method starts only the exit slide.
	 */
	public void Cars(View cars) {
		if (enableClick) {
			TranslateAnimation exitAnimation;
			switch (cars.getId()) {
			case R.id.imageViewTrain:

				trainView.setClickable(false);
				playAnimationSound(R.raw.train_anim);
				// TranslateAnimation takes fromX, toX, fromY and toY deltas in pixels: the train
				// leaves 2500 px to the left, and its entry slide starts 1800 px to the right.
				trainAnimation = new TranslateAnimation(1800, 0, 0, 0);
				trainAnimation.setDuration(2000);
				trainAnimation
						.setAnimationListener(new LearnNumberTestEnableClickTrain(
								LearnNumberTest.this));
				exitAnimation = new TranslateAnimation(0, -2500, 0, 0);
				exitAnimation.setDuration(2000);
				exitAnimation
						.setAnimationListener(new LearnNumberTestAnimChainTrain(
								LearnNumberTest.this));
				trainView.startAnimation(exitAnimation);
				break;

			case R.id.imageViewScooter:
				scooterView.setClickable(false);
				playAnimationSound(R.raw.scooter_anim);
				scooterAnimation = new TranslateAnimation(-1800, 0, 0, 0);
				scooterAnimation.setDuration(2000);
				scooterAnimation
						.setAnimationListener(new LearnNumberTestEnableClickScooter(
								LearnNumberTest.this));
				exitAnimation = new TranslateAnimation(0, 2000, 0, 0);
				exitAnimation.setDuration(2000);
				exitAnimation
						.setAnimationListener(new LearnNumberTestAnimChainScooter(
								LearnNumberTest.this));
				scooterView.startAnimation(exitAnimation);
				break;

			case R.id.imageViewDuck:
				duckView.setClickable(false);
				playAnimationSound(R.raw.duckling);
				duckAnimation = new TranslateAnimation(2500, 0, 0, 0);
				duckAnimation.setDuration(2000);
				duckAnimation
						.setAnimationListener(new LearnNumberTestEnableClickDuck(
								LearnNumberTest.this));
				exitAnimation = new TranslateAnimation(0, -1800, 0, 0);
				exitAnimation.setDuration(2000);
				exitAnimation
						.setAnimationListener(new LearnNumberTestAnimChainDuck(
								LearnNumberTest.this));
				duckView.startAnimation(exitAnimation);
				break;

			case R.id.imageViewCar2:

				car2View.setClickable(false);
				playAnimationSound(R.raw.car_anim);
				car2Animation = new TranslateAnimation(3000, 0, 0, 0);
				car2Animation.setDuration(2000);
				car2Animation.setAnimationListener(new LearnNumberTestEnableClickCar2(
						LearnNumberTest.this));
				exitAnimation = new TranslateAnimation(0, -1800, 0, 0);
				exitAnimation.setDuration(2000);
				exitAnimation
						.setAnimationListener(new LearnNumberTestAnimChainCar2(
								LearnNumberTest.this));
				car2View.startAnimation(exitAnimation);
				break;

			case R.id.imageViewCar:

				carView.setClickable(false);
				playAnimationSound(R.raw.car_anim);

				carAnimation = new TranslateAnimation(-2500, 0, 0, 0);
				carAnimation.setDuration(2000);
				carAnimation
						.setAnimationListener(new LearnNumberTestEnableClickCar(
								LearnNumberTest.this));
				exitAnimation = new TranslateAnimation(0, 2000, 0, 0);
				exitAnimation.setDuration(2000);
				exitAnimation
						.setAnimationListener(new LearnNumberTestAnimChainCar(
								LearnNumberTest.this));
				carView.startAnimation(exitAnimation);
				break;

			// The teddy stays clickable: each tap plays the wrong sound and shakes it, with no
			// slides.
			case R.id.imageViewTeddy:

				playAnimationSound(R.raw.wrong);
				Animation teddyAnimation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.shake);
				teddyView.startAnimation(teddyAnimation);

				break;

			}
		}
	}

	/**
	 * Fills the three buttons for the question at questionCtr, using the cards at the next two
	 * positions as wrong choices. E.g. with questionNumber starting 2, 4, 5 and questionCtr 0, the
	 * answer is 2 (qw2, index 1) and 4 and 5 are the wrong cards. Tags mark which button holds the
	 * answer, then the answer's number sound plays.
	 */
	public void showNextQuestion() {


		correctAnswer = questionNumber[questionCtr];
		
		Random randomGenerator = new Random();
		// pictureIndex is 1, 2 or 3; case 1 puts the answer in the second button, and cases 2 and
		// 3 put it in the first.
		int pictureIndex = randomGenerator.nextInt(3) + 1;

		switch (pictureIndex) {
		case 1:
			Picasso.get().load(cardPictureList[questionNumber[questionCtr + 1]
					- 1]).into(firstBtn, null);
			Picasso.get().load(cardPictureList[correctAnswer - 1]).into(secondBtn, null);
			Picasso.get().load(cardPictureList[questionNumber[questionCtr + 2]
					- 1]).into(thirdBtn, null);
			firstBtn.setTag(wrongAnswerTag);
			secondBtn.setTag(correctAnswerTag);
			thirdBtn.setTag(wrongAnswerTag);
			break;
		case 2:
			Picasso.get().load(cardPictureList[questionNumber[questionCtr + 1]
					- 1]).into(secondBtn, null);
			Picasso.get().load(cardPictureList[correctAnswer - 1]).into(firstBtn, null);
			Picasso.get().load(cardPictureList[questionNumber[questionCtr + 2]
					- 1]).into(thirdBtn, null);
			firstBtn.setTag(correctAnswerTag);
			secondBtn.setTag(wrongAnswerTag);
			thirdBtn.setTag(wrongAnswerTag);
			break;
		case 3:
			firstBtn.setImageResource(cardPictureList[correctAnswer - 1]);
			secondBtn.setImageResource(cardPictureList[questionNumber[questionCtr + 1]
					- 1]);
			thirdBtn.setImageResource(cardPictureList[questionNumber[questionCtr + 2]
					- 1]);
			firstBtn.setTag(correctAnswerTag);
			secondBtn.setTag(wrongAnswerTag);
			thirdBtn.setTag(wrongAnswerTag);
			break;
		}
		// playSound returns null when no player could be created; setOnCompletionListener then
		// throws NullPointerException and the activity finishes.
		try {
			playSound(context, correctAnswer - 1)
					.setOnCompletionListener(new SoundCompletionListener(this));
		} catch (NullPointerException ex) {
			finish();
			
		}
	}
	
	/**
	 * Handles a tap on an answer button and clears enableClick at once, so further taps are
	 * ignored until it is set again. A correct tap marks the box done and spins the button with
	 * sound 20. A wrong tap adds a mistake, marks the box not done and shakes the button with
	 * sound 21. Either way the question is used up: when the sound ends, the next question comes
	 * up, or the round ends after the fifth box.
	 */
	public void clickbtns(View imageView) {

		if (enableClick) {
			enableClick = false;
			
			ImageView tempView = (ImageView) imageView;
			// The tag is cast to String, so a button without a tag throws NullPointerException
			// here.
			if (((String) tempView.getTag()).equals(correctAnswerTag)) {

				ImageView markingImage = (ImageView) findViewById(markingBoxList[markingIndex]);
				markingImage.setImageResource(R.drawable.marking_box_done);
			
				tempView.startAnimation(clockwiseAnimation);
				// playSound releases the number sound still held in mp before this feedback sound
				// replaces it.
				try {
					mp = playSound(context, 20);
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

						
						public void onCompletion(MediaPlayer mp) {
							// markingIndex 0 to 3 moves on, with questionCtr and markingIndex
							// advancing together; at 4 the fifth answer is done, so the index
							// resets and the round completes.
							if (markingIndex < 4) {
								questionCtr++;
								markingIndex++;

								showNextQuestion();

							} else {
								markingIndex = 0;
								onRoundComplete(LearnNumberTest.this);

							}
						}
					});
					
				} catch (NullPointerException ex) {
					finish();
				}

			} else {
				mistakeCount++;
				ImageView markingImage = (ImageView) findViewById(markingBoxList[markingIndex]);
				markingImage.setImageResource(R.drawable.marking_box_non_done);
				
				tempView.startAnimation(shakeAnimation);
				try{
					mp = playSound(context, 21);
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

						
						public void onCompletion(MediaPlayer mp) {
							// Same rule as the correct branch: a wrong answer still moves on to
							// the next question.
							if (markingIndex < 4) {
								questionCtr++;
								markingIndex++;

								showNextQuestion();

							} else {
								markingIndex = 0;
								onRoundComplete(LearnNumberTest.this);

							}
						
						}
						});
				}catch(NullPointerException ex){
					finish();
				}

			}
			

		}

	}

	/**
	 * Builds a non-cancelable result dialog from score and currentLevel. One star always shows, a
	 * second at score 2 and a third at 3, and the next button is hidden below two stars or at
	 * level 4. Both buttons restart this activity with game_level set to the same or the next
	 * level.
	 */
	public final void showFinishDialog() {
		final Dialog dialog = new Dialog(LearnNumberTest.this,
				R.style.dialogStyle);
		dialog.setContentView(R.layout.game_finsh_dialog);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		ImageView restartImage = (ImageView) dialog.findViewById(R.id.restart);
		ImageView nextImage = (ImageView) dialog.findViewById(R.id.next);
		if (score < 2 || currentLevel == 4)
			nextImage.setVisibility(View.GONE);
		starView = (ImageView) dialog.findViewById(starList[0]);
		starView.setVisibility(View.VISIBLE);
		starView = (ImageView) dialog.findViewById(starList[1]);
		if (score >= 2)
			starView.setVisibility(View.VISIBLE);
		starView = (ImageView) dialog.findViewById(starList[2]);
		if (score >= 3)
			starView.setVisibility(View.VISIBLE);


		restartImage.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// canProceed is shared by both buttons, so only the first tap on either one acts
				// and a double tap cannot start two activities.
				if (canProceed) {
					canProceed = false;
					// If dismiss throws IllegalArgumentException the activity finishes, and the
					// code below still starts the new one.
					try {
						if (!isFinishing()) {
							dialog.dismiss();
						}
					} catch (IllegalArgumentException e) {

						finish();
					}
					playClickSound();

					nextIntent = new Intent(LearnNumberTest.this,
							LearnNumberTest.class);
					extras.putInt("game_level", currentLevel);
					nextIntent.putExtras(extras);
					if (nextIntent != null) {
						startActivity(nextIntent);
					}
					finish();

				}

			}

		});
		nextImage.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				if (canProceed) {
					canProceed = false;
					try {
						if (!isFinishing()) {
							dialog.dismiss();
						}
					} catch (IllegalArgumentException e) {

						finish();
					}

					playClickSound();

					nextIntent = new Intent(LearnNumberTest.this,
							LearnNumberTest.class);
					// E.g. currentLevel 3 restarts at game_level 4; this button is hidden at level
					// 4, so it never asks for 5.
					extras.putInt("game_level", currentLevel + 1);
					nextIntent.putExtras(extras);
					if (nextIntent != null) {
						startActivity(nextIntent);
					}
					finish();
				}

			}

		});
		// As in onRoundComplete, the dialog is not shown while finishing, and a BadTokenException
		// is ignored.
		if (!isFinishing()) {
			try {
				dialog.show();
			} catch (WindowManager.BadTokenException e) {

			}
		}

	}

	/**
	 * The previous click player is stopped and released first, so only one exists. If
	 * MediaPlayer.create returns null nothing plays, and NullPointerException or
	 * IllegalStateException is ignored.
	 */
	public final void playClickSound() {
		if (playSound) {
			if (clickPlayer != null) {
				if (clickPlayer.isPlaying()) {
					clickPlayer.stop();
				}
				clickPlayer.release();
				clickPlayer = null;
			}
			try {
				clickPlayer = MediaPlayer.create(context, R.raw.button_click);
				if (clickPlayer != null) {
					clickPlayer.start();
				}
			} catch (NullPointerException ex) {
				
			} catch (IllegalStateException ex) {
				
			}
		}

	}

	/**
	 * Back button handler: plays the click, animates the tapped view, stores game names in extras,
	 * then finishes.
	 */
	public void back(View v) {
		playClickSound();
		v.startAnimation(AnimationUtils.loadAnimation(this,
				R.anim.clicking));
		extras.putInt("kind", 2);
		extras.putString("game_name", "number_test_en");
		extras.putString("game_star_name", "number_star_en");
		finish();

	}

	/**
	 * Plays cardSoundList[speakingTextBuffer] after releasing the previous mp, so only one
	 * question or feedback player exists. Returns mp, which is null if MediaPlayer.create failed;
	 * callers that chain a call on it catch the NullPointerException.
	 */
	public MediaPlayer playSound(final Context context,
			int speakingTextBuffer) {

		if (mp != null) {
			mp.release();
			mp = null;
		}
		try {
			mp = MediaPlayer.create(context, cardSoundList[speakingTextBuffer]);
			if (mp != null) {
				mp.start();
			}
		} catch (NullPointerException ex) {
		
			finish();
		} catch (IllegalStateException ex) {
			
		}

		return mp;
	}

	/**
	 * Uses its own player, effectPlayer, so a vehicle sound does not cut off the question sound held in mp.
	 */
	public void playAnimationSound(int soundResource) {

		// The old effect player is released before a new one is made, so quick repeated taps do
		// not pile up players.
		if (effectPlayer != null) {
			effectPlayer.release();
			effectPlayer = null;
		}

		try {
			// If create returns null, start throws NullPointerException and the activity finishes.
			effectPlayer = MediaPlayer.create(context, soundResource);
			effectPlayer.start();
		} catch (NullPointerException ex) {
		
			finish();
		} catch (IllegalStateException ex) {
		
		}

	}

};
