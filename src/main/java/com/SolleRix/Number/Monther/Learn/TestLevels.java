package com.SolleRix.Number.Monther.Learn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.SolleRix.LearnNumber.R;
import com.SolleRix.Number.Monther.Games.CustomImageLevelView;

import app.learn.CupRevealTimer;
import app.util.PrefsHelper;
import app.util.ContextHolder;

/**
 * Level picker for one game. It shows four door views with star counts read from progressStore,
 * keyed by gameName and by gameStarName plus the level number.
 */
public class TestLevels extends Activity implements View.OnClickListener {

    /*
    |
    | Variables declearations
    |
    */

    public Intent nextIntent;
    public MediaPlayer mediaPlayer;
    public Bundle extras;
    public Bundle levelExtras;
    public Context context;
    public RelativeLayout levelBackground;
    public CustomImageLevelView levelView;
    public PrefsHelper progressStore;
    public ContextHolder resourceHelper;

    public String gameName;
    public String gameStarName;
    public Class targetClass;

    public int kind = 0;
    public int starCount = 0;
    public int unlockedLevels = 1;

    public CountDownTimer timer;
    public boolean soundEnabled = false;
    public boolean clickEnabled = false;
    public boolean returningFromLevel = false;


    /*
    |
    | Refresh Levels
    |
    | Have the unlocked levels of the activity the user selected
    |
    */
    public final void refreshLevels () {

        // get the unlocked levels
        unlockedLevels = progressStore.getInt(gameName, 1);


        // There are exactly four levels. Their view ids are looked up by the names "image_level_1"
        // to "image_level_4", so the layout must define all four.
        for(int i=1 ; i <= 4 ; i++) {

            // resolve the view id of this level by its resource name
            resourceHelper.viewId = resourceHelper.context.getResources().getIdentifier("image_level_" + i, "id", resourceHelper.context.getPackageName());
            levelView = (CustomImageLevelView) findViewById( resourceHelper.viewId );

            // The click listener is attached in code only on API 22 and lower. onClick forwards to
            // Level.
            if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.LOLLIPOP_MR1)
                levelView.setOnClickListener(this);

            // if the user unlocked this level
            if(i <= unlockedLevels) {

                // open the door icon
                levelView.setImageResource(R.drawable.door_open);

                // get the user gained star count of this activity
                starCount = progressStore.getInt(gameStarName + i, 0);
            }
            else {

                // show the closed door icon
                levelView.setImageResource(R.drawable.door_close);

                // set the gained star count to zero
                starCount = 0;
            }

            // The bitmap must be set, or CustomImageLevelView draws neither the number nor the
            // stars.
            levelView.bitmap = BitmapFactory.decodeResource(levelView.getResources(), R.drawable.star1);

            // Levels 1 to unlockedLevels are open and show their stored stars. With unlockedLevels
            // = 2, levels 1 and 2 are open and levels 3 and 4 show closed doors with 0 stars.
            levelView.starCount = starCount;
            levelView.level = i;

            // re-paint the level view
            levelView.postInvalidate();
        }
    }

    /*
    |
    | Game Level Button On Click Event
    |
    | Set the intent to the selected game activity
    |
    */
    public void Level(View view) {

        // Each accepted tap clears clickEnabled, so a double tap starts only one level. onResume
        // sets it again after returning from a level.
        if(clickEnabled) {

            switch (view.getId()) {

                // Level 1 is never locked, so it has no unlock check.
                case R.id.image_level_1:
                    clickEnabled = false;
                    returningFromLevel = true;
                    playClickSound();
                    nextIntent = new Intent(context, targetClass);

                    // put the selected game level in the extras
                    levelExtras.putInt("game_level", 1);
                    break;

                case R.id.image_level_2:
                    // A tap on a locked door returns without sound and without starting anything.
                    if(unlockedLevels < 2)
                        return;
                    clickEnabled = false;
                    returningFromLevel = true;
                    playClickSound();
                    nextIntent = new Intent(context, targetClass);

                    // put the selected game level in the extras
                    levelExtras.putInt("game_level", 2);
                    break;

                case R.id.image_level_3:
                    if(unlockedLevels < 3)
                        return;
                    clickEnabled = false;
                    returningFromLevel = true;
                    playClickSound();
                    nextIntent = new Intent(context, targetClass);

                    // put the selected game level in the extras
                    levelExtras.putInt("game_level", 3);
                    break;

                case R.id.image_level_4:
                    if(unlockedLevels < 4)
                        return;
                    clickEnabled = false;
                    returningFromLevel = true;
                    playClickSound();
                    nextIntent = new Intent(context, targetClass);

                    // put the selected game level in the extras
                    levelExtras.putInt("game_level", 4);
                    break;
                // Any other view id starts level 1.
                default:
                    clickEnabled = false;
                    returningFromLevel = true;
                    playClickSound();
                    nextIntent = new Intent(context, targetClass);

                    // put the selected game level in the extras
                    levelExtras.putInt("game_level", 1);
                    break;
            }
            // levelExtras is reused for every tap, and "game_level" is overwritten each time. It
            // is created only in the first timer's onFinish.
            nextIntent.putExtras(levelExtras);
            startActivity(nextIntent);
        }
    }


    /*
    |
    | Play Click Sound
    |
    */
    public final void playClickSound() {

        // soundEnabled becomes true only when the first timer finishes, so taps before that are
        // silent.
        if(soundEnabled) {

            if (mediaPlayer != null) {

                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
                mediaPlayer = null;
            }
            // create may return null, and any exception here is swallowed, so a failed sound never
            // stops the level from starting.
            try {
                mediaPlayer = MediaPlayer.create(context, R.raw.button_click);
                if(mediaPlayer !=null) {
                    mediaPlayer.start();
                }
            } catch (NullPointerException | IllegalStateException e) {
            }
        }
    }

    /*
    |
    | Back Button On Click Event
    |
    */
    public void back (View view) {

        playClickSound();

        view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.clicking));

        // Unlike the games screen, one back press is enough to leave.
        onBackPressed();
    }


    @Override
    public void onBackPressed () {
        this.finish();
    }

    @Override
    public void onDestroy() {
        // No timer or click sound outlives the screen.
        timer.cancel();
        if (mediaPlayer != null)
            mediaPlayer.release();
        super.onDestroy();
    }


    /*
    |
    | OnClick Event
    |
    */
    @Override
    public void onClick(View v) {
        Level(v);
    }

    /*
    |
    | On Create
    |
    */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_levels);

        // get the bundle from the last activity
        extras = getIntent().getExtras();

        // get the game name
        gameName = (String) extras.get("game_name");

        // get the star name of the game
        gameStarName = (String) extras.get("game_star_name");

        // get the class kind
        kind = (int) extras.get("kind");

        // One-second delay before setup. Until onFinish runs, context, levelExtras and
        // resourceHelper are null and sound is off.
        timer = new CountDownTimer(1000, 1) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                context = TestLevels.this;
                extras = new Bundle();
                levelExtras = new Bundle();
                soundEnabled = true;

                // instantiate the resource helper
                resourceHelper = new ContextHolder(context);

                levelBackground = (RelativeLayout) findViewById(R.id.game_level_background);

                // destroy the old timer
                timer.cancel();
                // The anonymous timer replaces itself with CupRevealTimer, which takes over the
                // next stage.
                timer = null;
                timer = new CupRevealTimer(TestLevels.this, 1000, 1);
                timer.start();
            }
        }.start();
    }

    /*
    |
    | On Resume
    |
    */
    @Override
    public void onResume() {

        super.onResume();

        // Levels are refreshed only after coming back from a level, so newly earned stars and
        // unlocks appear. The first display is not refreshed here.
        if(returningFromLevel) {

            returningFromLevel = false;
            clickEnabled = true;
            refreshLevels();
        }
    }
}
