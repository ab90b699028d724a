/*
 * Runs a full-screen flashcard screen in which a ViewPager shows one FlashCardFragment per entry
 * of the static cards list, and the home, left and right buttons move between pages or leave the
 * screen. The static FlashCardPagerAdapter reads the static cards and itemCount, so both must be
 * filled before the pager asks for pages. Each onResume turns clicks off, cancels any running
 * timer and starts a new FlashCardABCSetupTimer, which is given this activity. onPause cancels
 * that timer. Button clicks are acted on only while clickEnabled is true.
 */
package com.SolleRix.Number.Monther.Learn.Arabic;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import c.b.k.n;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ads.AudioPlayer;
import app.learn.arabic.kids.ui.flashcard.FlashCardFragment;
import app.learn.arabic.ui.FlashCardABCSetupTimer;
import app.util.BannerAdHelper;
import app.util.FlashCardItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FlashCardABC
        extends FragmentActivity
        implements View.OnClickListener {

    public FlashCardItem cardFive;
    public FlashCardItem cardSix;

    public AudioPlayer soundPlayer;

    public LinearLayout alphaBackground;
    public ViewPager pager;
    public BitmapFactory.Options decodeOptions;

    public Animation zoomAnimation;
    public ImageView homeButton;
    public ImageView leftButton;
    public ImageView rightButton;
    public ImageView topTexture;
    public CountDownTimer timer;

    /**
     * Shared with the static adapter, which cannot reach instance fields; getItem indexes it
     * directly, so it must hold at least itemCount entries.
     */
    public static List<FlashCardItem> cards;

    /**
     * Page count reported to the pager; as a static int it starts at 0, so the pager shows no
     * pages until it is set.
     */
    public static int itemCount;
    public FlashCardItem cardEight;
    public FlashCardItem cardTen;
    public LinearLayout container;

    public FlashCardItem cardTwo;
    public FlashCardItem cardEleven;
    public FlashCardItem cardThirteen;
    public FlashCardItem cardNine;
    public FlashCardItem cardSeven;
    public FlashCardItem cardThree;
    public FlashCardItem cardFour;
    public FlashCardItem cardTwentySeven;
    public FlashCardItem cardTwentyEight;
    public FlashCardItem cardOne;
    public FlashCardPagerAdapter pagerAdapter;
    public FlashCardItem cardFourteen;
    public FlashCardItem cardTwelve;
    public int currentPosition;
    /**
     * Set in onCreate so code outside this class can reach the current activity.
     */
    public static FlashCardABC instance;

    public BannerAdHelper adBanner;
    public FlashCardItem cardTwentyFive;
    public FlashCardItem cardSixteen;
    public FlashCardItem cardFifteen;
    public FlashCardItem cardSeventeen;
    public FlashCardItem cardEighteen;
    public FlashCardItem cardNineteen;
    public FlashCardItem cardTwenty;
    public FlashCardItem cardTwentyOne;
    public FlashCardItem cardTwentyTwo;
    public FlashCardItem cardTwentyThree;
    public FlashCardItem cardTwentyFour;
    public FlashCardItem cardTwentySix;
    /**
     * Starts false and is reset to false on every resume, so taps are ignored until something sets
     * it back to true.
     */
    public boolean clickEnabled = false;

    public ViewPager.OnPageChangeListener pageChangeListener;
    public Random random;

    @Override
    public void onBackPressed() {
        // The home button also routes here, so a home tap and the system back key both play the
        // click once before leaving.
        playClickSound();
        super.onBackPressed();
    }

    /**
     * FragmentStatePagerAdapter creates fragments only when a page is needed, so getItem can run
     * long after the list was built and reads cards at that time.
     */
    public static class FlashCardPagerAdapter
            extends FragmentStatePagerAdapter {

        public FlashCardPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return FlashCardABC.itemCount;
        }

        @Override
        public Fragment getItem(int position) {
            // A position at or past cards.size() throws IndexOutOfBoundsException, which is why
            // itemCount must not exceed the list length.
            int imageResourceId = cards.get(position).imageResourceId;
            int imageResourceForId = cards.get(position).imageResourceForId;
            boolean imageSoundIdFlag = cards.get(position).imageSoundIdFlag;
            int imageSoundId = cards.get(position).imageSoundId;
            boolean imageNameSoundIdFlag = cards.get(position).imageNameSoundIdFlag;
            int imageNameSoundId = cards.get(position).imageNameSoundId;
            int imageName = cards.get(position).imageName;
            int imageBackgroundColor = cards.get(position).imageBackgroundColor;
            int imageRotation = cards.get(position).imageRotation;
            int imageAlphaRotation = cards.get(position).imageAlphaRotation;
            int pos = cards.get(position).pos;
            int imageType = cards.get(position).imageType;
            // The key strings below, with their exact spelling and case, must match the ones
            // FlashCardFragment reads, or the fragment gets default values.
            Bundle args = new Bundle();
            Fragment fragment = new FlashCardFragment();
            args.putInt("position", position);
            args.putInt("imageResourceId", imageResourceId);
            args.putInt("imageResourceForId", imageResourceForId);
            args.putBoolean("imageSoundIdFlag", imageSoundIdFlag);
            args.putInt("imageSoundId", imageSoundId);
            args.putBoolean("imageNameSoundIDFlag", imageNameSoundIdFlag);
            args.putInt("imageNameSoundID", imageNameSoundId);
            args.putInt("imageName", imageName);
            args.putInt("imageBackgroundColor", imageBackgroundColor);
            args.putInt("imageRotaion", imageRotation);
            args.putInt("imageAlphaRoation", imageAlphaRotation);
            args.putInt("imageType", imageType);
            args.putInt("pos", pos);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Overwritten by each new instance of this activity, so it refers to the most recently
        // created one.
        instance = this;

        System.gc();
        setContentView(com.SolleRix.LearnNumber.R.layout.view_pager);
        alphaBackground = findViewById(com.SolleRix.LearnNumber.R.id.alpha_background);

        soundPlayer = new AudioPlayer(this);

        zoomAnimation = AnimationUtils.loadAnimation(getApplicationContext(), com.SolleRix.LearnNumber.R.anim.zoom);

        new ArrayList<>();

        homeButton = findViewById(com.SolleRix.LearnNumber.R.id.btnHome);
        homeButton.setOnClickListener(this);

        leftButton = findViewById(com.SolleRix.LearnNumber.R.id.btnLeft);
        leftButton.setOnClickListener(this);

        rightButton = findViewById(com.SolleRix.LearnNumber.R.id.btnRight);
        rightButton.setOnClickListener(this);

        container = findViewById(com.SolleRix.LearnNumber.R.id.container);
        pager = findViewById(com.SolleRix.LearnNumber.R.id.pager);

        topTexture = findViewById(com.SolleRix.LearnNumber.R.id.rlTopTexture);

        n.e_2.v(this);

        adBanner = new BannerAdHelper(this);
        FrameLayout adViewTop = findViewById(com.SolleRix.LearnNumber.R.id.adViewTop);
        // The banner is placed into the adViewTop frame of the view_pager layout.
        adBanner.showBanner(adViewTop);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Set before the timer starts so no button works during the delay after resuming.
        clickEnabled = false;

        // Cancelling the previous timer keeps only one setup timer running when the activity
        // resumes more than once.
        if (timer != null) {
            timer.cancel();
        }

        // Arguments are this activity, 1000 and 1; as a CountDownTimer the first two numbers are
        // the total and the tick interval in milliseconds.
        timer = new FlashCardABCSetupTimer(this, 1000, 1);
        timer.start();

        // Immersive sticky full-screen mode is set again on each resume, because the system can
        // clear these flags while the activity is in the background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

    }

    @Override
    public void onPause() {
        // onResume starts a new timer.
        timer.cancel();
        // timer is not null here because onResume always assigns it before any pause.
        super.onPause();
    }

    public int pickRandomPattern() {
        random = new Random();
        // nextInt(5) gives 0 to 4, so result is 1 to 5; for example 3 picks patternzigzag.
        int result = random.nextInt(5) + 1;

        if (result == 1)
            return com.SolleRix.LearnNumber.R.drawable.patterncircle;
        else if (result == 2)
            return com.SolleRix.LearnNumber.R.drawable.patternlines;
        else if (result == 3)
            return com.SolleRix.LearnNumber.R.drawable.patternzigzag;
        else if (result == 4)
            return com.SolleRix.LearnNumber.R.drawable.patternlines2;
        else if (result == 5)
            return com.SolleRix.LearnNumber.R.drawable.patternzigzag2;

        // Not reached for results 1 to 5, but Java needs a return after an if chain with no final
        // else.
        return com.SolleRix.LearnNumber.R.drawable.patternzigzag;
    }

    public void playClickSound() {

        // release is called on the same player before each play of the click sound.
        soundPlayer.release();
        soundPlayer.play(com.SolleRix.LearnNumber.R.raw.click);

    }

    @Override
    public void onClick(View v) {

        if(clickEnabled) {
            switch (v.getId()) {
                case com.SolleRix.LearnNumber.R.id.btnHome:
                    onBackPressed();
                    break;
                case com.SolleRix.LearnNumber.R.id.btnLeft:
                    playClickSound();
                    // Relies on currentPosition matching the shown page; on the first page this
                    // asks for -1, which ViewPager clamps to 0.
                    pager.setCurrentItem(currentPosition - 1);
                    break;
                case com.SolleRix.LearnNumber.R.id.btnRight:
                    playClickSound();
                    // On the last page this asks for itemCount, which ViewPager clamps back to the
                    // last index.
                    pager.setCurrentItem(currentPosition + 1);
                    break;
            }
        }
    }

}
