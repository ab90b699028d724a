// Stand-in for the ads SDK, which is not served; no ad server is reachable, so loads fail.
package d.c.b.a.h.a;

import android.graphics.drawable.Drawable;

import d.c.b.a.a.a0.b_2;

/** Native ad implementation; c is the icon, null when there is none. */
public abstract class ka0 extends b_2 {
    public Image c;

    /** Icon image. */
    public static class Image {
        public Drawable b;
    }
}
