/*
 * Click handler that reads the static, shared MainActivity.newsApps at tap time, so it follows
 * whatever the list holds then. The held activity supplies the package manager and starts the app.
 */
package app.launcher.ios.theme.apps;

import android.content.Intent;
import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class NewsAppThirdLaunchListener implements View.OnClickListener {
    public final MainActivity activity;

    public NewsAppThirdLaunchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Launches the third entry of MainActivity.newsApps. With fewer than three items
        // nothing starts.
        if (MainActivity.newsApps.size() > 2) {
            // A null launch intent, as for a package with no launcher entry, starts nothing.
            Intent intent2 = activity.getPackageManager().getLaunchIntentForPackage(MainActivity.newsApps.get(2).packageName);
            if (intent2 != null) activity.startActivity(intent2);
        }
    }
}
