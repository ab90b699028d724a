/*
 * Builds an AdView using the ad unit ID from string resources and makes it the only child of the
 * given wrapper. It sizes the view to the screen width in density-independent pixels.
 */
package app.util;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import com.SolleRix.LearnNumber.R;
import com.google.android.gms.ads.AdView;

import d.c.b.a.a.e_2;
import d.c.b.a.a.f_2;
import d.c.b.a.a.i;

public class BannerAdHelper {

	public Activity activity;

	public BannerAdHelper(Activity activity) {
		this.activity = activity;
	}

	public void showBanner(FrameLayout adWrapper) {
		i adView = new AdView(activity);
		adView.setAdUnitId(activity.getResources().getString(
				R.string.banner_ad_unit_id));

		// Clearing the wrapper first stops repeated calls from stacking several ad views inside
		// it.
		adWrapper.removeAllViews();
		adWrapper.addView(adView);

		e_2.a adRequestBuilder = (new e_2.a());
		e_2 adRequest = new e_2(adRequestBuilder);
		// Get the Display
		Display display = activity.getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);

		float widthPixels = outMetrics.widthPixels;
		float density = outMetrics.density;

		// Converts pixels to dp. For example, 1080 px at density 2.625 gives 411.43, which is
		// truncated to 411.
		int adWidth = (int) (widthPixels / density);

		adView.setAdSize(f_2.a(activity, adWidth));
		adView.b(adRequest);
	}

}
