// Stand-in for the ad SDK (no ad loads).
package d.c.b.b.a.a0;

import android.app.Activity;
import android.content.Context;

import d.c.b.b.a.f_2;
import d.c.b.b.a.k;

/** Interstitial ad. No instance is ever made, since no ad loads. */
public abstract class a {

    /** Starts a load: no ad arrives, so the callback is never called with one. */
    public static void a(Context context, String adUnitId, f_2 adRequest, b_2 callback) {
    }

    /** Shows the ad over the activity. */
    public abstract void d(Activity activity);

    /** Sets the full screen content callback. */
    public abstract void b(k callback);
}
