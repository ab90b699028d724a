/*
 * Runs a full-screen pager of flash cards with home, left and right buttons and a top banner ad.
 * onCreate inflates the pager layout, registers this activity as the click listener for the three
 * buttons, and prepares the zoom animation, the audio player and the banner. Each onResume turns
 * clicks off and starts a fresh FlashCardSetupTimer bound to this activity, and onPause cancels
 * it. Paging reads the static pageCount and cardList through the nested CardPagerAdapter, which
 * builds one argument-filled FlashCardFragment per page.
 */
package com.SolleRix.Number.Monther.Learn.English;

import android.graphics.Bitmap;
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

import app.ads.AudioPlayer;
import app.learn.arabic.kids.ui.flashcard.FlashCardFragment;
import app.learn.callback.FlashCardSetupTimer;
import app.util.BannerAdHelper;
import app.util.FlashCardItem;

import c.b.k.n;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.SolleRix.LearnNumber.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FlashCard123 extends FragmentActivity implements View.OnClickListener {
    /**
     * Returned as-is by CardPagerAdapter.getCount, so it must not exceed cardList's size, or
     * getItem will index past the list's end.
     */
    public static int pageCount;
    /**
     * Static handle to the most recently created activity; onCreate passes it to each button's
     * setOnClickListener.
     */
    public static FlashCard123 instance;
    public BitmapFactory.Options bitmapOptions;
    public Random random;
    public ViewPager pager;
    public LinearLayout container;
    public CardPagerAdapter pagerAdapter;
    public LinearLayout alphaBackground;
    /**
     * Base index for the arrow buttons: left goes to currentPosition - 1 and right to
     * currentPosition + 1. Nothing in this class updates it.
     */
    public int currentPosition;
    public CountDownTimer pageTimer;
    public ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Gates every button in onClick. This class only ever sets it to false, so the buttons respond
     * only after other code sets it to true.
     */
    public boolean clickEnabled = false;
    public Animation zoomAnimation;
    public ImageView homeButton;
    public ImageView leftButton;
    public ImageView rightButton;
    public ImageView topTexture;
    public AudioPlayer soundPlayer;
    public BannerAdHelper adHelper;
    /**
     * Static card data shared with CardPagerAdapter, which reads one entry per page index.
     */
    public static List<FlashCardItem> cardList;

    public FlashCardItem cardOne;
    public FlashCardItem cardTwo;
    public FlashCardItem cardThree;
    public FlashCardItem cardFour;
    public FlashCardItem cardFive;
    public FlashCardItem cardSix;
    public FlashCardItem cardSeven;
    public FlashCardItem cardEight;
    public FlashCardItem cardNine;

    public FlashCardItem cardTen;

    public FlashCardItem cardEleven;
    public FlashCardItem cardNineteen;
    public FlashCardItem cardTwenty;
    public FlashCardItem cardFifteen;
    public FlashCardItem cardSixteen;
    public FlashCardItem cardEighteen;
    public FlashCardItem cardSeventeen;
    public FlashCardItem cardTwelve;
    public FlashCardItem cardThirteen;
    public FlashCardItem cardFourteen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before the buttons are wired, because their setOnClickListener calls pass
        // instance; moving this line below them would register null listeners.
        FlashCard123.instance = this;
        System.gc();
        setContentView(R.layout.view_pager);
        alphaBackground = (LinearLayout)findViewById(R.id.alpha_background);
        soundPlayer = new AudioPlayer(this);
        zoomAnimation = android.view.animation.AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.zoom);
        List<Bitmap> imageList = new ArrayList<Bitmap>();

        homeButton = (ImageView)findViewById(R.id.btnHome);
        homeButton.setOnClickListener(instance);
        leftButton = (ImageView)findViewById(R.id.btnLeft);
        leftButton.setOnClickListener(instance);
        rightButton = (ImageView)findViewById(R.id.btnRight);
        rightButton.setOnClickListener(instance);
        container = (LinearLayout)findViewById(R.id.container);
        pager = (ViewPager)findViewById(R.id.pager);
        topTexture = (ImageView)findViewById(R.id.rlTopTexture);
        n.e_2.v(this);
        adHelper = new BannerAdHelper(this);
        FrameLayout adViewContainer = (FrameLayout) findViewById(R.id.adViewTop);
        adHelper.showBanner(adViewContainer);
    }

    @Override
    public void onResume() {
        super.onResume();
        // hide the system bars in sticky immersive mode
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // Clicks stay off on every resume until something enables them again. Any earlier timer is
        // cancelled first so only one runs at a time, and the new one gets a 1000 ms duration with
        // a 1 ms tick.
        clickEnabled = false;
        if (pageTimer != null) {
            pageTimer.cancel();
        }
        pageTimer = new FlashCardSetupTimer(this, 1000L, 1L);
        pageTimer.start();
    }

    @Override
    public void onPause() {
        // onResume starts a new timer.
        pageTimer.cancel();
        super.onPause();
    }

    /**
     * Builds a new Random on each call. nextInt(5) + 1 yields 1 to 5, and each value maps to one
     * of five pattern drawables; for example, nextInt returning 2 gives s = 3, which selects
     * patternzigzag.
     */
    public int randomPattern() {
        random = new Random();
        int s = random.nextInt(5) + 1;
        if (s == 1) {
            return R.drawable.patterncircle;
        } else if (s == 2) {
            return R.drawable.patternlines;
        } else if (s == 3) {
            return R.drawable.patternzigzag;
        } else if (s == 4) {
            return R.drawable.patternlines2;
        } else if (s == 5) {
            return R.drawable.patternzigzag2;
        } else {
            return R.drawable.patternzigzag;
        }
    }

    /**
     * release is called on the shared player before each click sound is played, so the same
     * AudioPlayer instance serves every click.
     */
    public void playClickSound() {
        soundPlayer.release();
        soundPlayer.play(R.raw.click);
    }

    @Override
    public void onBackPressed() {
        // Back simply finishes the activity; the home button reaches the same path through
        // onBackPressed.
        finish();
    }

    @Override
    public void onClick(View v) {
        // This unbraced if controls the whole switch, so while clickEnabled is false, no button
        // acts, including home.
        if(clickEnabled)

        switch (v.getId()) {
            case R.id.btnHome:
                playClickSound();
                onBackPressed();
                break;
            case R.id.btnLeft:
                playClickSound();
                // At currentPosition 3 this requests page 2. At 0 it requests -1, which ViewPager
                // clamps to the first page; the right button is likewise clamped at the last page.
                pager.setCurrentItem(currentPosition - 1);
                break;
            case R.id.btnRight:
                playClickSound();
                pager.setCurrentItem(currentPosition + 1);
                break;
        }

    }

    /**
     * Each page gets a fresh FlashCardFragment, built from the matching entry of the static cardList.
     */
    public static class CardPagerAdapter extends FragmentStatePagerAdapter {

        public CardPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int pos) {
            // Every field is read from the same cardList entry, so pos must lie between 0 and
            // cardList.size() - 1.
            int mImageResourceId = cardList.get(pos).imageResourceId;
            int mImageResourceForId = cardList.get(pos).imageResourceForId;
            int mImageSoundID = cardList.get(pos).imageSoundId;
            boolean mImageSoundFlag = cardList.get(pos).imageSoundIdFlag;
            int mImageNameSoundID = cardList.get(pos).imageNameSoundId;
            boolean mImageNameSoundIDFlag = cardList.get(pos).imageNameSoundIdFlag;
            int mImageName = cardList.get(pos).imageName;
            int mImageBackgroundColor = cardList.get(pos).imageBackgroundColor;
            int mRotation = cardList.get(pos).imageRotation;
            int  mAlphaRotation = cardList.get(pos).imageAlphaRotation;
            int  mPos = cardList.get(pos).pos;
            int mCardType = cardList.get(pos).imageType;

            FlashCardFragment fragment = new FlashCardFragment();

            Bundle args = new Bundle();
            // "position" carries the pager index, while "pos" below carries the card's own pos
            // field; the two may differ.
            args.putInt("position", pos);
            args.putInt("imageResourceId", mImageResourceId);
            args.putInt("imageResourceForId", mImageResourceForId);
            args.putBoolean("imageSoundIdFlag", mImageSoundFlag);
            args.putInt("imageSoundId", mImageSoundID);
            args.putBoolean("imageNameSoundIDFlag", mImageNameSoundIDFlag);
            args.putInt("imageNameSoundID", mImageNameSoundID);
            args.putInt("imageName", mImageName);
            args.putInt("imageBackgroundColor", mImageBackgroundColor);
            // Key spellings such as "imageRotaion" and "imageAlphaRoation" are part of the
            // contract, and the fragment must read them spelled exactly this way.
            args.putInt("imageRotaion", mRotation);
            args.putInt("imageAlphaRoation", mAlphaRotation);
            args.putInt("imageType", mCardType);
            args.putInt("pos",mPos);
            fragment.setArguments(args);
            return fragment;

        }
        @Override
        public int getCount() {
            // The page count comes from the static pageCount rather than cardList.size(), so the
            // two must be kept in agreement.
            return pageCount;
        }

    }

}
