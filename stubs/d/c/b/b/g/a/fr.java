// Stand-in for the ad SDK (no ad loads).
package d.c.b.b.g.a;

/** Ad size of an app open ad. */
public class fr {

    public static fr s() {
        return new fr();
    }
}
