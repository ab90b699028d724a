/*
 * Runs one round of a letter quiz. onCreate waits one second, then looks up the views, loads the
 * animations and hands control to further timers. Each question shows three letter images on
 * buttons, tags one of them as correct and plays the target letter's sound. clickbtns grades a
 * tap, marks a progress box and plays a correct or wrong sound; when that sound completes, it
 * either shows the next question or, after the seventh, calls finishGame, which scores stars,
 * saves them in prefs and opens a replay/next-level dialog. inputEnabled gates taps between these
 * steps, and each of the three MediaPlayer fields holds at most one player, released before it is
 * replaced.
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

import app.learn.callback.LetterTestAnimChainCar2;
import app.learn.callback.LetterTestEnableClickCar;
import app.learn.callback.LetterTestAnimChainCar;
import app.learn.callback.LetterTestEnableClickDuck;
import app.learn.callback.LetterTestAnimChainDuck;
import app.learn.callback.LetterTestEnableClickScooter;
import app.learn.callback.LetterTestAnimChainScooter;
import app.learn.callback.LetterTestEnableClickTrain;
import app.learn.callback.LetterTestAnimChainTrain;
import app.learn.callback.LetterTestTimer;
import app.learn.callback.LetterTestStartTimer;
import app.learn.callback.LetterTestCompletionListener;
import app.learn.callback.LetterTestEnableClickCar2;
import app.util.PrefsHelper;
import d.c.b.a.a.e_2;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Random;

public class LetterTest extends Activity {

	public Context appContext;

	/**
	 * Holds whichever CountDownTimer is current; each stage cancels and replaces it, and onDestroy
	 * cancels whatever is left.
	 */
	public CountDownTimer timer;

	/**
	 * Collects the values put into the intent when the dialog restarts the level or moves to the
	 * next one.
	 */
	public Bundle extras = new Bundle();
	public Bundle savedBundle;

	public AdView adView;
	public PrefsHelper prefs;

	public MediaPlayer effectPlayer;
	public MediaPlayer voicePlayer;
	public MediaPlayer clickPlayer;
	// Set while onPause holds voicePlayer paused, so onResume plays it on to its completion.
	public boolean voicePaused = false;

	public Intent nextIntent;

	public Animation wrongAnim;
	public Animation correctAnim;
	public ImageView starView;

	public ImageView trainView, scooterView, carView, car2View, duckView;
	public View teddyView;
	public TranslateAnimation trainAnim, scooterAnim, carAnim, car2Anim, duckAnim;
	/**
	 * answer is the one-based letter number of the current question; index is its position in
	 * sequence, advanced by one per answered question.
	 */
	public int answer = 1, index = 0;
	/**
	 * Set as view tags by showQuestion and compared with equals in clickbtns.
	 */
	public String correctTag = "correct", wrongTag = "wrong";

	/**
	 * Runs from 0 to 6 before the round ends, so only the first seven entries of markingBoxIds are
	 * used in a round.
	 */
	public int boxIndex = 0; // 每次比賽紀錄有幾小顆星星的index

	/**
	 * Holds one-based letter numbers (1 to 26), since showQuestion subtracts one. showQuestion
	 * reads index, index + 1 and index + 2, so the array needs at least index + 3 entries.
	 */
	public int[] sequence; // 答案
	/**
	 * Cleared by clickbtns on every graded tap and by finishGame.
	 */
	public boolean inputEnabled = false; // 在動畫還沒結束前使用者不可點選button
	/**
	 * Derived in finishGame from mistakes.
	 */
	public int starCount = 3; // 每次挑戰成功後紀錄的星星數量
	public final int[] starIds = { R.id.star_1, R.id.star_2, R.id.star_3 };// 星星id

	// 英文字母圖片
	public final int[] letterImages = { R.drawable.zx1, R.drawable.zx2,
			R.drawable.zx3, R.drawable.zx4, R.drawable.zx5, R.drawable.zx6,
			R.drawable.zx7, R.drawable.zx8, R.drawable.zx9, R.drawable.zx10,
			R.drawable.zx11, R.drawable.zx12, R.drawable.zx13, R.drawable.zx14,
			R.drawable.zx15, R.drawable.zx16, R.drawable.zx17, R.drawable.zx18,
			R.drawable.zx19, R.drawable.zx20, R.drawable.zx21, R.drawable.zx22,
			R.drawable.zx23, R.drawable.zx24, R.drawable.zx25, R.drawable.zx26 };

	// 英文字母配音(0~25分別代表a~z)
	public final int[] letterSounds = { R.raw.char1_en, R.raw.char2_en, R.raw.char3_en,
			R.raw.char4_en, R.raw.char5_en, R.raw.char6_en, R.raw.char7_en,
			R.raw.char8_en, R.raw.char9_en, R.raw.char10_en, R.raw.char11_en,
			R.raw.char12_en, R.raw.char13_en, R.raw.char14_en, R.raw.char15_en,
			R.raw.char16_en, R.raw.char17_en, R.raw.char18_en, R.raw.char19_en,
			R.raw.char20_en, R.raw.char21_en, R.raw.char22_en, R.raw.char23_en,
			R.raw.char24_en, R.raw.char25_en, R.raw.char26_en, R.raw.correct,
			R.raw.wrong, R.raw.woo };

	public LinearLayout background; // 背景

	// 10小顆星星
	public final int[] markingBoxIds = { R.id.marking_box_1, R.id.marking_box_2,
			R.id.marking_box_3, R.id.marking_box_4, R.id.marking_box_5,
			R.id.marking_box_6, R.id.marking_box_7, R.id.marking_box_8,
			R.id.marking_box_9, R.id.marking_box_10 };

	public ImageView firstButton;
	public ImageView secondButton;
	public ImageView thirdButton;

	// 紀錄答案的陣列
	public final ArrayList<int[]> history = new ArrayList<int[]>();

	public int[] offsets = { 0, 7, 14, 21 }; // 亂數範圍，在這範圍內產生答案

	public boolean soundEnabled = false; // 音效
	public int level = 1; // 遊戲難度
	/**
	 * finishGame writes targetLevel + 1 to prefs only when this equals level, so replaying an
	 * earlier level does not advance progress.
	 */
	public int targetLevel = 1; // 遊戲難度代號(用來儲存挑戰到哪一關)
	public int mistakes = 0; // 答錯的次數
	/**
	 * One-shot guard so the dialog's two buttons together start at most one new activity.
	 */
	public boolean canProceed = true;

	// 題目字母的出題順序(1~26)
	public final int[] firstOrder = { 5, 3, 6, 4, 2, 7, 1, 8, 10, 9, 13, 12, 14,
			11, 15, 17, 20, 16, 18, 21, 19, 25, 22, 24, 26, 23, 25, 24, 12, 16,
			22, 21, 19, 18 };
	/**
	 * Like firstOrder, holds one-based letter numbers, used as letterImages[value - 1].
	 */
	public final int[] secondOrder = { 6, 2, 7, 4, 5, 3, 1, 10, 9, 13, 11, 8, 12,
			14, 17, 15, 16, 18, 20, 19, 21, 25, 26, 23, 24, 22, 25, 24, 12, 16,
			22, 21, 19, 18 };
	public final int[] thirdOrder = { 3, 4, 1, 7, 6, 5, 2, 13, 10, 8, 9, 12, 14,
			11, 17, 20, 18, 19, 21, 16, 15, 22, 25, 24, 26, 23, 25, 24, 12, 16,
			22, 21, 19, 18 };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alphabet_find);

		adView = (AdView) findViewById(R.id.adView);

		// onTick is empty, so this timer acts only as a one-second delay before onFinish.
		timer = new CountDownTimer(1000, 1) {

			@Override
			public void onTick(long millisUntilFinished) {

			}

			@Override
			public void onFinish() {
				appContext = LetterTest.this;

				// Views are looked up here rather than directly in onCreate, so every view field
				// is still null for about the first second. Cars and clickbtns are guarded by
				// inputEnabled, which starts false.
				extras = new Bundle();
				// 取得元件
				background = (LinearLayout) findViewById(R.id.test_background);
				firstButton = (ImageView) findViewById(R.id.button1);
				secondButton = (ImageView) findViewById(R.id.button2);
				thirdButton = (ImageView) findViewById(R.id.button3);
				trainView = (ImageView) findViewById(R.id.imageViewTrain);
				scooterView = (ImageView) findViewById(R.id.imageViewScooter);
				carView = (ImageView) findViewById(R.id.imageViewCar);
				car2View = (ImageView) findViewById(R.id.imageViewCar2);
				duckView = (ImageView) findViewById(R.id.imageViewDuck);
				teddyView = (ImageView) findViewById(R.id.imageViewTeddy);

				// 取得元件
				trainView = (ImageView) findViewById(R.id.imageViewTrain);
				scooterView = (ImageView) findViewById(R.id.imageViewScooter);
				carView = (ImageView) findViewById(R.id.imageViewCar);
				car2View = (ImageView) findViewById(R.id.imageViewCar2);
				duckView = (ImageView) findViewById(R.id.imageViewDuck);
				teddyView = (ImageView) findViewById(R.id.imageViewTeddy);

				// 載入動畫
				wrongAnim = AnimationUtils.loadAnimation(
						LetterTest.this, R.anim.shake);
				correctAnim = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.clockwise);

				// The current timer is cancelled and dropped before it is replaced, so the field
				// only ever refers to one timer.
				timer.cancel();
				timer = null;
				timer = new LetterTestTimer(LetterTest.this, 1000, 1);
				timer.start();
			}
		}.start();

	}

	public static void resetGame(LetterTest lt) {

		// Builds an e_2 from a fresh e_2.a and passes it to adView.b.
		e_2.a builder = new e_2.a();
		e_2 request = new e_2(builder);

		lt.adView.b(request);

		lt.background.setVisibility(View.VISIBLE);
		lt.background.setBackgroundResource(R.drawable.mo5);

		// Uses the same replace-the-timer pattern as onCreate.
		lt.timer.cancel();
		lt.timer = null;
		lt.timer = new LetterTestStartTimer(lt, 1000, 1);
		lt.timer.start();
	}

	// 以下為車子對應的動畫
	public void Cars(View view) {
		// Taps are ignored while inputEnabled is false.
		if (inputEnabled) {
			switch (view.getId()) {
			// 點選train後的動畫
			case R.id.imageViewTrain:
				// Made unclickable so the vehicle cannot restart its animation partway through.
				// The same step is repeated for each vehicle below.
				trainView.setClickable(false);

				playSound(R.raw.train_anim);

				// trainAnim, sliding from 1800 back to 0, is only built and stored here; the exit
				// animation trainExit is the one that starts now.
				trainAnim = new TranslateAnimation(1800, 0, 0, 0);
				trainAnim.setDuration(2000);
				trainAnim.setAnimationListener(new LetterTestEnableClickTrain(this));

				// The exit slides the view from 0 to -2500 over 2000 ms; the next step belongs to
				// LetterTestAnimChainTrain.
				TranslateAnimation trainExit = new TranslateAnimation(0, -2500, 0, 0);
				trainExit.setDuration(2000);
				trainExit.setAnimationListener(new LetterTestAnimChainTrain(this));

				trainView.startAnimation(trainExit);
				break;
			// 點選scooter後的動畫
			case R.id.imageViewScooter:
				scooterView.setClickable(false);

				playSound(R.raw.scooter_anim);

				scooterAnim = new TranslateAnimation(-1800, 0, 0, 0);
				scooterAnim.setDuration(2000);
				scooterAnim
						.setAnimationListener(new LetterTestEnableClickScooter(this));

				TranslateAnimation scooterExit = new TranslateAnimation(0, 2000, 0, 0);
				scooterExit.setDuration(2000);
				scooterExit.setAnimationListener(new LetterTestAnimChainScooter(this));
				scooterView.startAnimation(scooterExit);
				break;
			// 點選洋娃娃的動畫
			case R.id.imageViewTeddy:
				// The teddy is never made unclickable, so every tap replays the wrong sound with a
				// freshly loaded shake.
				playSound(R.raw.wrong);

				teddyView.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.shake));
				break;
			// 點選car的動畫
			case R.id.imageViewCar:
				carView.setClickable(false);

				playSound(R.raw.car_anim);

				carAnim = new TranslateAnimation(-2500, 0, 0, 0);
				carAnim.setDuration(2000);
				carAnim.setAnimationListener(new LetterTestEnableClickCar(this));

				TranslateAnimation carExit = new TranslateAnimation(0, 2000, 0, 0);
				carExit.setDuration(2000);
				carExit.setAnimationListener(new LetterTestAnimChainCar(this));
				carView.startAnimation(carExit);
				break;
			case R.id.imageViewCar2:
				car2View.setClickable(false);

				playSound(R.raw.car_anim);

				car2Anim = new TranslateAnimation(3000, 0, 0, 0);
				car2Anim.setDuration(2000);
				car2Anim.setAnimationListener(new LetterTestEnableClickCar2(this));

				TranslateAnimation car2Exit = new TranslateAnimation(0, -1800, 0, 0);
				car2Exit.setDuration(2000);
				car2Exit.setAnimationListener(new LetterTestAnimChainCar2(this));

				car2View.startAnimation(car2Exit);
				break;
			case R.id.imageViewDuck:
				duckView.setClickable(false);

				playSound(R.raw.duckling);

				duckAnim = new TranslateAnimation(2500, 0, 0, 0);
				duckAnim.setDuration(2000);
				duckAnim
						.setAnimationListener(new LetterTestEnableClickDuck(this));

				TranslateAnimation duckExit = new TranslateAnimation(0, -1800, 0, 0);
				duckExit.setDuration(2000);
				duckExit.setAnimationListener(new LetterTestAnimChainDuck(this));
				duckView.startAnimation(duckExit);
				break;
			}
		}
	}

	// 顯示題目
	public void showQuestion() {

		// Example: if sequence begins 5, 3, 6 and index is 0, answer is 5, the answer image is
		// letterImages[4] and the two distractors are letterImages[2] and letterImages[5].
		answer = sequence[index]; // 答案

		// n picks where the answer goes: 1 puts it in secondButton, 2 in thirdButton and 3 in
		// firstButton, with the two distractors in the remaining buttons. Each placement is
		// equally likely.
		int n = new Random().nextInt(3) + 1;// 1~3哪一個button是答案

		// 設定button圖片及tag
		switch (n) {
		case 1:
			Picasso.get().load(letterImages[sequence[index + 1] - 1]).into(firstButton, null);
			Picasso.get().load(letterImages[answer - 1]).into(secondButton, null);
			Picasso.get().load(letterImages[sequence[index + 2] - 1]).into(thirdButton, null);

			firstButton.setTag(wrongTag);
			secondButton.setTag(correctTag);
			thirdButton.setTag(wrongTag);
			break;
		case 2:
			Picasso.get().load(letterImages[sequence[index + 1] - 1]).into(firstButton, null);
			Picasso.get().load(letterImages[answer - 1]).into(thirdButton, null);
			Picasso.get().load(letterImages[sequence[index + 2] - 1]).into(secondButton, null);

			firstButton.setTag(wrongTag);
			secondButton.setTag(wrongTag);
			thirdButton.setTag(correctTag);
			break;
		case 3:
			Picasso.get().load(letterImages[sequence[index + 1] - 1]).into(secondButton, null);
			Picasso.get().load(letterImages[answer - 1]).into(firstButton, null);
			Picasso.get().load(letterImages[sequence[index + 2] - 1]).into(thirdButton, null);

			firstButton.setTag(correctTag);
			secondButton.setTag(wrongTag);
			thirdButton.setTag(wrongTag);
			break;
		}

		// 記得要try，播放失敗時會NPE
		try {
			// 在答案音效播完後才能點選button
			MediaPlayer anwsermp = playLetterSound(appContext, answer - 1);
			// playLetterSound returns null when MediaPlayer.create fails, so this call then throws
			// the NullPointerException caught below, which closes the activity.
			anwsermp.setOnCompletionListener(new LetterTestCompletionListener(this));
		} catch (NullPointerException e) {
			finish();
		}
	}

	@Override
	public void onPause() {
		if (adView != null) adView.c();

		// Pausing here stops a letter sound from playing on while paused; onResume plays it on, so
		// its completion callback still fires.
		if (voicePlayer != null && voicePlayer.isPlaying()) {
			voicePlayer.pause();
			voicePaused = true;
		}

		super.onPause();
	}

	/**
	 * The empty body replaces the default behaviour, so the back key does not close the quiz;
	 * leaving goes through back().
	 */
	@Override
	public void onBackPressed() {

	}

	/* 結束遊戲 */
	public static void finishGame(LetterTest lt) {
		// 禁止點選按鈕
		lt.inputEnabled = false;

		// 計算星星數量，答錯越少星星越多
		if (lt.mistakes < 2)
			lt.starCount = 3;
		else if (lt.mistakes < 4)
			lt.starCount = 2;
		else
			lt.starCount = 1;

		// Stars: 0 or 1 mistakes give 3, 2 or 3 give 2, 4 or more give 1; for example, three wrong
		// taps out of seven give 2. After the dialog, the best score per level is kept under
		// "letter_star_en" plus the level, and is written only when higher than the stored value
		// (default 0). The next level is unlocked only from the furthest level, with at least 2
		// stars, and below level 4.
		if (!lt.isFinishing()) {
			try {
				// 彈跳式完成對話框
				lt.showFinishDialog();
			} catch (WindowManager.BadTokenException e) {
			}
		}

		// 根據星星數量紀錄本次遊戲狀態
		// update best success rate.
		if (lt.prefs.getInt("letter_star_en" + lt.level, 0) < lt.starCount)
			lt.prefs.putInt("letter_star_en" + lt.level, lt.starCount);
		// update level of progress.
		if (lt.targetLevel == lt.level && lt.starCount >= 2 && lt.level != 4)
			lt.prefs.putInt("letter_test_en", lt.targetLevel + 1);
	}

	// 顯示遊戲結束對話框
	public final void showFinishDialog() {
		final Dialog dialog = new Dialog(this, R.style.dialogStyle);
		dialog.setContentView(R.layout.game_finsh_dialog);

		// 防止點擊到外圍而關閉
		dialog.setCanceledOnTouchOutside(false);
		// 防止不小心點到by pressing back key
		dialog.setCancelable(false);
		// 再玩一次
		ImageView restartButton = (ImageView) dialog.findViewById(R.id.restart);
		// 下一關
		ImageView nextButton = (ImageView) dialog.findViewById(R.id.next);
		// Mirrors the unlock rule in finishGame, so "next" only appears when the next level was
		// just unlocked or already was.
		if (starCount < 2 || level == 4) {// 星星不足2顆或已是最後一關則隱藏下一關
			nextButton.setVisibility(View.GONE);
		}

		// 1小顆星星
		starView = (ImageView) dialog.findViewById(starIds[0]);
		// The first star is always shown, because starCount is never below 1.
		starView.setVisibility(View.VISIBLE);
		// 2小顆星星
		starView = (ImageView) dialog.findViewById(starIds[1]);
		if (starCount >= 2)
			starView.setVisibility(View.VISIBLE);
		// 3小顆星星
		starView = (ImageView) dialog.findViewById(starIds[2]);
		if (starCount >= 3)
			starView.setVisibility(View.VISIBLE);

		restartButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// canProceed is shared with the next button, so a tap on either disables both.
				if (canProceed) {// prohibit from cilcking twice.
					// 使canProceed之後為false
					canProceed = false;
					try {
						if (!isFinishing())
							// 防止view not attached to window manager error
							dialog.dismiss();
					} catch (IllegalArgumentException e) {
						finish();
					}

					playClickSound();

					nextIntent = new Intent(LetterTest.this,
							LetterTest.class);
					// Restart relaunches this activity at the same level, then finishes the
					// current instance.
					extras.putInt("game_level", level);
					nextIntent.putExtras(extras);
					if (nextIntent != null) {
						startActivity(nextIntent);
					}
					finish();
				}
			}
		});
		nextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (canProceed) {// prohibit from cilcking twice.
					// 使canProceed之後為false
					canProceed = false;
					try {
						if (!isFinishing())
							// 防止view not attached to window manager error
							dialog.dismiss();
					} catch (IllegalArgumentException e) {
						finish();
					}

					playClickSound();

					nextIntent = new Intent(LetterTest.this,
							LetterTest.class);
					// Next launches a new instance at level + 1.
					extras.putInt("game_level", level + 1);
					nextIntent.putExtras(extras);

					if (nextIntent != null) {
						startActivity(nextIntent);
					}
					finish();
				}
			}
		});
		// The dialog is shown only while the activity is not finishing, and a BadTokenException is
		// ignored rather than crashing.
		try {
			// 顯示本次遊戲得到的星星數量
			if (!isFinishing())
				dialog.show();
		} catch (WindowManager.BadTokenException e) {
		}
	}

	// 播放字母或答對/答錯音效(letterSounds的索引)
	public MediaPlayer playLetterSound(Context context, int soundIndex) {

		// Releasing first keeps one voice player at a time, so onPause, onResume and onDestroy
		// always act on the current sound.
		if (voicePlayer != null) {
			voicePlayer.release();
			voicePlayer = null;
		}

		try {
			// Index 0 to 25 plays a letter, 26 the correct sound and 27 the wrong sound. If create
			// returns null, null is returned to the caller.
			voicePlayer = MediaPlayer.create(context,
					letterSounds[soundIndex]);

			if (voicePlayer != null) {
				voicePlayer.start();
			}
		} catch (NullPointerException | IllegalStateException e) {
			finish();
		}

		return voicePlayer;
	}

	/**
	 * Grades a tap on one of the three answer buttons.
	 */
	public void clickbtns(View v) {
		// 在動畫還沒結束前使用者不可點選button
		if (inputEnabled) {
			// Cleared at once so further taps are ignored until something sets it true again.
			inputEnabled = false;
			ImageView clickedButton = (ImageView) v;
			if (((String) clickedButton.getTag()).equals(correctTag)) {
				((ImageView) findViewById(markingBoxIds[boxIndex]))
						.setImageResource(R.drawable.marking_box_done);
				clickedButton.startAnimation(correctAnim);

				try {
					// 記得要try，播放失敗時會NPE
					MediaPlayer anwsermp = playLetterSound(appContext, 26);
					anwsermp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

						@Override
						public void onCompletion(MediaPlayer mp) {

							// Example: the seventh answer arrives with boxIndex at 6, so the round
							// ends and boxIndex returns to 0. Otherwise the next box and the next
							// sequence entry are used.
							if (boxIndex >= 6) {
								boxIndex = 0;
								// 遊戲結束
								finishGame(LetterTest.this);
							} else {
								// 下一個小方格紀錄
								boxIndex++;
								index++;// 亂數陣列移至下一格
								showQuestion();
							}
						}
					});
				} catch (NullPointerException e) {
					finish();
				}

			} else {
				// A wrong answer counts a mistake but still moves on to the next question; there
				// is no retry.
				mistakes++;
				((ImageView) findViewById(markingBoxIds[boxIndex]))
						.setImageResource(R.drawable.marking_box_non_done);
				clickedButton.startAnimation(wrongAnim);
				try {
					MediaPlayer anwsermp = playLetterSound(appContext, 27);
					anwsermp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

						@Override
						public void onCompletion(MediaPlayer mp) {

							// Uses the same end-of-round rule as the correct branch.
							if (boxIndex >= 6) {
								boxIndex = 0;
								finishGame(LetterTest.this);
							} else {
								boxIndex++;
								index++;
								showQuestion();
							}
						}
					});
				} catch (NullPointerException e) {
					finish();
				}

			}

		}
	}

	// 載入音效播放
	public void playSound(int resource) {

		// Releasing the previous effect stops it, so vehicle sounds never overlap.
		if (effectPlayer != null) {
			effectPlayer.release();
			effectPlayer = null;
		}

		try {
			effectPlayer = MediaPlayer.create(appContext,
					resource);
			// If create returned null, this throws a NullPointerException and the activity
			// finishes. An IllegalStateException only skips the sound.
			effectPlayer.start();
		} catch (NullPointerException ne) {
			finish();
		} catch (IllegalStateException e) {
		}
	}

	/* 按鈕音效 */
	public final void playClickSound() {
		// 判斷是否開啟音效
		if (soundEnabled) {
			// A playing click is stopped before release, so rapid taps restart the sound.
			if (clickPlayer != null) {
				if (clickPlayer.isPlaying()) {
					clickPlayer.stop();
				}
				clickPlayer.release();
				clickPlayer = null;
			}

			try {
				clickPlayer = MediaPlayer.create(appContext,
						R.raw.button_click);
				if (clickPlayer != null) {
					clickPlayer.start();
				}
			} catch (NullPointerException ne) {
			} catch (IllegalStateException ie) {
			}
		}
	}
	/* 告一段落—回上頁 */
	public void back(View v) {

		// 按鈕音效
		playClickSound();

		// button clicked effect
		v.startAnimation(AnimationUtils.loadAnimation(this,
				R.anim.clicking));

		// 設定返回選單用的資料
		extras.putInt("kind", 1);
		// These menu keys are put in extras before the activity finishes.
		extras.putString("game_name", "letter_test_en");
		extras.putString("game_star_name", "letter_star_en");

		finish();
	}

	/** Called when leaving the activity */
	@Override
	public void onDestroy() {
		// Each player and the timer are released or cancelled only if they exist.
		if (adView != null) adView.a();
		if (timer != null) timer.cancel();
		if (voicePlayer != null) voicePlayer.release();
		if (effectPlayer != null) effectPlayer.release();
		if (clickPlayer != null) clickPlayer.release();
		super.onDestroy();
	}

	/** Called when returning to the activity */
	@Override
	public void onResume() {
		super.onResume();

		if (adView != null) adView.d();
		// Playback resumes only if onPause paused it, and the flag is cleared either way.
		if (voicePaused && voicePlayer != null) voicePlayer.start();
		voicePaused = false;
	}

}
