/*
 * Drives three ad paths through real screens that Robolectric builds: the banner helper on a flash
 * card screen, the interstitial load listener on the main menu, and the native ad populator on the
 * splash screen's placeholder. Each test builds its activity with setup(), so create, start and
 * resume have already run before the ad code is called. HostTest's @Before has registered
 * Picasso's provider before any of these screens is built.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.SolleRix.LearnNumber.R;
import com.SolleRix.Number.HostTest;
import com.SolleRix.Number.Monther.Learn.English.FlashCard123;
import com.SolleRix.Number.Monther.MainActivity;
import com.SolleRix.Number.SpalshScreen;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.robolectric.Robolectric;

import d.c.b.a.a.j;
import d.c.b.a.a.y.a;
import d.c.b.a.h.a.ka0;

/** The banner a flash card screen shows, the main menu's interstitial and the splash's native ad placeholder. */
public class AdsTest extends HostTest {

	@Test
	public void bannerWrapperHoldsOneAdViewAfterASecondCall() {
		// setup() lets the screen place its own banner first, so this showBanner call is the
		// second one on the same wrapper; the wrapper must still hold exactly one child.
		FlashCard123 cards = Robolectric.buildActivity(FlashCard123.class).setup().get();
		FrameLayout wrapper = cards.findViewById(R.id.adViewTop);
		cards.adHelper.showBanner(wrapper);
		assertEquals(1, wrapper.getChildCount());
		assertTrue(wrapper.getChildAt(0) instanceof AdView);
	}

	/** A delivered ad: the test's own data. */
	static class Ad extends ka0 {
		/**
		 * f() returns this value, so null gives the case without stars and 4.5 gives the rated
		 * case.
		 */
		final Double stars;
		boolean destroyed;
		Ad(Double stars) { this.stars = stars; }
		/**
		 * a() only records that it was called, so the test can see that the populator releases the
		 * previous ad when a new one arrives.
		 */
		@Override public void a() { destroyed = true; }
		@Override public String b() { return "Body"; }
		@Override public String c() { return "Install"; }
		@Override public String d() { return "Headline"; }
		@Override public Object e() { return null; }
		@Override public Double f() { return stars; }
	}

	@Test
	public void loadedInterstitialIsShownOnTheMainMenu() {
		MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
		// A one-slot array lets the anonymous class store the activity it receives, because a
		// captured local variable would have to be effectively final.
		Activity[] shownOn = new Activity[1];
		// Handing this object to the listener's b must end in its c being called with the activity
		// given to the listener's constructor. b(j) is left empty because only the showing step is
		// checked.
		new InterstitialLoadListener(menu).b(new a() {
			@Override public void b(j callback) {}
			@Override public void c(Activity activity) { shownOn[0] = activity; }
		});
		assertSame(menu, shownOn[0]);
	}

	static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	@Test
	public void populatorFillsThePlaceholderWithAndWithoutStars() {
		SpalshScreen splash = Robolectric.buildActivity(SpalshScreen.class).setup().get();
		ViewGroup placeholder = splash.findViewById(R.id.fl_adplaceholder);
		NativeAdPopulator populator = new NativeAdPopulator(splash);

		Ad plain = new Ad(null);
		// The plain ad has null stars and nothing in c, so the icon and rating views must be gone
		// while the body stays visible.
		populator.a(plain);
		NativeAdView ad = (NativeAdView) placeholder.getChildAt(0);
		assertEquals("Headline", text(ad.getHeadlineView()));
		assertEquals("Body", text(ad.getBodyView()));
		assertEquals("Install", text(ad.getCallToActionView()));
		assertEquals(View.VISIBLE, ad.getBodyView().getVisibility());
		assertEquals(View.GONE, ad.getIconView().getVisibility());
		assertEquals(View.GONE, ad.getStarRatingView().getVisibility());

		// Populating a second ad must call a() on the first one and leave a single child in the
		// placeholder. Its view must also show the rated layout, with the body text in the
		// headline view and the body view gone.
		Ad rated = new Ad(4.5);
		rated.c = new ka0.Image();
		rated.c.b = new ColorDrawable();
		populator.a(rated);
		assertTrue(plain.destroyed);
		assertEquals(1, placeholder.getChildCount());
		ad = (NativeAdView) placeholder.getChildAt(0);
		assertEquals("Body", text(ad.getHeadlineView()));
		assertEquals(View.GONE, ad.getBodyView().getVisibility());
		// The Double 4.5 reaches the RatingBar as the float 4.5f, so a delta of 0 works because
		// 4.5 is exact in both types.
		assertEquals(4.5f, ((RatingBar) ad.getStarRatingView()).getRating(), 0);
		assertSame(rated.c.b, ((ImageView) ad.getIconView()).getDrawable());
	}
}
