/*
 * Records the outcome of an ad load on the given MainActivity: a failure logs the error text and
 * clears activity.interstitialAd, and a success stores the loaded ad there.
 */
package app.learn.arabic.ui;

import android.util.Log;

import com.SolleRix.Number.Monther.Learn.Arabic.MainActivity;

public class AdLoadCallback extends d.c.b.a.a.y.b_2 {

    public final MainActivity activity;

    public AdLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.c.b.a.a.k loadAdError) {
        // Handle the error
        Log.i("TAG", loadAdError.b);
        activity.interstitialAd = null;
        String error =
                String.format(
                        "domain: %s, code: %d, message: %s",
                        loadAdError.c, loadAdError.a, loadAdError.b);
    }

    @Override
    public void b(Object interstitialAd) {
        // The ad arrives as Object and is cast here, so an object of any other type throws
        // ClassCastException.
        d.c.b.a.a.y.a interAd = (d.c.b.a.a.y.a) interstitialAd;
        activity.interstitialAd = interAd;
        // Ad Was Loaded
        Log.i("TAG", "onAdLoaded");
        // The AdDismissCallback reaches the activity through this loader's activity field.
        interAd.b(new AdDismissCallback(this));
    }
}
