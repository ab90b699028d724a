/*
 * Handles the result of a load request for MainActivity. Method a clears activity.interstitialAd.
 * Method b casts its argument, stores it in that field and registers an AdDismissCallback, which
 * clears the field again on a() or b().
 */
package app.learn.callback;

import android.util.Log;

import com.SolleRix.Number.Monther.Learn.English.MainActivity;

public class AdLoadListener extends d.c.b.a.a.y.b_2 {

    public final MainActivity activity;

    public AdLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.c.b.a.a.k adError) {
        // Handle the error
        Log.i("TAG", adError.b);
        activity.interstitialAd = null;
        String error =
                String.format("domain: %s, code: %d, message: %s",
                        adError.c, adError.a, adError.b);
    }

    @Override
    public void b(Object interstitialAdRaw) {
        d.c.b.a.a.y.a ad = (d.c.b.a.a.y.a) interstitialAdRaw;
        activity.interstitialAd = ad;
        Log.i("TAG", "onAdLoaded");
        // Passing this listener lets the callback reach activity through owner.
        ad.b(new AdDismissCallback(this));
    }
}
