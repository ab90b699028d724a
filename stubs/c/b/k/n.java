// Stand-in for an AppCompat internal of the release build whose real call is not known; it does nothing.
package c.b.k;

import android.app.Activity;

public class n {
    public static class e_2 {
        /** Called by the flash card screens in onCreate; does nothing. */
        public static void v(Activity activity) {
        }
    }
}
