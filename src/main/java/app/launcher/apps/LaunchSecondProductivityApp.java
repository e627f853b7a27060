/*
 * Click handler that launches the second entry of MainActivity's static productivityApps list.
 */
package app.launcher.apps;

import android.content.Intent;
import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class LaunchSecondProductivityApp implements View.OnClickListener {
    public final MainActivity activity;

    public LaunchSecondProductivityApp(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // At least two entries are needed for index 1; a null launch intent is also skipped.
        if (MainActivity.productivityApps.size() > 1) {
            Intent i = activity.getPackageManager()
                    .getLaunchIntentForPackage(MainActivity.productivityApps.get(1).packageName);
            if (i != null) activity.startActivity(i);
        }
    }
}
