// Stand-in for the ad SDK (no ad loads).
package c.t;

import android.content.Context;

import d.c.b.b.a.y.c_2;

/** Entry point of the ad SDK. */
public class a {

    /** Initializes the SDK: there is nothing to start, and the listener is not called. */
    public static void p(Context context, c_2 listener) {
    }
}
