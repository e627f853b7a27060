// Stand-in for the ad SDK (no ad loads).
package d.c.b.b.d;

/** Argument checks of the ad SDK. */
public class k {

    /** Throws NullPointerException with the message when the reference is null. */
    public static <T> T i(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
