// Stand-in for the ad SDK (no ad loads).
package d.c.b.b.g.a;

/** App open ad manager. No instance is ever made (wr.d returns null). */
public interface at {

    void Q2(lr orientation);

    void f3(sl listener);

    void P2(ru request);
}
