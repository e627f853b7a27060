// Stand-in for the ad SDK (no ad loads).
package d.c.b.b.g.a;

import java.util.HashSet;

/** Builder of a low-level ad request. */
public class qu {

    /** Test device ids. */
    public final HashSet<String> d = new HashSet<>();
}
