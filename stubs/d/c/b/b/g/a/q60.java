// Stand-in for the ad SDK (no ad loads).
package d.c.b.b.g.a;

/** Adapter creator of the ad SDK. */
public class q60 {
}
