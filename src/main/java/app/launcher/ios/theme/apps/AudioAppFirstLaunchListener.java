/*
 * Click handler that reads the static, shared MainActivity.audioApps at tap time, so it follows
 * whatever the list holds then. The held activity supplies the package manager and starts the app.
 */
package app.launcher.ios.theme.apps;

import android.content.Intent;
import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class AudioAppFirstLaunchListener implements View.OnClickListener {
    public final MainActivity activity;

    public AudioAppFirstLaunchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Launches the first entry of MainActivity.audioApps. An empty list starts nothing.
        if (MainActivity.audioApps.size() > 0) {
            // A null launch intent, as for a package with no launcher entry, starts nothing.
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(MainActivity.audioApps.get(0).packageName);
            if (intent != null) activity.startActivity(intent);
        }
    }
}
