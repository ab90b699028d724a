/*
 * Shows a grid of level tiles for one of four content kinds and opens DrawingNumbers for the
 * tapped tile. onCreate only starts a one-second timer. When the timer ends, SetScreen reads the
 * "kind" extra and picks the layout, the tile image and view id arrays, the preferences name and
 * levelCount. It then fills the tiles through loadImages and sets loaded. Levels uses loaded as a
 * gate: a tap clears it and sets needReload, and onResume restores it on return and reloads the
 * tiles. The ad view is fetched in SetScreen and driven from onPause, onResume and onDestroy.
 */
package com.SolleRix.Number.Monther;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.SolleRix.LearnNumber.R;
import com.google.android.gms.ads.AdView;

import com.squareup.picasso.Picasso;

public class LearnLevelsToDrawing extends AppCompatActivity {
    public Context context;
    /**
     * Created in onCreate and cancelled in onDestroy.
     */
    public CountDownTimer timer = null;
    /**
     * Intent built by the last accepted tile tap; it stays in this field between taps.
     */
    public Intent in;
    /**
     * Drawable ids per tile, where index i is tile i + 1; filled by SetScreen and null before it
     * runs.
     */
    public int[] tileImages;
    /**
     * View ids that match tileImages index by index.
     */
    public int[] tileIds;
    /**
     * True only while tile taps are accepted; set by SetScreen and onResume, cleared by Levels.
     */
    public boolean loaded = false;
    /**
     * Placeholder until SetScreen runs. It must then equal the length of both tileImages
     * and tileIds, because loadImages reads indexes 0 to levelCount - 1.
     */
    public int levelCount = 20;
    public AdView mAdView;
    /**
     * Set when a tile launches a screen, so the next onResume reloads the tiles and sets loaded
     * again.
     */
    public boolean needReload = false;
    /**
     * Preferences file name, chosen per kind in SetScreen.
     */
    public String SharedName ="letter_ar";
    /**
     * Replaced in SetScreen by the "kind" extra and passed on to DrawingNumbers with every tile.
     */
    public int kind= 1;
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
     context = this;
    // the screen is set up once this one-second timer finishes
    timer = new CountDownTimer(1000, 1) {
      // The tick interval is 1 ms but ticks do nothing; only onFinish has an effect.
      @Override
      public void onTick(long millisUntilFinished) {

      }

      @Override
      public void onFinish() {
        // A NullPointerException from SetScreen is swallowed here. With a kind outside 1 to 4, no
        // layout is set, the background lookup returns null, and loaded stays false, so Levels
        // ignores every tap.
        try {
          SetScreen(LearnLevelsToDrawing.this);
        } catch (NullPointerException e) {

        }
      }
    };

    if (timer != null)
      timer.start();

  }

/**
 * choice between numbers En, numbers Ar, letter Ar, or letter En in this activity
 * @param screen activity
 */
  public static void SetScreen(LearnLevelsToDrawing screen) {
    // A missing extra gives 2. For example, kind 3 selects the letter layout with 26 tiles and the
    // "letter_en" name.
    screen.kind = screen.getIntent().getIntExtra("kind", 2);
    switch (screen.kind) {
      case 1:
        screen.setContentView(R.layout.activity_learn_levels_letter);
        screen.tileImages = new int[]{R.drawable.ad1, R.drawable.ad2, R.drawable.ad3, R.drawable.ad4, R.drawable.ad5, R.drawable.ad6, R.drawable.ad7, R.drawable.ad8, R.drawable.ad9, R.drawable.ad10, R.drawable.ad11, R.drawable.ad12, R.drawable.ad13, R.drawable.ad14, R.drawable.ad15, R.drawable.ad16, R.drawable.ad17, R.drawable.ad18, R.drawable.ad19, R.drawable.ad20, R.drawable.ad21, R.drawable.ad22, R.drawable.ad23, R.drawable.ad24, R.drawable.ad25, R.drawable.ad26, R.drawable.ad27, R.drawable.ad28};
        screen.tileIds = new int[]{R.id.num_1, R.id.num_2, R.id.num_3, R.id.num_4, R.id.num_5, R.id.num_6, R.id.num_7, R.id.num_8, R.id.num_9, R.id.num_10, R.id.num_11, R.id.num_12, R.id.num_13, R.id.num_14, R.id.num_15, R.id.num_16, R.id.num_17, R.id.num_18, R.id.num_19, R.id.num_20, R.id.num_21, R.id.num_22, R.id.num_23, R.id.num_24, R.id.num_25, R.id.num_26, R.id.num_27, R.id.num_28};
        screen.SharedName = "letter_ar";
        screen.levelCount = 28;
        break;
      case 2:
        screen.setContentView(R.layout.activity_learn_levels_number);
        screen.tileImages = new int[]{R.drawable.as1, R.drawable.as2, R.drawable.as3, R.drawable.as4, R.drawable.as5, R.drawable.as6, R.drawable.as7, R.drawable.as8, R.drawable.as9, R.drawable.as10, R.drawable.as11, R.drawable.as12, R.drawable.as13, R.drawable.as14, R.drawable.as15, R.drawable.as16, R.drawable.as17, R.drawable.as18, R.drawable.as19, R.drawable.as20};
        screen.tileIds = new int[]{R.id.num_1, R.id.num_2, R.id.num_3, R.id.num_4, R.id.num_5, R.id.num_6, R.id.num_7, R.id.num_8, R.id.num_9, R.id.num_10, R.id.num_11, R.id.num_12, R.id.num_13, R.id.num_14, R.id.num_15, R.id.num_16, R.id.num_17, R.id.num_18, R.id.num_19, R.id.num_20};
        screen.SharedName = "number_ar";
        screen.levelCount = 20;
        break;
      case 3:
        screen.setContentView(R.layout.activity_learn_levels_letter);
        screen.tileImages = new int[]{R.drawable.zx1, R.drawable.zx2, R.drawable.zx3, R.drawable.zx4, R.drawable.zx5, R.drawable.zx6, R.drawable.zx7, R.drawable.zx8, R.drawable.zx9, R.drawable.zx10, R.drawable.zx11, R.drawable.zx12, R.drawable.zx13, R.drawable.zx14, R.drawable.zx15, R.drawable.zx16, R.drawable.zx17, R.drawable.zx18, R.drawable.zx19, R.drawable.zx20, R.drawable.zx21, R.drawable.zx22, R.drawable.zx23, R.drawable.zx24, R.drawable.zx25, R.drawable.zx26};
        screen.tileIds = new int[]{R.id.num_1, R.id.num_2, R.id.num_3, R.id.num_4, R.id.num_5, R.id.num_6, R.id.num_7, R.id.num_8, R.id.num_9, R.id.num_10, R.id.num_11, R.id.num_12, R.id.num_13, R.id.num_14, R.id.num_15, R.id.num_16, R.id.num_17, R.id.num_18, R.id.num_19, R.id.num_20, R.id.num_21, R.id.num_22, R.id.num_23, R.id.num_24, R.id.num_25, R.id.num_26};
        screen.SharedName = "letter_en";
        screen.levelCount = 26;
        break;
      case 4:
        screen.setContentView(R.layout.activity_learn_levels_number);
        screen.tileImages = new int[]{R.drawable.qw1, R.drawable.qw2, R.drawable.qw3, R.drawable.qw4, R.drawable.qw5, R.drawable.qw6, R.drawable.qw7, R.drawable.qw8, R.drawable.qw9, R.drawable.qw10, R.drawable.qw11, R.drawable.qw12, R.drawable.qw13, R.drawable.qw14, R.drawable.qw15, R.drawable.qw16, R.drawable.qw17, R.drawable.qw18, R.drawable.qw19, R.drawable.qw20};
        screen.tileIds = new int[]{R.id.num_1, R.id.num_2, R.id.num_3, R.id.num_4, R.id.num_5, R.id.num_6, R.id.num_7, R.id.num_8, R.id.num_9, R.id.num_10, R.id.num_11, R.id.num_12, R.id.num_13, R.id.num_14, R.id.num_15, R.id.num_16, R.id.num_17, R.id.num_18, R.id.num_19, R.id.num_20};
        screen.SharedName = "number_en";
        screen.levelCount = 20;
        break;

    }
    // Looked up after setContentView, so the view comes from the layout chosen above.
    screen.mAdView = (AdView) screen.findViewById(R.id.adView);
      try{
      // If the ad view is missing, the NullPointerException is ignored and setup goes on without
      // it.
      screen.mAdView.b(new d.c.b.a.a.e_2(new d.c.b.a.a.e_2.a()));
      }catch (NullPointerException e)
    {

    }
    ((LinearLayout) screen.findViewById(R.id.main_background)).setBackgroundResource(R.drawable.mo14);
    // Needs the arrays and levelCount from the switch, so it must come after it.
    screen.loadImages();
    // Set last, so taps are accepted only once the tiles have been filled.
    screen.loaded = true;


  }

  /**
   * Must run after SetScreen, since it reads tileImages, tileIds and levelCount set there.
   */
  public final void loadImages() {
    getSharedPreferences(SharedName, MODE_PRIVATE);
    ((ImageView) findViewById(R.id.num_1)).setImageResource(tileImages[0]);
    // i runs from 2 to levelCount and uses index i - 1, so with levelCount 20 the loop loads
    // indexes 1 to 19. Tile 1 is set just above.
    for (int i = 2; i <= levelCount; i++)
      Picasso.get().load(tileImages[i - 1]).into((ImageView) this.findViewById(tileIds[i - 1]), null);
  }

  /**
   * Bound to a view click; this is how the screen closes, since onBackPressed does nothing.
   */
  public void Back(View view) {
    finish();
  }

  public void Levels(View view) {
    // Drops taps until setup has finished, or until the screen is resumed after a launch.
    if (!loaded)
      return;
    // Cleared before launching, so a second quick tap cannot start another screen; onResume sets
    // it back through needReload.
    loaded = false;
    needReload = true;
    // Each case sends kind and the tile number 1 to 28; for example, num_5 sends number 5.
    switch (view.getId()) {
      case R.id.num_1:
        in = new Intent(context, DrawingNumbers.class);
        in.putExtra("kind", kind);
        in.putExtra("number", 1);
        break;
      case R.id.num_2:
        in = new Intent(context, DrawingNumbers.class);
        in.putExtra("kind", kind);
        in.putExtra("number", 2);
        break;
      case R.id.num_3:
        in = new Intent(context, DrawingNumbers.class);
        in.putExtra("kind", kind);
        in.putExtra("number", 3);
        break;
      case R.id.num_4:
        in = new Intent(context, DrawingNumbers.class);
        in.putExtra("kind", kind);
        in.putExtra("number", 4);
        break;
      case R.id.num_5:
        in = new Intent(context, DrawingNumbers.class);
        in.putExtra("kind", kind);
        in.putExtra("number", 5);
        break;
      case R.id.num_6:
        in = new Intent(context, DrawingNumbers.class);
        in.putExtra("kind", kind);
        in.putExtra("number", 6);
        break;
      case R.id.num_7:
        in = new Intent(context, DrawingNumbers.class);
        in.putExtra("kind", kind);
        in.putExtra("number", 7);
        break;
      case R.id.num_8:
        in = new Intent(context, DrawingNumbers.class);
        in.putExtra("kind", kind);
        in.putExtra("number", 8);
        break;
      case R.id.num_9:
        in = new Intent(context, DrawingNumbers.class);
        in.putExtra("kind", kind);
        in.putExtra("number", 9);
        break;
      case R.id.num_10:
        in = new Intent(context, DrawingNumbers.class);
        in.putExtra("kind", kind);
        in.putExtra("number", 10);
        break;
      case R.id.num_11:
        in = new Intent(context, DrawingNumbers.class);
        in.putExtra("kind", kind);
        in.putExtra("number", 11);
        break;
      case R.id.num_12:
        in = new Intent(context, DrawingNumbers.class);
        in.putExtra("kind", kind);
        in.putExtra("number", 12);
        break;
      case R.id.num_13:
        in = new Intent(context, DrawingNumbers.class);
        in.putExtra("kind", kind);
        in.putExtra("number", 13);
        break;
      case R.id.num_14:
        in = new Intent(context, DrawingNumbers.class);
        in.putExtra("kind", kind);
        in.putExtra("number", 14);
        break;
      case R.id.num_15:
        in = new Intent(context, DrawingNumbers.class);
        in.putExtra("kind", kind);
        in.putExtra("number", 15);
        break;
      case R.id.num_16:
        in = new Intent(context, DrawingNumbers.class);
        in.putExtra("kind", kind);
        in.putExtra("number", 16);
        break;
      case R.id.num_17:
        in = new Intent(context, DrawingNumbers.class);
        in.putExtra("kind", kind);
        in.putExtra("number", 17);
        break;
      case R.id.num_18:
        in = new Intent(context, DrawingNumbers.class);
        in.putExtra("kind", kind);
        in.putExtra("number", 18);
        break;
      case R.id.num_19:
        in = new Intent(context, DrawingNumbers.class);
        in.putExtra("kind", kind);
        in.putExtra("number", 19);
        break;
      case R.id.num_20:
        in = new Intent(context, DrawingNumbers.class);
        in.putExtra("kind", kind);
        in.putExtra("number", 20);
        break;
      case R.id.num_21:
        in = new Intent(context, DrawingNumbers.class);
        in.putExtra("kind", kind);
        in.putExtra("number", 21);
        break;
      case R.id.num_22:
        in = new Intent(context, DrawingNumbers.class);
        in.putExtra("kind", kind);
        in.putExtra("number", 22);
        break;
      case R.id.num_23:
        in = new Intent(context, DrawingNumbers.class);
        in.putExtra("kind", kind);
        in.putExtra("number", 23);
        break;
      case R.id.num_24:
        in = new Intent(context, DrawingNumbers.class);
        in.putExtra("kind", kind);
        in.putExtra("number", 24);
        break;
      case R.id.num_25:
        in = new Intent(context, DrawingNumbers.class);
        in.putExtra("kind", kind);
        in.putExtra("number", 25);
        break;
      case R.id.num_26:
        in = new Intent(context, DrawingNumbers.class);
        in.putExtra("kind", kind);
        in.putExtra("number", 26);
        break;
      case R.id.num_27:
        // With 26 levels, which only kind 3 sets, tiles 27 and 28 launch nothing. Both flags are
        // put back so later taps still work.
        if (levelCount == 26) {
          loaded = true;
          needReload = false;
          return;
        }
        in = new Intent(context, DrawingNumbers.class);
        in.putExtra("kind", kind);
        in.putExtra("number", 27);
        break;
      case R.id.num_28:
        if (levelCount == 26) {
          loaded = true;
          needReload = false;
          return;
        }
        in = new Intent(context, DrawingNumbers.class);
        in.putExtra("kind", kind);
        in.putExtra("number", 28);
        break;

    }
    // Skips the launch while no intent has been built.
    if(in!=null)
    startActivity(in);
  }

  /**
   * Left empty, so the system back key does not close this screen; Back is used instead.
   */
  @Override
  public void onBackPressed() {
  }

  @Override
  public void onPause() {
    // The ad view is null when SetScreen has not run yet or found none in the layout.
    if (mAdView != null)
      mAdView.c();
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    // True only after a tile launched a screen. The first resume after onCreate skips this,
    // because setup runs from the timer.
    if (needReload) {
      needReload = false;
      loaded = true;
      loadImages();
    }
    if (mAdView != null)
      mAdView.d();
    }

  @Override
  public void onDestroy() {
    // A setup timer still running when the screen closes must not run SetScreen afterwards.
    timer.cancel();
    // Guarded for the same reason as in onPause.
    if (mAdView != null)
      mAdView.a();
    super.onDestroy();
  }

}
