// Stand-in for the ad SDK (no ad loads).
package d.c.b.b.a.y;

/** Initialization status of the SDK. */
public interface b_2 {
}
