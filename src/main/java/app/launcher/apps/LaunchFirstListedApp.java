/*
 * Click handler that launches the first entry of MainActivity's static allApps list.
 */
package app.launcher.apps;

import android.content.Intent;
import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class LaunchFirstListedApp implements View.OnClickListener {
    public final MainActivity activity;

    public LaunchFirstListedApp(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An empty list makes the click do nothing; a null launch intent is skipped the same way.
        if (MainActivity.allApps.size() > 0) {
            Intent i = activity.getPackageManager()
                    .getLaunchIntentForPackage(MainActivity.allApps.get(0).packageName);
            if (i != null) activity.startActivity(i);
        }
    }
}
