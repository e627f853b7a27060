// Stand-in for the ad SDK (no ad loads).
package d.c.b.b.g.a;

import android.content.Context;

/** Turns a request into the form an ad manager takes. */
public class er {

    public static final er a = new er();

    public ru a(Context context, ru request) {
        return request;
    }
}
