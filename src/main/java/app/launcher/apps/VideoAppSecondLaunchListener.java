/*
 * Click handler that reads MainActivity's static videoApps list at click time and starts the
 * chosen package's launch intent through the activity.
 */
package app.launcher.apps;

import android.content.Intent;
import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class VideoAppSecondLaunchListener implements View.OnClickListener {
    public final MainActivity activity;

    public VideoAppSecondLaunchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Launches the second entry of MainActivity.videoApps. With fewer than two items
        // nothing starts.
        if (MainActivity.videoApps.size() > 1) {
            // The size check guarantees that index 1 exists.
            Intent intent1 = activity.getPackageManager().getLaunchIntentForPackage(MainActivity.videoApps.get(1).packageName);
            // A package with no launchable activity gives null and is skipped.
            if (intent1 != null) activity.startActivity(intent1);
        }
    }
}
