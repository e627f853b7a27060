// Stand-in for the ad SDK (no ad loads).
package d.c.b.b.a.u;

import android.app.Activity;

import d.c.b.b.a.k;
import d.c.b.b.a.l;

/** App open ad. No instance is ever made, since no ad loads. */
public abstract class a {

    /** Shows the ad over the activity. */
    public abstract void b(Activity activity);

    /** Sets the full screen content callback. */
    public abstract void a(k callback);

    /** Load callback of an app open ad. */
    public abstract static class a_2 {

        /** The load failed. */
        public void a(l loadAdError) {
        }

        /** The ad loaded. */
        public void b(Object ad) {
        }
    }
}
