/*
 * Click handler that reads the static, shared MainActivity.mapApps at tap time. The held activity
 * supplies the package manager and starts the app.
 */
package app.launcher.ios.theme.apps;

import android.content.Intent;
import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class MapAppFirstLaunchListener implements View.OnClickListener {
    public final MainActivity activity;

    public MapAppFirstLaunchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Launches the first entry of MainActivity.mapApps. An empty list starts nothing.
        if (MainActivity.mapApps.size() > 0) {
            // A null launch intent, as for a package with no launcher entry, starts nothing.
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(MainActivity.mapApps.get(0).packageName);
            if (intent != null) activity.startActivity(intent);
        }
    }
}
