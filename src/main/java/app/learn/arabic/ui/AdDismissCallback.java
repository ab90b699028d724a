package app.learn.arabic.ui;

import android.util.Log;

/**
 * Both failure and dismissal null the interstitialAd shared through loader.activity, so the ad
 * reference is held only until its full-screen use ends.
 */
public class AdDismissCallback extends d.c.b.a.a.j {

    public final AdLoadCallback loader;

    public AdDismissCallback(AdLoadCallback loader) {
        this.loader = loader;
    }

    /**
     * Called when the ad showed the full screen content.
     */
    @Override
    public void c() {
        // Called when ad showed the full screen content.
        Log.d("TAG", "The ad was shown.");
    }
    /** Called when ad fails to show. */
    @Override
    public void b(d.c.b.a.a.a adError) {
        // Called when ad fails to show.
        loader.activity.interstitialAd = null;
        // On failure the reference is cleared before logging, the same as on dismissal.
        Log.d("TAG", "The ad failed to show.");
    }
    /** Called when ad is dismissed. */
    @Override
    public void a() {
        // Set the ad reference to null.
        loader.activity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
    }
}
