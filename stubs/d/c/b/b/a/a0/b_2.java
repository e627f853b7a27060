// Stand-in for the ad SDK (no ad loads).
package d.c.b.b.a.a0;

import d.c.b.b.a.l;

/** Load callback of an interstitial ad. */
public abstract class b_2 {

    /** The load failed. */
    public void a(l loadAdError) {
    }

    /** The ad loaded. */
    public void b(Object ad) {
    }
}
