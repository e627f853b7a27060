// Stand-in for the ad SDK (no ad loads).
package d.c.b.b.g.a;

import android.content.Context;

/** Makes an app open ad manager. */
public class wr {

    public wr(ds clientApi, Context context, fr size, String adUnitId, q60 adapterCreator) {
    }

    /** There is no ad service, so no manager is made: returns null. */
    public Object d(Context context, boolean remote) {
        return null;
    }
}
