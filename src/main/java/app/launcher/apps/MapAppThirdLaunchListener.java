/*
 * Click handler that reads MainActivity's static mapApps list at click time and starts the chosen
 * package's launch intent through the activity.
 */
package app.launcher.apps;

import android.content.Intent;
import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class MapAppThirdLaunchListener implements View.OnClickListener {
    public final MainActivity activity;

    public MapAppThirdLaunchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Launches the third entry of MainActivity.mapApps. With fewer than three items
        // nothing starts.
        if (MainActivity.mapApps.size() > 2) {
            // The size check guarantees that index 2 exists.
            Intent intent2 = activity.getPackageManager().getLaunchIntentForPackage(MainActivity.mapApps.get(2).packageName);
            // A package with no launchable activity gives null and is skipped.
            if (intent2 != null) activity.startActivity(intent2);
        }
    }
}
