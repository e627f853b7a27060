// Stand-in for the ad SDK (no ad loads).
package d.c.b.b.a;

/** An ad load error. */
public class l {

    /** The error message. */
    public String b;
}
