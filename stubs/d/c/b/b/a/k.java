// Stand-in for the ad SDK (no ad loads).
package d.c.b.b.a;

/** Full screen content callback; a full screen ad calls it. */
public abstract class k {

    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad was shown. */
    public void b() {
    }
}
