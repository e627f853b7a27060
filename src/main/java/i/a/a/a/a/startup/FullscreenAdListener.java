package i.a.a.a.a.startup;

import android.util.Log;

import d.c.b.b.a.k;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.activities.LandingActivity;

/** Full screen content callback of the landing screen's ad.
 */
public class FullscreenAdListener extends k {
    /**
     * The outer activity's ad field is cleared through this callback once the ad is shown.
     */
    public final LandingActivity.AdLoadCallback host;

    public FullscreenAdListener(LandingActivity.AdLoadCallback host) {
        this.host = host;
    }

    /** Called when the ad is dismissed.
     */
    @Override
    public void a() {
        // Dismissal only logs; no reference is released here.
        Log.d("TAG", "The ad was dismissed.");
    }

    /** Called when the ad is shown.
     */
    @Override
    public void b() {
        // Clear the stored ad reference once it has been shown.
        host.outer.interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }
}
