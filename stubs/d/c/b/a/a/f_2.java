// Stand-in for the ads SDK, which is not served; no ad server is reachable, so loads fail.
package d.c.b.a.a;

import android.content.Context;

/** Ad size. */
public class f_2 {
    private f_2() {
    }

    /** Adaptive banner size for the given width in dp. */
    public static f_2 a(Context context, int width) {
        // Both arguments are ignored, whereas the SDK computes a size from the width.
        return new f_2();
    }
}
