// Stand-in for the ad SDK (no ad loads).
package d.c.b.b.a;

/** An ad request, made from its builder. It carries nothing. */
public class f_2 {

    public f_2(a builder) {
    }

    /** Builder of the request. */
    public static class a {
    }
}
