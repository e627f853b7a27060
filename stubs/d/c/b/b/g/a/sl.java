// Stand-in for the ad SDK (no ad loads).
package d.c.b.b.g.a;

import d.c.b.b.a.u.a;

/** Wraps an app open ad's load callback for an ad manager. */
public class sl {

    public sl(a.a_2 callback, String adUnitId) {
    }
}
