/*
 * Click handler that reads the static, shared MainActivity.audioApps at tap time, so it follows
 * whatever the list holds then. The held activity supplies the package manager and starts the app.
 */
package app.launcher.ios.theme.apps;

import android.content.Intent;
import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class AudioAppThirdLaunchListener implements View.OnClickListener {
    public final MainActivity activity;

    public AudioAppThirdLaunchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Launches the third entry of MainActivity.audioApps. With fewer than three items
        // nothing starts.
        if (MainActivity.audioApps.size() > 2) {
            // A null launch intent, as for a package with no launcher entry, starts nothing.
            Intent intent2 = activity.getPackageManager().getLaunchIntentForPackage(MainActivity.audioApps.get(2).packageName);
            if (intent2 != null) activity.startActivity(intent2);
        }
    }
}
