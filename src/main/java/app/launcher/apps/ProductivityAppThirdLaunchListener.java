/*
 * Click handler that starts one app from the static, shared MainActivity.productivityApps, read at
 * tap time. The held activity supplies the package manager and starts the app.
 */
package app.launcher.apps;

import android.content.Intent;
import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class ProductivityAppThirdLaunchListener implements View.OnClickListener {
    public final MainActivity activity;

    public ProductivityAppThirdLaunchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Launches the third entry of MainActivity.productivityApps. With fewer than three
        // items nothing starts.
        if (MainActivity.productivityApps.size() > 2) {
            // A null launch intent, as for a package with no launcher entry, starts nothing.
            Intent intent12 = activity.getPackageManager().getLaunchIntentForPackage(MainActivity.productivityApps.get(2).packageName);
            if (intent12 != null) activity.startActivity(intent12);
        }
    }
}
