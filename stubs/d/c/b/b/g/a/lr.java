// Stand-in for the ad SDK (no ad loads).
package d.c.b.b.g.a;

/** Orientation of an app open ad. */
public class lr {

    public lr(int orientation) {
    }
}
