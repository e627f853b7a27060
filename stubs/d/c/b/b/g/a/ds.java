// Stand-in for the ad SDK (no ad loads).
package d.c.b.b.g.a;

/** Client API of the ad SDK. */
public class ds {
}
