// Stand-in for the ad SDK (no ad loads).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import d.c.b.b.a.f_2;

/** Banner ad view. It stays empty: no ad ever loads. */
public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads an ad: none arrives, nothing is shown. */
    public void a(f_2 adRequest) {
    }

    /** Loads an ad: none arrives, nothing is shown. */
    public void loadAd(AdRequest adRequest) {
    }
}
