/*
 * Click handler that starts one app from the static, shared MainActivity.productivityApps, read at
 * tap time. The held activity supplies the package manager and starts the app.
 */
package app.launcher.apps;

import android.content.Intent;
import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class ProductivityAppFirstLaunchListener implements View.OnClickListener {
    public final MainActivity activity;

    public ProductivityAppFirstLaunchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Launches the first entry of MainActivity.productivityApps. An empty list starts nothing.
        if (MainActivity.productivityApps.size() > 0) {
            // A null launch intent, as for a package with no launcher entry, starts nothing.
            Intent intent11 = activity.getPackageManager().getLaunchIntentForPackage(MainActivity.productivityApps.get(0).packageName);
            if (intent11 != null) activity.startActivity(intent11);
        }
    }
}
