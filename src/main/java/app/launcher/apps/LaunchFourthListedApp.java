/*
 * Click handler that launches the fourth entry of MainActivity's static allApps list, if one
 * exists.
 */
package app.launcher.apps;

import android.content.Intent;
import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class LaunchFourthListedApp implements View.OnClickListener {
    public final MainActivity activity;

    public LaunchFourthListedApp(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Same as size >= 4; with exactly four apps, get(3) is the last one.
        if (MainActivity.allApps.size() == 4 || MainActivity.allApps.size() > 4) {
            Intent i = activity.getPackageManager()
                    .getLaunchIntentForPackage(MainActivity.allApps.get(3).packageName);
            if (i != null) activity.startActivity(i);
        }
    }
}
