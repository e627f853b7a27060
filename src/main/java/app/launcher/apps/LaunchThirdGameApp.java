/*
 * Click handler that launches the third entry of MainActivity's static gameApps list.
 */
package app.launcher.apps;

import android.content.Intent;
import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class LaunchThirdGameApp implements View.OnClickListener {
    public final MainActivity activity;

    public LaunchThirdGameApp(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // At least three games are needed for index 2; otherwise the click does nothing.
        if (MainActivity.gameApps.size() > 2) {
            Intent i = activity.getPackageManager()
                    .getLaunchIntentForPackage(MainActivity.gameApps.get(2).packageName);
            if (i != null) activity.startActivity(i);
        }
    }
}
