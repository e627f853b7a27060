/*
 * Click handler that reads the static, shared MainActivity.newsApps at tap time, so it follows
 * whatever the list holds then. The held activity supplies the package manager and starts the app.
 */
package app.launcher.ios.theme.apps;

import android.content.Intent;
import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class NewsAppSecondLaunchListener implements View.OnClickListener {
    public final MainActivity activity;

    public NewsAppSecondLaunchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Launches the second entry of MainActivity.newsApps. With fewer than two items
        // nothing starts.
        if (MainActivity.newsApps.size() > 1) {
            // A null launch intent, as for a package with no launcher entry, starts nothing.
            Intent intent1 = activity.getPackageManager().getLaunchIntentForPackage(MainActivity.newsApps.get(1).packageName);
            if (intent1 != null) activity.startActivity(intent1);
        }
    }
}
