/*
 * Runs one number-recognition test round. Three number images are shown, a number sound plays, and
 * the user taps the image that matches it. onCreate waits one second, looks up the views and hands
 * control to a TestCountdownTimer; restartGame later resets the screen and starts a
 * StartTestTimer. showQuestion reads the current number and two distractors from sequence at
 * sequenceIndex, tags the buttons and plays the number. clickbtns grades a tap by tag, marks a box
 * and, once the feedback sound ends, shows the next question or, after the fifth answer, calls
 * finishRound. finishRound turns wrongCount into one to three stars, shows the finish dialog and
 * stores the best stars and the unlocked level through prefsHelper.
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

import app.learn.arabic.ui.LearnNumberTestAnimChainCar2;
import app.learn.arabic.ui.LearnNumberTestEnableClickCar;
import app.learn.arabic.ui.LearnNumberTestAnimChainCar;
import app.learn.arabic.ui.LearnNumberTestEnableClickDuck;
import app.learn.arabic.ui.LearnNumberTestAnimChainDuck;
import app.learn.arabic.ui.LearnNumberTestEnableClickScooter;
import app.learn.arabic.ui.LearnNumberTestAnimChainScooter;
import app.learn.arabic.ui.LearnNumberTestEnableClickTrain;
import app.learn.arabic.ui.LearnNumberTestAnimChainTrain;
import app.learn.arabic.ui.TestCountdownTimer;
import app.learn.arabic.ui.StartTestTimer;
import app.learn.arabic.ui.CompletionFlagListener;
import app.learn.arabic.ui.LearnNumberTestEnableClickCar2;
import app.util.PrefsHelper;
import d.c.b.a.a.e_2;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Random;

public class LearnNumberTest extends Activity {

	public PrefsHelper prefsHelper;
	public Context context;
	public final ArrayList<int[]> pairList = new ArrayList<int[]>();
	public CountDownTimer timer;
	public AdView adView;
	public Bundle extras = new Bundle();
	public Bundle savedState;
	public LinearLayout background;
	public MediaPlayer numberPlayer;
	public MediaPlayer effectPlayer;
	public MediaPlayer clickPlayer;
	// Set while onPause holds numberPlayer paused, so onResume plays it on to its completion.
	public boolean numberPaused = false;
	/**
	 * The 1-based number being asked. showQuestion sets it from sequence and subtracts one to
	 * index numberImages and numberSounds.
	 */
	public int currentNumber = 1;
	/**
	 * Question order as 1-based numbers. Each entry is used, minus one, as an index into
	 * numberImages, so entries must lie between 1 and 20. showQuestion reads entries
	 * sequenceIndex, +1 and +2, so it needs two entries past the current question.
	 */
	public int[] sequence;
	public String correctTag = "correct";
	public String wrongTag = "wrong";

	/**
	 * Index of the marking box for the current answer, 0 to 4. clickbtns fills that box and resets
	 * it to 0 after the fifth answer.
	 */
	public int markIndex = 0;

	public ImageView firstButton;
	public ImageView secondButton;
	public ImageView thirdButton;

	public ImageView trainView;
	public TranslateAnimation trainAnim;

	public ImageView scooterView;
	public TranslateAnimation scooterAnim;

	public ImageView carView;
	public TranslateAnimation carAnim;

	public ImageView car2View;
	public TranslateAnimation car2Anim;

	public ImageView duckView;
	public TranslateAnimation duckAnim;
	
	public View teddyView;
	
	public Animation shakeAnim;

	public Animation spinAnim;
	
	public ImageView starView;
	
	/**
	 * Gate for both Cars and clickbtns. clickbtns clears it on a tap, so further taps are ignored
	 * until it is set true again.
	 */
	public boolean canAnswer = false;
	
	public int starCount = 3;
	
	/**
	 * Ids of the three star images inside the finish dialog layout. They are looked up on the
	 * dialog, not on the activity.
	 */
	public final int[] starIds = {
			R.id.star_1,
			R.id.star_2,
			R.id.star_3
		};
	
	public final int[] numberImages = {
		R.drawable.as1,
		R.drawable.as2,
		R.drawable.as3,
		R.drawable.as4,
		R.drawable.as5,
		R.drawable.as6,
		R.drawable.as7,
		R.drawable.as8,
		R.drawable.as9,
		R.drawable.as10,
		R.drawable.as11,
		R.drawable.as12,
		R.drawable.as13,
		R.drawable.as14,
		R.drawable.as15,
		R.drawable.as16,
		R.drawable.as17,
		R.drawable.as18,
		R.drawable.as19,
		R.drawable.as20
	};
	
	/**
	 * Indexes 0 to 19 hold the sounds for numbers 1 to 20, so number n plays index n-1. Index 20
	 * is the correct-answer sound and 21 the wrong-answer sound; clickbtns passes these indexes to
	 * playNumberSound.
	 */
	public final int[] numberSounds = {
		R.raw.num1,
		R.raw.num2,
		R.raw.num3,
		R.raw.num4,
		R.raw.num5,
		R.raw.num6,
		R.raw.num7,
		R.raw.num8,
		R.raw.num9,
		R.raw.num10,
		R.raw.num11,
		R.raw.num12,
		R.raw.num13,
		R.raw.num14,
		R.raw.num15,
		R.raw.num16,
		R.raw.num17,
		R.raw.num18,
		R.raw.num19,
		R.raw.num20,
		R.raw.correct,
		R.raw.wrong,
		R.raw.car_anim,
		R.raw.num_how,
		R.raw.woo
	};
	
	/**
	 * Seven marking boxes. clickbtns only ever fills indexes 0 to 4, and restartGame hides indexes
	 * 5 and 6.
	 */
	public final int[] markingBoxIds = {
		R.id.marking_box_1,
		R.id.marking_box_2,
		R.id.marking_box_3,
		R.id.marking_box_4,
		R.id.marking_box_5,
		R.id.marking_box_6,
		R.id.marking_box_7
	};
	
	/**
	 * Position in sequence of the current question. clickbtns adds one after each answer except
	 * the fifth.
	 */
	public int sequenceIndex = 0;
	
	public int[] offsets = {0, 5, 10, 15};
		
	public boolean soundEnabled=false;
	
	public int level=1;
	
	/**
	 * finishRound compares this with level and unlocks the next level only when the two are equal.
	 */
	public int testLevel=1;
	
	/**
	 * Counts wrong taps in the round. finishRound maps 0 to three stars, 1 to two and anything
	 * higher to one.
	 */
	public int wrongCount = 0;
	
	/**
	 * Starts true. The first restart or next tap in the finish dialog clears it, so a second tap
	 * on either button does nothing.
	 */
	public boolean transitioning = true;
		
	public Intent nextIntent;
	
	/**
	 * Each of the three permutation arrays holds 26 numbers, all between 1 and 20.
	 */
	public final int[] permutationOne = {5,3,4,2,1,
			6,  8, 10,  7,  9, 
			13, 12, 14, 11, 15, 
			17, 20, 16, 18, 19,
			12, 14, 12, 13, 15, 16};
	
	public final int[] permutationTwo = {2,4,5,3,1,
			6,  10,  9,  7,  8, 
			13, 11, 12, 14, 15, 
			16, 18, 17, 20, 19,
			12, 14, 12, 13, 15, 16};
	
	public final int[] permutationThree = {3,4,1,5,2,
			6,  10,  7,  8,  9, 
			12, 14, 13, 11, 15, 
			17, 20, 18, 19, 16,
			12, 14, 12, 13, 15, 16};
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alphabet_find);
		
		adView = (AdView)findViewById(R.id.adView);

		// This one-second CountDownTimer only delays the view lookups until onFinish. Its onTick
		// is empty, so the 1 ms tick interval does nothing.
		timer = new CountDownTimer(1 * 1000, 1)
		{
			@Override
			public void onTick(long millisUntilFinished)
			{
			}

			@Override
			public void onFinish()
			{
				context = LearnNumberTest.this;
				
				extras = new Bundle();
				
				background = (LinearLayout) findViewById(R.id.test_background);
				
				firstButton = (ImageView)findViewById(R.id.button1);
				secondButton = (ImageView)findViewById(R.id.button2);
				thirdButton = (ImageView)findViewById(R.id.button3);
				
				trainView = (ImageView)findViewById(R.id.imageViewTrain);
				scooterView = (ImageView)findViewById(R.id.imageViewScooter);
				carView = (ImageView)findViewById(R.id.imageViewCar);
				car2View = (ImageView)findViewById(R.id.imageViewCar2);
				duckView = (ImageView)findViewById(R.id.imageViewDuck);
				teddyView = (ImageView)findViewById(R.id.imageViewTeddy);
				
				trainView = (ImageView)findViewById(R.id.imageViewTrain);
				scooterView = (ImageView)findViewById(R.id.imageViewScooter);
				carView = (ImageView)findViewById(R.id.imageViewCar);
				car2View = (ImageView)findViewById(R.id.imageViewCar2);
				duckView = (ImageView)findViewById(R.id.imageViewDuck);
				teddyView = (ImageView)findViewById(R.id.imageViewTeddy);
				

				shakeAnim = AnimationUtils.loadAnimation(LearnNumberTest.this, R.anim.shake);
				
				spinAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.clockwise);
				
				// The delay timer is cancelled and dropped before timer points at the
				// TestCountdownTimer. That way restartGame and onDestroy cancel the live timer.
				timer.cancel();
				timer = null;
				
				timer = new TestCountdownTimer(LearnNumberTest.this, 1 * 1000, 1);
				timer.start();			
			}
		}.start();
	}

	/**
	 * Static entry point that takes the activity. It hides marking boxes 6 and 7, since a round
	 * fills only five, shows the test background, and replaces the running timer with a
	 * StartTestTimer. timer must not be null here, because cancel is called on it without a check.
	 */
	public static void restartGame(LearnNumberTest test)
	{

	    e_2.a builder = new e_2.a();

	    e_2 request = new e_2(builder);

	    test.adView.b(request);

		((ImageView)test.findViewById(test.markingBoxIds[6])).setVisibility(View.GONE);
		((ImageView)test.findViewById(test.markingBoxIds[5])).setVisibility(View.GONE);
		
		test.background.setVisibility(View.VISIBLE);
		test.background.setBackgroundResource(R.drawable.mo5);
		
		test.timer.cancel();
		test.timer = null;
		
		test.timer = new StartTestTimer(test, 1 * 1000, 1);
		test.timer.start();
		
	}
	
	/**
	 * Worked example: one wrong answer gives wrongCount 1, so starCount is 2; with level 2 and
	 * testLevel 2, the stored test level becomes 3.
	 */
	public static void finishRound(LearnNumberTest test)
	{
		test.canAnswer = false;
		
		if(test.wrongCount < 1)
			test.starCount = 3;
		else if(test.wrongCount < 2)
			test.starCount = 2;
		else
			test.starCount = 1;
		
		// The dialog is skipped while the activity is finishing. A BadTokenException is swallowed,
		// so the score below is still saved.
		if(!test.isFinishing())
		{
			try
			{
				test.showFinishDialog();
			} catch(WindowManager.BadTokenException e){}
		}
				
		// The stored star count for a level only rises, so a worse round leaves the earlier best
		// in place. A level with no stored value counts as 0.
		if(test.prefsHelper.getInt("number_star_ar" + test.level, 0) < test.starCount)
			test.prefsHelper.putInt("number_star_ar" + test.level, test.starCount);
		
		// The next level is unlocked only from the level equal to testLevel, only with at least
		// two stars, and never from level 4.
		if(test.testLevel==test.level && test.starCount>=2 && test.level!=4)
			test.prefsHelper.putInt("number_test_ar", test.testLevel+1);
		
	}
	
	/**
	 * Click handler for the vehicle, duck and teddy images, active only while canAnswer is true. A
	 * tapped vehicle or duck becomes unclickable, plays its effect and starts an animation that
	 * moves it off screen. The slide-back animation is built and stored in the matching field with
	 * its own listener, but it is not started here.
	 */
	public void Cars(View view)
	{
		if(canAnswer)
		{
			
			
			switch(view.getId())
			{
			case R.id.imageViewTrain:
				
				trainView.setClickable(false);
				
				playEffect(R.raw.train_anim);
				
				// TranslateAnimation takes fromX, toX, fromY, toY in pixels. trainAnim brings the
				// view from 1800 px to the right back to its place, while the started animation
				// moves it 2500 px left over two seconds.
				trainAnim = new TranslateAnimation(1800, 0, 0, 0);
				trainAnim.setDuration(2000);
				trainAnim.setAnimationListener(new LearnNumberTestEnableClickTrain(LearnNumberTest.this));

				TranslateAnimation transAnim = new TranslateAnimation(0, -2500, 0, 0);
				transAnim.setDuration(2000);
				transAnim.setAnimationListener(new LearnNumberTestAnimChainTrain(LearnNumberTest.this));
				trainView.startAnimation(transAnim);
				
				break;
				
			case R.id.imageViewScooter:
				
				scooterView.setClickable(false);
				
				playEffect(R.raw.scooter_anim);
				
				scooterAnim = new TranslateAnimation(-1800, 0, 0, 0);
				scooterAnim.setDuration(2000);
				scooterAnim.setAnimationListener(new LearnNumberTestEnableClickScooter(LearnNumberTest.this));

				TranslateAnimation transAnimS = new TranslateAnimation(0, 2000, 0, 0);
				transAnimS.setDuration(2000);
				transAnimS.setAnimationListener(new LearnNumberTestAnimChainScooter(LearnNumberTest.this));
				scooterView.startAnimation(transAnimS);
				
				break;
				
			case R.id.imageViewCar:
				
				carView.setClickable(false);
				
				playEffect(R.raw.car_anim);
				
				carAnim = new TranslateAnimation(-2500, 0, 0, 0);
				carAnim.setDuration(2000);
				carAnim.setAnimationListener(new LearnNumberTestEnableClickCar(LearnNumberTest.this));

				TranslateAnimation transAnimC = new TranslateAnimation(0, 2000, 0, 0);
				transAnimC.setDuration(2000);
				transAnimC.setAnimationListener(new LearnNumberTestAnimChainCar(LearnNumberTest.this));
				carView.startAnimation(transAnimC);
				
				break;
				
			case R.id.imageViewCar2:
				
				car2View.setClickable(false);
				
				playEffect(R.raw.car_anim);
				
				car2Anim = new TranslateAnimation(3000, 0, 0, 0);
				car2Anim.setDuration(2000);
				car2Anim.setAnimationListener(new LearnNumberTestEnableClickCar2(LearnNumberTest.this));

				TranslateAnimation transAnimC2 = new TranslateAnimation(0, -1800, 0, 0);
				transAnimC2.setDuration(2000);
				transAnimC2.setAnimationListener(new LearnNumberTestAnimChainCar2(LearnNumberTest.this));
				car2View.startAnimation(transAnimC2);
				
				break;
				
			case R.id.imageViewDuck:
				
				duckView.setClickable(false);
				
				playEffect(R.raw.duckling);
				
				duckAnim = new TranslateAnimation(2500, 0, 0, 0);
				duckAnim.setDuration(2000);
				duckAnim.setAnimationListener(new LearnNumberTestEnableClickDuck(LearnNumberTest.this));

				TranslateAnimation transAnimD = new TranslateAnimation(0, -1800, 0, 0);
				transAnimD.setDuration(2000);
				transAnimD.setAnimationListener(new LearnNumberTestAnimChainDuck(LearnNumberTest.this));
				duckView.startAnimation(transAnimD);
				
				break;
				
			case R.id.imageViewTeddy:
				
				playEffect(R.raw.wrong);
				
				// A fresh shake animation is loaded on each tap. The teddy is never made
				// unclickable, so it can be tapped again at once.
				teddyView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake));
				
				break;
				
			}
		}
	}
	
	public void showQuestion(){
		
		// answerSlot is 1, 2 or 3 and picks which button shows the correct number. Case 1 puts it on the
		// second button, case 2 on the third and case 3 on the first. The tags must match the
		// image placement, because clickbtns grades by tag alone.
		int answerSlot = new Random().nextInt(3)+1;
		currentNumber = sequence[sequenceIndex];
		
		// Worked example: with entries 5, 3, 4 from sequenceIndex, currentNumber is 5. The correct
		// image is as5, the other two are as3 and as4, and numberSounds[4] plays.
		switch(answerSlot){
		case 1:
			Picasso.get().load(numberImages[sequence[sequenceIndex+1]-1]).into(firstButton, null);
			Picasso.get().load(numberImages[currentNumber-1]).into(secondButton, null);
			Picasso.get().load(numberImages[sequence[sequenceIndex+2]-1]).into(thirdButton, null);
			firstButton.setTag(wrongTag);		
			secondButton.setTag(correctTag);
			thirdButton.setTag(wrongTag);
			break;
		case 2:
			Picasso.get().load(numberImages[sequence[sequenceIndex+1]-1]).into(firstButton, null);
			Picasso.get().load(numberImages[currentNumber-1]).into(thirdButton, null);
			Picasso.get().load(numberImages[sequence[sequenceIndex+2]-1]).into(secondButton, null);
			firstButton.setTag(wrongTag);		
			secondButton.setTag(wrongTag);
			thirdButton.setTag(correctTag);	
			break;
			
		case 3:
			Picasso.get().load(numberImages[sequence[sequenceIndex+1]-1]).into(secondButton, null);
			Picasso.get().load(numberImages[currentNumber-1]).into(firstButton, null);
			Picasso.get().load(numberImages[sequence[sequenceIndex+2]-1]).into(thirdButton, null);
			firstButton.setTag(correctTag);
			secondButton.setTag(wrongTag);	
			thirdButton.setTag(wrongTag);
			break;
		}
		
	    // If playNumberSound returns null, the chained call throws NullPointerException and the
	    // activity finishes, rather than waiting for a completion that cannot arrive.
	    try{
	    	playNumberSound(LearnNumberTest.this, currentNumber-1).setOnCompletionListener(new CompletionFlagListener(LearnNumberTest.this));
		} catch(NullPointerException e){
			finish();
		} 
	}
	
	/**
	 * Builds the end-of-round dialog, which neither back nor an outside touch can close. Star 1 is
	 * always made visible; stars 2 and 3 need starCount of at least 2 and 3. The next button is
	 * hidden below two stars or on level 4. Both buttons relaunch this activity with a game_level
	 * extra and then finish the current one.
	 */
	public final void showFinishDialog()
	{
		final Dialog dialog = new Dialog(LearnNumberTest.this, R.style.dialogStyle);
    	
		dialog.setContentView(R.layout.game_finsh_dialog);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);

		ImageView restartButton = (ImageView) dialog.findViewById(R.id.restart);
		ImageView nextButton = (ImageView) dialog.findViewById(R.id.next);
		
		if(starCount < 2 || level==4)
			nextButton.setVisibility(View.GONE);
		
		
		starView = (ImageView)dialog.findViewById(starIds[0]);
		starView.setVisibility(View.VISIBLE);
		starView = (ImageView)dialog.findViewById(starIds[1]);
		if(starCount >= 2)
			starView.setVisibility(View.VISIBLE);
		starView = (ImageView)dialog.findViewById(starIds[2]);
		if(starCount >= 3)
			starView.setVisibility(View.VISIBLE);
		
		restartButton.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v)
			{			
				if(transitioning)
				{
					
					transitioning = false;
					
					try{
						// dismiss is skipped while the activity is finishing. An
						// IllegalArgumentException finishes the activity, and the relaunch below
						// still runs.
						if(!isFinishing())
						dialog.dismiss();
				    } catch (IllegalArgumentException e){
				    	finish();
				    }
			
	  			    playClickSound();
	  				
	  				// The activity is relaunched at the current level, so the round is replayed.
	  				// The shared extras bundle is reused, with game_level overwritten.
	  				nextIntent = new Intent(LearnNumberTest.this, LearnNumberTest.class);
	  				extras.putInt("game_level", level);
	  				nextIntent.putExtras(extras);
	  
	  				if(nextIntent!=null){
	  					startActivity(nextIntent);
	  				}
	  			    
			        finish();
		       
				}
				
			}
			
		});
		
		
nextButton.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v)
			{
				if(transitioning)
				{
					
					transitioning = false;
					
					try{
						if(!isFinishing())
						dialog.dismiss();
				    } catch (IllegalArgumentException e){
				    	finish();
				    }
			
	  			    playClickSound();
	  			    
	  				nextIntent = new Intent(LearnNumberTest.this, LearnNumberTest.class);	
	  				// Next passes level+1. This button is only visible with two or more stars
	  				// below level 4.
	  				extras.putInt("game_level", level+1);
	  				nextIntent.putExtras(extras);
	  				
	  				if(nextIntent!=null){
	  					startActivity(nextIntent);
	  				}
	  			    
			        finish();

			}
			
	}});
		
	
		if(!isFinishing())
		{
			try
			{
				dialog.show();
			} catch(WindowManager.BadTokenException e){}
		}
	}
	
    /**
     * Back is swallowed without calling super. The test can only be left through back(View) or the
     * finish dialog.
     */
    @Override
    public void onBackPressed()
    {
    	
    	return;

    }    
    
   @Override
    public void onDestroy()
   {
       // Cancels the timer and releases all three players, so no player holds its resources after
       // the activity is gone.
       if (adView != null)
       {
         adView.a();
       }
       if (timer != null)
         timer.cancel();
       if (numberPlayer != null)
         numberPlayer.release();
       if (effectPlayer != null)
         effectPlayer.release();
       if (clickPlayer != null)
         clickPlayer.release();
       super.onDestroy();
   }

   @Override
   public void onPause()
   {
      
      if(adView != null)
         adView.c();

      // The number player is paused so it does not keep playing in the background; onResume plays
      // it on, so its completion listener still moves the test on.
      if(numberPlayer!=null && numberPlayer.isPlaying()){
			numberPlayer.pause();
			numberPaused = true;
		}  
      
     super.onPause();
   }
   
   
   @Override
   public void onResume()
   {
      
      super.onResume();

      if(adView != null)
         adView.d();

      // numberPaused is cleared even when numberPlayer is null, so a stale flag cannot restart a
      // later player.
      if(numberPaused && numberPlayer!=null)
         numberPlayer.start();
      numberPaused = false;
   }
    
    /**
     * Plays the button click only when soundEnabled is true. Any previous click player is stopped
     * and released first, so at most one exists. MediaPlayer.create returns null when it cannot
     * prepare the sound; that case is checked, and playback errors are ignored.
     */
    public final void playClickSound(){
		if(soundEnabled){
			if(clickPlayer!=null){
				if(clickPlayer.isPlaying()){
					clickPlayer.stop();
				}
				clickPlayer.release();
				clickPlayer = null;
			}
			try{
				clickPlayer = MediaPlayer.create(context, R.raw.button_click);
				if(clickPlayer!=null)
					clickPlayer.start();
			} catch(NullPointerException | IllegalStateException e){}
		}
	}
    
    /**
     * Plays the click and runs the clicking animation on the tapped view, then finishes the
     * activity.
     */
    public void back(View view)
   	{
   		playClickSound();

   		view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.clicking));
   		
   		extras.putInt("kind", 4);
   		extras.putString("game_name", "number_test_ar");
   		extras.putString("game_star_name", "number_star_ar");
   		
   		finish();

   	}
    
    /**
     * num is an index into numberSounds, not a resource id. The previous player is released first,
     * so a new sound cuts off the old one along with its completion listener. The return value is
     * null when create fails, and callers must handle that.
     */
    public MediaPlayer playNumberSound(Context context, int num){
		if(numberPlayer!=null){
			numberPlayer.release();
			numberPlayer = null;
		}  
		try{
			numberPlayer = MediaPlayer.create(context, numberSounds[num]);
			if(numberPlayer!=null)
				numberPlayer.start();
		} catch(NullPointerException e){
			finish();
		}
		catch(IllegalStateException e){}
		
		return numberPlayer;
	}
    
    /**
     * Unlike playNumberSound, num here is a raw resource id. If create returns null, start throws
     * NullPointerException and the activity finishes.
     */
    public void playEffect(int num)
	{
		if(effectPlayer!=null){
			effectPlayer.release();
			effectPlayer = null;
		}  
		
		try{
			effectPlayer = MediaPlayer.create(context, num);
			effectPlayer.start();
		} catch(NullPointerException e){
			finish();
		} catch(IllegalStateException e){}
	}

    /**
     * Click handler for the three answer buttons. canAnswer is cleared first, so other taps are
     * ignored while feedback plays. The tapped button's String tag, set by showQuestion, decides
     * the grade.
     */
    public void clickbtns(View view)
    {
    	if(canAnswer)
    	{
    		canAnswer = false;
    		
    		ImageView image = (ImageView)view;
    		
    		// On a correct answer, the box at markIndex gets the done image, the button spins and
    		// numberSounds[20] plays. The next step waits until that sound ends.
    		if(((String)image.getTag()).equals(correctTag))
    		{
    			((ImageView)findViewById(markingBoxIds[markIndex])).setImageResource(R.drawable.marking_box_done);
    			image.startAnimation(spinAnim);
    			try{
    				playNumberSound(context, 20).setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
						@Override
						public void onCompletion(MediaPlayer mp)
						{
							// after five questions the round ends, otherwise the next one is shown
							if(markIndex >= 4)
							{
								markIndex = 0;
								finishRound(LearnNumberTest.this);
							}else
							{
								markIndex++;
								sequenceIndex++;
								showQuestion();
							}
						}									
    				});
    			} catch(NullPointerException e){
    				finish();
    			}
    			
    		}else
    		{
    			// On a wrong answer, wrongCount rises for the star score, the box gets the
    			// not-done image, the button shakes and numberSounds[21] plays.
    			wrongCount++;
    			((ImageView)findViewById(markingBoxIds[markIndex])).setImageResource(R.drawable.marking_box_non_done);
    			image.startAnimation(shakeAnim);
    			try{
    				playNumberSound(context, 21).setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
						@Override
						public void onCompletion(MediaPlayer mp)
						{
							// Same hand-off as the correct branch, so a wrong answer still moves
							// on to the next question instead of allowing a retry.
							if(markIndex >= 4)
							{
								markIndex = 0;
								finishRound(LearnNumberTest.this);
							}else
							{
								markIndex++;
								sequenceIndex++;
								showQuestion();
							}
						}									
    				});
    			} catch(NullPointerException e){
    				finish();
    			}
    		}

    	}

    }

}
