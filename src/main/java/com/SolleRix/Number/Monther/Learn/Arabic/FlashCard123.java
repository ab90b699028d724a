/*
 * Flash-card pager screen. onCreate wires the home, left and right buttons to this activity's
 * onClick and shows a top banner ad. Every onResume switches to immersive full screen, blocks
 * clicks and restarts a FlashCardSetupTimer, cancelling any earlier one. The nested adapter builds
 * one FlashCardFragment per page from the static cards list and pageCount, neither of which this
 * class assigns, so both must be filled before the pager asks for pages. Button clicks move the
 * pager one page from currentPosition.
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

import com.SolleRix.LearnNumber.R;

import app.ads.AudioPlayer;
import app.learn.arabic.ui.FlashCardSetupTimer;
import app.learn.arabic.kids.ui.flashcard.FlashCardFragment;
import app.util.BannerAdHelper;
import app.util.FlashCardItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FlashCard123 extends FragmentActivity implements View.OnClickListener {

    /*
    |
    | Variables declearations
    |
    */

    public CountDownTimer timer;
    /**
     * Static handle on the most recently created instance; it is set in onCreate.
     */
    public static FlashCard123 instance;
    public BannerAdHelper adHelper;
    public FlashCard123.FlashCardPagerAdapter pagerAdapter;
    public LinearLayout container, alphaBackground;
    /**
     * Left and right move relative to this value, so it needs to follow the page the pager shows.
     */
    public int currentPosition;
    public BitmapFactory.Options decodeOptions;
    public Random random;
    public AudioPlayer soundPlayer;
    public ImageView topTexture, homeButton, leftButton, rightButton;
    /**
     * getCount returns this and getItem indexes cards by position, so it must not exceed
     * cards.size() or getItem throws IndexOutOfBoundsException.
     */
    public static int pageCount;

    public static List<FlashCardItem> cards;
    public FlashCardItem cardOne;
    public FlashCardItem cardFifteen;
    public FlashCardItem cardSixteen;
    public FlashCardItem cardTen;
    public FlashCardItem cardThirteen;
    public FlashCardItem cardEight;
    public FlashCardItem cardNineteen;
    public FlashCardItem cardThree;
    public FlashCardItem cardTwo;
    public FlashCardItem cardTwelve;
    public FlashCardItem cardTwenty;
    public FlashCardItem cardFourteen;
    public FlashCardItem cardFive;
    public FlashCardItem cardNine;
    public FlashCardItem cardSeventeen;
    public FlashCardItem cardEighteen;
    public FlashCardItem cardEleven;
    public FlashCardItem cardFour;
    public FlashCardItem cardSeven;
    public FlashCardItem cardSix;
    public Animation zoomAnimation;
    /**
     * While false, onClick ignores every button; onResume resets it to false each time.
     */
    public boolean clickable = false;
    public ViewPager pager;
    public ViewPager.OnPageChangeListener pageListener;

    /*
   |
   | onCreate
   |
   */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Set before the buttons are wired, since they take it as their click listener.
        instance = FlashCard123.this;

        System.gc();

        setContentView(R.layout.view_pager);

        alphaBackground = findViewById(R.id.alpha_background);

        soundPlayer = new AudioPlayer(this);
        zoomAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom);

        pager = findViewById(R.id.pager);

        new ArrayList<>();

        // Create a buttons and its listeners to move through the pages
        homeButton = (ImageView) findViewById(R.id.btnHome);
        homeButton.setOnClickListener(instance);
        leftButton = (ImageView) findViewById(R.id.btnLeft);
        leftButton.setOnClickListener(instance);
        rightButton = (ImageView) findViewById(R.id.btnRight);
        rightButton.setOnClickListener(instance);
        container = findViewById(R.id.container);
        topTexture = findViewById(R.id.rlTopTexture);

        n.e_2.v(FlashCard123.this);

        adHelper = new BannerAdHelper(instance);
        FrameLayout topBanner = findViewById(R.id.adViewTop);
        adHelper.showBanner(topBanner);
    }

    /*
    |
    | onResume
    |
    */

    @Override
    public void onResume () {
        super.onResume();

        getWindow().getDecorView().setSystemUiVisibility(

                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN |

                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |

                        View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        // Clicks stay blocked on each return to the screen until something sets clickable again.
        clickable = false;

        // initial the CountDownTimer
        if(timer != null) {
            // Cancelling first keeps a single setup timer alive when onResume runs more than once.
            timer.cancel();
        }
        timer = new FlashCardSetupTimer(this, 1000, 1);
        timer.start();
    }

    @Override
    public void onPause() {
        // onResume starts a new timer.
        timer.cancel();
        super.onPause();
    }

    public int randomPatternResource() {

        random = new Random();

        // nextInt(5) gives 0 to 4, so the switch sees 1 to 5 and picks one of five patterns
        // evenly; a draw of 2 gives 3 and patternzigzag. The default label only shares the circle
        // branch.
        switch (1 + random.nextInt(5)) {

            default:
            case 1:
                return R.drawable.patterncircle;
            case 2:
                return R.drawable.patternlines;
            case 3:
                return R.drawable.patternzigzag;
            case 4:
                return R.drawable.patternlines2;
            case 5:
                return R.drawable.patternzigzag2;
        }
    }

    /*
   |
   | Play Click Sound
   |
   */
    public void playClickSound() {

        soundPlayer.release();
        soundPlayer.play(R.raw.click);
    }

    /*
   |
   | Back Button Pressed on Click Event
   |
   */
    @Override
    public void onBackPressed() {
        finish();
    }

    /*
   |
   | OnClick Event
   |
   */
    @Override
    public void onClick(View v) {

        if(clickable) {

            switch (v.getId()) {

                case R.id.btnHome:

                    playClickSound();
                    // Home goes through onBackPressed, which finishes the activity.
                    onBackPressed();
                    break;

                case R.id.btnLeft:

                    playClickSound();
                    // ViewPager clamps the requested item into 0 to count-1, so pressing left on
                    // page 0 asks for -1 and the pager stays on page 0; right on the last page
                    // likewise stays put.
                    pager.setCurrentItem(currentPosition - 1);
                    break;

                case R.id.btnRight:

                    playClickSound();
                    pager.setCurrentItem(currentPosition + 1);
                    break;
            }
        }
    }

    /**
     * A pager adapter that supplies a flash card fragment for each page.
     */
    public static class FlashCardPagerAdapter extends FragmentStatePagerAdapter {

        public FlashCardPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // Each page copies its card's image, sound, name, colour, rotation, type and pos
            // values into the fragment's argument bundle; position indexes the static cards list
            // directly.
            FlashCardItem card = cards.get(position);
            int imageResourceId = card.imageResourceId;
            int imageResourceForId = card.imageResourceForId;
            boolean imageSoundIdFlag = card.imageSoundIdFlag;
            int imageSoundId = card.imageSoundId;
            boolean imageNameSoundIdFlag = card.imageNameSoundIdFlag;
            int imageNameSoundId = card.imageNameSoundId;
            int imageName = card.imageName;
            int imageBackgroundColor = card.imageBackgroundColor;
            int imageRotation = card.imageRotation;
            int imageAlphaRotation = card.imageAlphaRotation;
            int pos = card.pos;
            int type = card.imageType;

            // return an instance of the image fragment containing imageResId
            Fragment fragment = new FlashCardFragment();
            Bundle bundle = new Bundle();
             // Keys are kept as spelled, including "imageNameSoundIDFlag", "imageNameSoundID",
             // "imageRotaion" and "imageAlphaRoation", so whatever reads these arguments must use
             // the same strings.
             bundle.putInt("position", position);
             bundle.putInt("imageResourceId", imageResourceId);
             bundle.putInt("imageResourceForId",imageResourceForId);
             bundle.putBoolean("imageSoundIdFlag",imageSoundIdFlag);
             bundle.putInt("imageSoundId",imageSoundId);
             bundle.putBoolean("imageNameSoundIDFlag", imageNameSoundIdFlag);
             bundle.putInt("imageNameSoundID", imageNameSoundId);
             bundle.putInt("imageName", imageName);
             bundle.putInt("imageBackgroundColor", imageBackgroundColor);
             bundle.putInt("imageRotaion", imageRotation);
             bundle.putInt("imageAlphaRoation", imageAlphaRotation);
             bundle.putInt("imageType", type);
             bundle.putInt("pos", pos);
            // add the resource id to the bundle
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return pageCount;
        }
    }
}
