// Stand-in for the ad SDK (no ad loads).
package d.c.b.b.g.a;

/** A low-level ad request, made from its builder. */
public class ru {

    public ru(qu builder) {
    }
}
