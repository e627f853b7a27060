/*
 * Click handler that reads the static, shared MainActivity.newsApps at tap time. The held activity
 * supplies the package manager and starts the app.
 */
package app.launcher.ios.theme.apps;

import android.content.Intent;
import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class NewsAppFirstLaunchListener implements View.OnClickListener {
    public final MainActivity activity;

    public NewsAppFirstLaunchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Launches the first entry of MainActivity.newsApps. An empty list starts nothing.
        if (MainActivity.newsApps.size() > 0) {
            // A null launch intent, as for a package with no launcher entry, starts nothing.
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(MainActivity.newsApps.get(0).packageName);
            if (intent != null) activity.startActivity(intent);
        }
    }
}
