/*
 * Click handler that starts one app from the static, shared MainActivity.productivityApps, read at
 * tap time. The held activity supplies the package manager and starts the app.
 */
package app.launcher.ios.theme.apps;

import android.content.Intent;
import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class ProductivityAppFourthLaunchListener implements View.OnClickListener {
    public final MainActivity activity;

    public ProductivityAppFourthLaunchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Launches the fourth entry of MainActivity.productivityApps. With fewer than four
        // items nothing starts.
        if (MainActivity.productivityApps.size() > 3) {
            // A null launch intent, as for a package with no launcher entry, starts nothing.
            Intent intent13 = activity.getPackageManager().getLaunchIntentForPackage(MainActivity.productivityApps.get(3).packageName);
            if (intent13 != null) activity.startActivity(intent13);
        }
    }
}
