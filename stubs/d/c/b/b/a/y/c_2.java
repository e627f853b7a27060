// Stand-in for the ad SDK (no ad loads).
package d.c.b.b.a.y;

/** Listener of the SDK's initialization. */
public interface c_2 {
    void a(b_2 initializationStatus);
}
