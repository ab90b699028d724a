package app.ads;

import android.app.Activity;
import android.util.Log;

import d.c.b.a.a.k;
import d.c.b.a.a.y.a;
import d.c.b.a.a.y.b_2;

/**
 * Receives the result of an interstitial load, shows a loaded ad on the activity and keeps the
 * activity so the next load can be started on it.
 */
public class InterstitialLoadListener extends b_2 {

    public final Activity activity;

    public InterstitialLoadListener(Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a(k adError) {
        // Handle the error
        Log.i("TAG", adError.b);
        String.format("domain: %s, code: %d, message: %s",
                adError.c, adError.a, adError.b);
    }

    @Override
    public void b(Object obj) {
        a interstitialAd = (a) obj;
        Log.i("TAG", "onAdLoaded");
        // Built from this listener so the dismissal handler can reach the same activity.
        interstitialAd.b(new FullScreenAdListener(this));
        interstitialAd.c(activity);
    }

}
