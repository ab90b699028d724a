/*
 * Shows a freshly loaded native ad on the splash screen. If the screen is already destroyed,
 * finishing or being recreated, it calls a() on the new ad and shows nothing. Otherwise it calls
 * a() on the ad held in splashScreen.nativeAd and reveals the start button and logo. It then
 * inflates layout_native_ad, registers the asset views, fills each one, stores the new ad on the
 * screen and puts the view into the placeholder card.
 */
package app.ads;

import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.SolleRix.LearnNumber.R;
import com.SolleRix.Number.SpalshScreen;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import d.c.b.a.a.a0.b_2;
import d.c.b.a.h.a.ka0;
import com.squareup.picasso.Picasso;

public class NativeAdPopulator implements b_2.c_2 {

    public final SpalshScreen splashScreen;

    public NativeAdPopulator(SpalshScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void a(b_2 nativeAd) {
        // isDestroyed exists only from API 17, so older devices rely on the finishing check that
        // follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && splashScreen.isDestroyed()) {
            nativeAd.a();
            return;
        }
        if (splashScreen.isFinishing() || splashScreen.isChangingConfigurations()) {
            nativeAd.a();
            return;
        }
        b_2 currentNativeAd = splashScreen.nativeAd;
        if (currentNativeAd != null) {
            currentNativeAd.a();
        }
        // SplashAdListener runs the same three reveal steps, so the start button and logo also
        // appear on its path.
        splashScreen.startButton.setVisibility(View.VISIBLE);
        splashScreen.logoImage.setVisibility(View.VISIBLE);
        Picasso.get().load(R.drawable.ic_launcher).into(splashScreen.logoImage, null);
        CardView adPlaceholder = splashScreen.findViewById(R.id.fl_adplaceholder);
        NativeAdView adView = (NativeAdView) splashScreen.getLayoutInflater().inflate(R.layout.layout_native_ad, null);
        // The getters below return these registered views, so each id must exist in
        // layout_native_ad or the casts and visibility calls fail on null.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        // Each optional asset hides its view when the ad returns null for it and shows it
        // otherwise.
        if (nativeAd.b() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
        }
        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.c());
        }
        ka0 nativeAdImpl = (ka0) nativeAd;
        if (nativeAdImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.f() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.f().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
            // With a star rating shown, the body text replaces the headline.
            adView.getBodyView().setVisibility(View.GONE);
            ((TextView) adView.getHeadlineView()).setText(nativeAd.b());
        }
        adView.getMediaView().setMediaContent(nativeAd.e());
        adView.setNativeAd(nativeAd);
        splashScreen.nativeAd = nativeAd;
        // Clearing the placeholder first means repeated loads leave exactly one ad view in it.
        adPlaceholder.removeAllViews();
        adPlaceholder.addView(adView);
    }
}
