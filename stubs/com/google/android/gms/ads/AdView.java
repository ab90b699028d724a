// Stand-in for the ads SDK, which is not served; no ad server is reachable, so loads fail.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

import d.c.b.a.a.i;

/** Banner view. */
public class AdView extends i {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
