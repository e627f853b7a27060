package i.a.a.a.a.startup;

import android.widget.Toast;

import d.c.b.b.a.l;
import d.c.b.b.a.u.a;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.activities.Splsh_screen;

/** Ad load callback of the splash screen. */
public class SplashAdCallback extends a.a_2 {
    public final Splsh_screen activity;

    public SplashAdCallback(Splsh_screen activity){
        this.activity = activity;
    }

    /** Shows the load error.
     * @param loadAdError the error
     */
    @Override
    public void a(l loadAdError) {

        // The empty-string prefix turns error field b into text even when it is null.
        Toast.makeText(activity, "" + loadAdError.b, Toast.LENGTH_SHORT).show();
    }
    /** Stores the loaded ad and shows it.
     * @param o the loaded ad
     */
    @Override
    public void b(Object o) {
        // Throws ClassCastException if the loaded object is of another type.
        // Stored on the activity first, so the activity holds the ad before b(activity) runs.
        activity.interstitialAd = (a) o;
        this.activity.interstitialAd.b(activity);
        Toast.makeText(activity, "load", Toast.LENGTH_SHORT).show();
    }
}
