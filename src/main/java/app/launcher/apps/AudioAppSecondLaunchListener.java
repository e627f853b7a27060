/*
 * Click handler that reads the static, shared MainActivity.audioApps at tap time, so it follows
 * whatever the list holds then. The held activity supplies the package manager and starts the app.
 */
package app.launcher.apps;

import android.content.Intent;
import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

/**
 * Set on the second audio icon: launches the second entry of MainActivity.audioApps.
 */
public class AudioAppSecondLaunchListener implements View.OnClickListener {
    public final MainActivity activity;

    public AudioAppSecondLaunchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With fewer than two items nothing starts.
        if (MainActivity.audioApps.size() > 1) {
            // getLaunchIntentForPackage gives null for a package with no launcher entry, and then
            // the tap starts nothing.
            Intent intent1 = activity.getPackageManager().getLaunchIntentForPackage(MainActivity.audioApps.get(1).packageName);
            if (intent1 != null) activity.startActivity(intent1);
        }
    }
}
