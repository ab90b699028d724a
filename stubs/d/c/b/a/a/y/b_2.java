// Stand-in for the ads SDK, which is not served; no ad server is reachable, so loads fail.
package d.c.b.a.a.y;

import d.c.b.a.a.k;

/** Interstitial load callback. */
public abstract class b_2 {
    /** Failed to load. */
    public void a(k loadAdError) {
    }

    /** Loaded (the object is a d.c.b.a.a.y.a). */
    public void b(Object interstitialAd) {
    }
}
