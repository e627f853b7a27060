// Stand-in for the ad SDK (no ad loads).
package d.c.b.b.g.a;

/** Holder of the SDK's client API. */
public class fs {

    public static final fs f = new fs();

    public final ds b = new ds();
}
