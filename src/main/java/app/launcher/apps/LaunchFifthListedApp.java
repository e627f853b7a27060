/*
 * Click handler that launches the fifth entry of MainActivity's static allApps list, if one
 * exists.
 */
package app.launcher.apps;

import android.content.Intent;
import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class LaunchFifthListedApp implements View.OnClickListener {
    public final MainActivity activity;

    public LaunchFifthListedApp(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Same as size >= 5; with exactly five apps, get(4) is the last one.
        if (MainActivity.allApps.size() == 5 || MainActivity.allApps.size() > 5) {
            Intent i = activity.getPackageManager()
                    .getLaunchIntentForPackage(MainActivity.allApps.get(4).packageName);
            if (i != null) activity.startActivity(i);
        }
    }
}
