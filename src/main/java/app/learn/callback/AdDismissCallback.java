package app.learn.callback;

import android.util.Log;

public class AdDismissCallback extends d.c.b.a.a.j {

    public final AdLoadListener owner;

    public AdDismissCallback(AdLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        // Called when the ad is dismissed.
        owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void b(d.c.b.a.a.a adError) {
        // Called when ad fails to show.
        owner.activity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
        // Called when the ad is shown.
        Log.d("TAG", "The ad was shown.");
    }
}
