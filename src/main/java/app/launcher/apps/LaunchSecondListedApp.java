/*
 * Click handler that launches the second entry of MainActivity's static allApps list, if one
 * exists.
 */
package app.launcher.apps;

import android.content.Intent;
import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class LaunchSecondListedApp implements View.OnClickListener {
    public final MainActivity activity;

    public LaunchSecondListedApp(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Same as size >= 2; with exactly two apps, get(1) is the last one.
        if (MainActivity.allApps.size() == 2 || MainActivity.allApps.size() > 2) {
            Intent i = activity.getPackageManager()
                    .getLaunchIntentForPackage(MainActivity.allApps.get(1).packageName);
            if (i != null) activity.startActivity(i);
        }
    }
}
