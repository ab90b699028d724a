// Stand-in for the ads SDK, which is not served; no ad server is reachable, so loads fail.
package d.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.c.b.a.a.a0.b_2;

/** Native ad loader. */
public class d_2 {
    private final c_2 listener;

    private d_2(c_2 listener) {
        this.listener = listener;
    }

    /** Load: answers on the main looper through the listener's failure callback. */
    public void a(e_2 request) {
        final c_2 l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.c(new k(2, "Network error", "com.google.android.gms.ads")));
        }
    }

    /** Builder. */
    public static class a {
        private c_2 listener;

        public a(Context context, String adUnitId) {
        }

        /** Native ad listener (never called: no ad is delivered). */
        public a b(b_2.c_2 nativeListener) {
            return this;
        }

        /** Ad listener. */
        public a c(c_2 listener) {
            this.listener = listener;
            return this;
        }

        /** Build. */
        public d_2 a() {
            return new d_2(listener);
        }
    }
}
