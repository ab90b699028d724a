package app.ads;

import android.util.Log;

import d.c.b.a.a.e_2;
import d.c.b.a.a.j;
import d.c.b.a.a.y.a;

/**
 * Each dismissal starts loading the next interstitial through a new InterstitialLoadListener on
 * the same activity, so loading and showing repeat as a cycle.
 */
public class FullScreenAdListener extends j {

    public final InterstitialLoadListener callback;

    public FullScreenAdListener(InterstitialLoadListener callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void a() {
        // Called when fullscreen content is dismissed; loads the next interstitial.
        a.a(callback.activity, "ca-app-pub-0000000000000000/0000000000",
                new e_2(new e_2.a()), new InterstitialLoadListener(callback.activity));
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void b(d.c.b.a.a.a adError) {
        // Called when fullscreen content failed to show.
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void c() {
        Log.d("TAG", "The ad was shown.");
    }
}
