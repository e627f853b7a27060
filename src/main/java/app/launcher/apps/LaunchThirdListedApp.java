/*
 * Click handler that launches the third entry of MainActivity's static allApps list, if one
 * exists.
 */
package app.launcher.apps;

import android.content.Intent;
import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class LaunchThirdListedApp implements View.OnClickListener {
    public final MainActivity activity;

    public LaunchThirdListedApp(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Same as size >= 3; with exactly three apps, get(2) is the last one.
        if (MainActivity.allApps.size() == 3 || MainActivity.allApps.size() > 3) {
            Intent i = activity.getPackageManager()
                    .getLaunchIntentForPackage(MainActivity.allApps.get(2).packageName);
            if (i != null) activity.startActivity(i);
        }
    }
}
