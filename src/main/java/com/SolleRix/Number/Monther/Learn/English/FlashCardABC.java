/*
 * Shows the letters A to Z as swipeable flash cards in a full-screen activity, with a top banner
 * ad and home, left and right buttons. A static adapter reads the static card list and count and
 * turns each entry into a FlashCardFragment whose arguments carry that card's resource ids, sound
 * flags and numbers. Each resume cancels any earlier timer, starts a new FlashCardABCSetupTimer
 * with this activity and turns button clicks off. Clicks act only once clickEnabled is true, and
 * every button press and back press plays the shared click sound.
 */
package com.SolleRix.Number.Monther.Learn.English;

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
import app.learn.callback.FlashCardABCSetupTimer;
import app.learn.arabic.kids.ui.flashcard.FlashCardFragment;
import app.util.BannerAdHelper;
import app.util.FlashCardItem;

import c.b.k.n;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.SolleRix.LearnNumber.R;
import com.SolleRix.LearnNumber.R.anim;
import com.SolleRix.LearnNumber.R.color;
import com.SolleRix.LearnNumber.R.drawable;
import com.SolleRix.LearnNumber.R.layout;
import com.SolleRix.LearnNumber.R.raw;
import com.SolleRix.LearnNumber.R.string;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FlashCardABC extends FragmentActivity implements View.OnClickListener {
	/**
	 * Declared static, so it holds no reference to the activity and reads its data only through
	 * FlashCardABC's static fields.
	 */
	public static class CardPagerAdapter extends FragmentStatePagerAdapter {
		public CardPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			// The pager's page count comes from the static cardCount, not from cards.size(), so
			// cards must hold at least cardCount items or getItem will throw for the higher
			// positions.
			return FlashCardABC.cardCount;
		}

		@Override
		public Fragment getItem(int position) {
			int texID = FlashCardABC.cards.get(position).imageResourceId;
			int imageForNumberResoruceID = FlashCardABC.cards.get(position).imageResourceForId;
			boolean imageSoundIDFlag = FlashCardABC.cards.get(position).imageSoundIdFlag;
			int imageSoundID = FlashCardABC.cards.get(position).imageSoundId;
			boolean imageNameSoundIDFlag = FlashCardABC.cards.get(position).imageNameSoundIdFlag;
			int imageNameSoundID = FlashCardABC.cards.get(position).imageNameSoundId;
			int imageNameResourceID = FlashCardABC.cards.get(position).imageName;
			int backgroundColorResourceID = FlashCardABC.cards.get(position).imageBackgroundColor;
			int rotation = FlashCardABC.cards.get(position).imageRotation;
			int thumbRotation = FlashCardABC.cards.get(position).imageAlphaRotation;
			int pos = FlashCardABC.cards.get(position).pos;
			int imageType = FlashCardABC.cards.get(position).imageType;

			// Each page gets a new fragment configured only through its arguments Bundle, which
			// the state adapter can keep and restore with the fragment.
			Fragment fragment = new FlashCardFragment();
			Bundle args = new Bundle();
			// These keys must match, spelling included, the keys FlashCardFragment reads; a key
			// that differs leaves that value at the Bundle default.
			args.putInt("position", position);
			args.putInt("imageResourceId", texID);
			args.putInt("imageResourceForId", imageForNumberResoruceID);
			args.putBoolean("imageSoundIdFlag", imageSoundIDFlag);
			args.putInt("imageSoundId", imageSoundID);
			args.putBoolean("imageNameSoundIDFlag", imageNameSoundIDFlag);
			args.putInt("imageNameSoundID", imageNameSoundID);
			args.putInt("imageName", imageNameResourceID);
			args.putInt("imageBackgroundColor", backgroundColorResourceID);
			args.putInt("imageRotaion", rotation);
			args.putInt("imageAlphaRoation", thumbRotation);
			args.putInt("imageType", imageType);
			args.putInt("pos", pos);
			fragment.setArguments(args);
			return fragment;
		}
	}

	/**
	 * Static so the static adapter can read them; they are shared by every instance of this
	 * activity.
	 */
	public static int cardCount;
	public static List<FlashCardItem> cards;
	/**
	 * Set in onCreate so other code can reach the current activity through the class.
	 */
	public static FlashCardABC instance;

	public Animation zoomAnimation;
	public CountDownTimer timer;

	public LinearLayout alphaBackground;
	public AudioPlayer soundPlayer;
	public Random random;
	public ImageView rightButton;
	public ImageView leftButton;
	public ImageView homeButton;
	public ImageView topTexture;
	public LinearLayout container;
	public ViewPager pager;
	public int currentPosition;
	public CardPagerAdapter pagerAdapter;
	public ViewPager.OnPageChangeListener pageChangeListener;
	public BitmapFactory.Options bitmapOptions;
	/**
	 * Starts false and is set false again on every resume, so button presses are ignored until
	 * some other code sets it true.
	 */
	public boolean clickEnabled = false;

	public BannerAdHelper adManager;

	/**
	 * Constructor arguments are positional, and FlashCardItem fixes their meaning; each card pairs
	 * drawables, a sound for the whole card and one for the letter, a letter string, a color and
	 * four numbers.
	 */
	public FlashCardItem cardA = new FlashCardItem(drawable.zx1,
			drawable.aforapple, true, raw.a_for_apple, true, raw.a,
			string.alpha_a, color.wColor, -10, 10,
			0, 2);
	public FlashCardItem cardB = new FlashCardItem(drawable.zx2,
			drawable.bforball, true, raw.b_for_ball, true, raw.b,
			string.alpha_b, color.bColor, 10, -10,
			1, 2);
	public FlashCardItem cardC = new FlashCardItem(drawable.zx3,
			drawable.cforcar, true, raw.c_for_car, true, raw.c, string.alpha_c,
			color.cColor, 10, -10, 0,
			2);
	public FlashCardItem cardD = new FlashCardItem(drawable.zx4,
			drawable.dfordog, true, raw.d_for_dog, true, raw.d, string.alpha_d,
			color.dColor, 10, -10, 1,
			2);
	public FlashCardItem cardE = new FlashCardItem(drawable.zx5,
			drawable.eforele, true, raw.e_for_elephant, true, raw.e,
			string.alpha_e, color.mColor, 10, -10,
			0, 2);
	public FlashCardItem cardF = new FlashCardItem(drawable.zx6,
			drawable.fforfox, true, raw.f_for_fox, true, raw.f, string.alpha_f,
			color.bColor, 10, -10, 1,
			2);
	public FlashCardItem cardG = new FlashCardItem(drawable.zx7,
			drawable.gforgoat, true, raw.g_for_goat, true, raw.g, string.alpha_g,
			color.gColor, 10, -10, 0,
			2);
	public FlashCardItem cardH = new FlashCardItem(drawable.zx8,
			drawable.hforhat, true, raw.h_for_hat, true, raw.h, string.alpha_h,
			color.iColor, 10, -10,
			1, 2);
	public FlashCardItem cardI = new FlashCardItem(drawable.zx9,
			drawable.iforigloo, true, raw.i_for_igloo, true, raw.i, string.alpha_i,
			color.dColor, 10, -10, 0,
			2);
	public FlashCardItem cardJ = new FlashCardItem(drawable.zx10,
			drawable.jforjoker, true, raw.j_for_joker, true, raw.j, string.alpha_j,
			color.wColor, 10, -10,
			1, 2);
	public FlashCardItem cardK = new FlashCardItem(drawable.zx11,
			drawable.kforkangaroo, true, raw.k_for_kangaroo, true, raw.k, string.alpha_k,
			color.jColor, 10, -10, 0,
			2);
	public FlashCardItem cardL = new FlashCardItem(drawable.zx12,
			drawable.lforlion, true, raw.l_for_lion, true, raw.l, string.alpha_l,
			color.iColor, 10, -10,
			1, 2);
	public FlashCardItem cardM = new FlashCardItem(drawable.zx13,
			drawable.mforouse, true, raw.m_for_mouse, true, raw.m, string.alpha_m,
			color.mColor, 10, -10, 0,
			2);
	public FlashCardItem cardN = new FlashCardItem(drawable.zx14,
			drawable.nfornest, true, raw.n_for_nest, true, raw.n, string.alpha_n,
			color.dColor, 10, -10,
			1, 2);
	public FlashCardItem cardO = new FlashCardItem(drawable.zx15,
			drawable.oforowl, true, raw.o_for_owl, true, raw.o, string.alpha_o,
			color.wColor, 10, -10, 0,
			2);
	public FlashCardItem cardP = new FlashCardItem(drawable.zx16,
			drawable.pforpig, true, raw.p_for_pig, true, raw.p, string.alpha_p,
			color.pColor, 10, -10,
			1, 2);
	public FlashCardItem cardQ = new FlashCardItem(drawable.zx17,
			drawable.qforqueen, true, raw.q_for_queen, true, raw.q, string.alpha_q,
			color.oColor, 10, -10, 0,
			2);
	public FlashCardItem cardR = new FlashCardItem(drawable.zx18,
			drawable.rforrabbit, true, raw.r_for_rabbit, true, raw.r,
			string.alpha_r, color.iColor, 10, -10,
			1, 2);
	public FlashCardItem cardS = new FlashCardItem(drawable.zx19,
			drawable.sforsun, true, raw.s_for_sun, true, raw.s, string.alpha_s,
			color.hColor, 10, -10, 0,
			2);
	public FlashCardItem cardT = new FlashCardItem(drawable.zx20,
			drawable.tfortrain, true, raw.t_for_train, true, raw.t,
			string.alpha_t, color.gColor, 10, -10,
			1, 2);
	public FlashCardItem cardU = new FlashCardItem(drawable.zx21,
			drawable.uforumbrella, true, raw.u_for_umbrella, true, raw.u,
			string.alpha_u, color.pColor, 10, -10,
			0, 2);
	public FlashCardItem cardV = new FlashCardItem(drawable.zx22,
			drawable.vforviolin, true, raw.v_for_violin, true, raw.v,
			string.alpha_v, color.bColor, 10, -10,
			1, 2);
	public FlashCardItem cardW = new FlashCardItem(drawable.zx23,
			drawable.wforwhale, true, raw.w_for_whale, true, raw.w, string.alpha_w,
			color.wColor, 10, -10, 0,
			2);
	public FlashCardItem cardX = new FlashCardItem(drawable.zx24,
			drawable.xforxylo, true, raw.x_for_xlyophone, true, raw.x,
			string.alpha_x, color.xColor, 10, -10,
			1, 2);
	public FlashCardItem cardY = new FlashCardItem(drawable.zx25,
			drawable.yforyak, true, raw.y_for_yak, true, raw.y, string.alpha_y,
			color.dColor, 10, -10,
			1, 2);
	public FlashCardItem cardZ = new FlashCardItem(drawable.zx26,
			drawable.zforzebra, true, raw.z_for_zebra, true, raw.z,
			string.alpha_z, color.iColor, 10, -10,
			1, 2);

	/**
	 * Both the back key and the home button come here, so each plays one click sound.
	 */
	public void onBackPressed() {
		// The click sound starts before super.onBackPressed() runs.
		playClickSound();
		super.onBackPressed();
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Assigned before any view is set up, so code holding this static reference can see a
		// half-built activity while onCreate is still running.
		instance = this;
		// Only asks the VM for a collection before the layout is inflated; the runtime may ignore
		// it.
		System.gc();
		setContentView(layout.view_pager);
		alphaBackground = (LinearLayout) findViewById(R.id.alpha_background);
		soundPlayer = new AudioPlayer(this);
		// Loaded from the application context rather than the activity; the animation itself holds
		// no view.
		zoomAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				anim.zoom);
		new ArrayList<FlashCardItem>();

		/***************** Menu Buttons ****************/

		homeButton = (ImageView) findViewById(R.id.btnHome);
		// All three buttons share this activity as listener, and onClick tells them apart by view
		// id.
		homeButton.setOnClickListener(this);
		leftButton = (ImageView) findViewById(R.id.btnLeft);
		leftButton.setOnClickListener(this);
		rightButton = (ImageView) findViewById(R.id.btnRight);
		rightButton.setOnClickListener(this);

		// ui
		container = (LinearLayout) findViewById(R.id.container);
		pager = (ViewPager) findViewById(R.id.pager);
		topTexture = (ImageView) findViewById(R.id.rlTopTexture);
		n.e_2.v(this);

		// ad
		adManager = new BannerAdHelper(this);
		FrameLayout adView = (FrameLayout) this.findViewById(R.id.adViewTop);
		adManager.showBanner(adView);
	}

	public void onResume() {
		super.onResume();
		// Turned off before the timer starts, so a press made while the timer is pending does
		// nothing.
		clickEnabled = false;
		// Any timer left over is cancelled before the field is replaced, so two setup timers never
		// run at the same time.
		if (timer != null) {
			timer.cancel();
		}
		timer = new FlashCardABCSetupTimer(this, 1000, 1);
		timer.start();
		// Hides the status and navigation bars and lays content out as if they were gone, so the
		// view does not jump; the sticky immersive flag shows the bars only for a moment after a
		// swipe. The flags are set again on every resume.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}

	/**
	 * Stops the timer so it cannot fire while the activity is in the background.
	 */
	@Override
	public void onPause() {
		// onResume starts a new timer.
		timer.cancel();
		super.onPause();
	}

	public int randomPatternResource() {
		// A new Random is made on each call and stored in the field, replacing the last one.
		random = new Random();
		// nextInt(5) gives 0 to 4, so value runs 1 to 5; for example nextInt returning 2 gives
		// value 3 and patternzigzag.
		int value = random.nextInt(5) + 1;
		if (value == 1) {
			return drawable.patterncircle;
		} else if (value == 2) {
			return drawable.patternlines;
		} else if (value == 3) {
			return drawable.patternzigzag;
		} else if (value == 4) {
			return drawable.patternlines2;
		} else if (value == 5) {
			return drawable.patternzigzag2;
		}
		// Only reached if value falls outside 1 to 5, which the range above rules out; the Java
		// compiler still needs a return here.
		return drawable.patternzigzag;
	}

	public void playClickSound() {
		// The same player serves every button and the back key, and release is called on it before
		// each play of the click.
		soundPlayer.release();
		soundPlayer.play(raw.click);
	}

	public void onClick(View v) {
		// Presses before setup, or after each resume until clickEnabled is set true again, fall
		// through with no sound or page change.
		if (clickEnabled == true) {
			switch (v.getId()) {
			case R.id.btnHome:
				// No separate click sound here, since onBackPressed already plays one.
				onBackPressed();
				return;
			case R.id.btnLeft:
				playClickSound();
				// currentPosition must track the shown page for this to step one card; from 3 this
				// asks for 2, and at 0 it asks for -1, which ViewPager clamps to the first page.
				pager.setCurrentItem(currentPosition - 1);
				return;
			case R.id.btnRight:
				playClickSound();
				// From 3 this asks for 4; past the last page ViewPager clamps the index to the
				// final card.
				pager.setCurrentItem(currentPosition + 1);
				return;
			}
		}
	}
}
