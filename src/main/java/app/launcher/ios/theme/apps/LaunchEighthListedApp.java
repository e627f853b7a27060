/*
 * Click handler that starts the app at a fixed index of the static MainActivity.allApps, the list
 * whose order the home pages follow. The list is read at tap time through the held activity.
 */
package app.launcher.ios.theme.apps;

import android.content.Intent;
import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class LaunchEighthListedApp implements View.OnClickListener {
    public final MainActivity activity;

    public LaunchEighthListedApp(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Same as size >= 8: with fewer than eight apps the click does nothing rather than reading
        // index 7.
        if (MainActivity.allApps.size() == 8 || MainActivity.allApps.size() > 8) {
            // A null launch intent, as for an app removed since the list was built, starts
            // nothing.
            Intent i = activity.getPackageManager()
                    .getLaunchIntentForPackage(MainActivity.allApps.get(7).packageName);
            if (i != null) activity.startActivity(i);
        }
    }
}
