/*
 * Click handler that reads MainActivity's static socialApps list at click time and starts the
 * chosen package's launch intent through the activity.
 */
package app.launcher.apps;

import android.content.Intent;
import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class SocialAppSecondLaunchListener implements View.OnClickListener {
    public final MainActivity activity;

    public SocialAppSecondLaunchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Launches the second entry of MainActivity.socialApps. With fewer than two items
        // nothing starts.
        if (MainActivity.socialApps.size() > 1) {
            // The size check guarantees that index 1 exists.
            Intent intent1 = activity.getPackageManager().getLaunchIntentForPackage(MainActivity.socialApps.get(1).packageName);
            // A package with no launchable activity gives null and is skipped.
            if (intent1 != null) activity.startActivity(intent1);
        }
    }
}
