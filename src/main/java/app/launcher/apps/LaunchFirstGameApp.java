/*
 * Click handler that launches the first entry of MainActivity's static gameApps list.
 */
package app.launcher.apps;

import android.content.Intent;
import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class LaunchFirstGameApp implements View.OnClickListener {
    public final MainActivity activity;

    public LaunchFirstGameApp(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An empty list makes the click do nothing; a null launch intent is skipped the same way.
        if (MainActivity.gameApps.size() > 0) {
            Intent i = activity.getPackageManager()
                    .getLaunchIntentForPackage(MainActivity.gameApps.get(0).packageName);
            if (i != null) activity.startActivity(i);
        }
    }
}
