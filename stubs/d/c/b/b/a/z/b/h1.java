// Stand-in for the ad SDK (no ad loads).
package d.c.b.b.a.z.b;

import android.util.Log;

/** Logging of the ad SDK. */
public class h1 {

    public static void l(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
