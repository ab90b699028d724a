// Stand-in for the ads SDK, which is not served; no ad server is reachable, so loads fail.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Media view of a native ad. */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This ignores the content, whereas the SDK's MediaView displays it.
     */
    public void setMediaContent(Object mediaContent) {
    }
}
