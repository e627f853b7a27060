/*
 * Click handler that launches the third entry of MainActivity's static otherApps list.
 */
package app.launcher.apps;

import android.content.Intent;
import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class LaunchThirdOtherApp implements View.OnClickListener {
    public final MainActivity activity;

    public LaunchThirdOtherApp(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // At least three entries are needed for index 2; otherwise the click does nothing.
        if (MainActivity.otherApps.size() > 2) {
            Intent i = activity.getPackageManager()
                    .getLaunchIntentForPackage(MainActivity.otherApps.get(2).packageName);
            if (i != null) activity.startActivity(i);
        }
    }
}
