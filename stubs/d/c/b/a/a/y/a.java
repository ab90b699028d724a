// Stand-in for the ads SDK, which is not served; no ad server is reachable, so loads fail.
package d.c.b.a.a.y;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.c.b.a.a.e_2;
import d.c.b.a.a.j;
import d.c.b.a.a.k;

/** Interstitial ad. */
public abstract class a {
    /** Load: answers on the main looper through the callback's failure method. */
    public static void a(Context context, String adUnitId, e_2 request, final b_2 callback) {
        // This always posts a failure, never a loaded ad, whereas the SDK requests one from its
        // server.
        new Handler(Looper.getMainLooper()).post(
                () -> callback.a(new k(2, "Network error", "com.google.android.gms.ads")));
    }

    /** Set the full-screen content callback. */
    public abstract void b(j callback);

    /** Show. */
    public abstract void c(Activity activity);
}
