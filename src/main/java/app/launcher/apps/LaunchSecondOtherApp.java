/*
 * Click handler that launches the second entry of MainActivity's static otherApps list.
 */
package app.launcher.apps;

import android.content.Intent;
import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class LaunchSecondOtherApp implements View.OnClickListener {
    public final MainActivity activity;

    public LaunchSecondOtherApp(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // At least two entries are needed for index 1; otherwise the click does nothing.
        if (MainActivity.otherApps.size() > 1) {
            Intent i = activity.getPackageManager()
                    .getLaunchIntentForPackage(MainActivity.otherApps.get(1).packageName);
            if (i != null) activity.startActivity(i);
        }
    }
}
