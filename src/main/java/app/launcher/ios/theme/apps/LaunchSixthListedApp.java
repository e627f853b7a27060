/*
 * Click handler that starts the app at a fixed index of the static MainActivity.allApps, the list
 * whose order the home pages follow. The list is read at tap time through the held activity.
 */
package app.launcher.ios.theme.apps;

import android.content.Intent;
import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class LaunchSixthListedApp implements View.OnClickListener {
    public final MainActivity activity;

    public LaunchSixthListedApp(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Same as size >= 6: with fewer than six apps the click does nothing rather than reading
        // index 5.
        if (MainActivity.allApps.size() == 6 || MainActivity.allApps.size() > 6) {
            // A null launch intent, as for an app removed since the list was built, starts
            // nothing.
            Intent i = activity.getPackageManager()
                    .getLaunchIntentForPackage(MainActivity.allApps.get(5).packageName);
            if (i != null) activity.startActivity(i);
        }
    }
}
