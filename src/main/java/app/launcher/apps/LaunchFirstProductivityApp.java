/*
 * Click handler that launches the first entry of MainActivity's static productivityApps list.
 */
package app.launcher.apps;

import android.content.Intent;
import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class LaunchFirstProductivityApp implements View.OnClickListener {
    public final MainActivity activity;

    public LaunchFirstProductivityApp(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An empty list makes the click do nothing, and a package with no launchable activity
        // yields a null intent, which is skipped.
        if (MainActivity.productivityApps.size() > 0) {
            Intent i = activity.getPackageManager()
                    .getLaunchIntentForPackage(MainActivity.productivityApps.get(0).packageName);
            if (i != null) activity.startActivity(i);
        }
    }
}
