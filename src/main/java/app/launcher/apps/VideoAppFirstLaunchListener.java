/*
 * Click handler that reads MainActivity's static videoApps list at click time and starts the
 * chosen package's launch intent through the activity.
 */
package app.launcher.apps;

import android.content.Intent;
import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class VideoAppFirstLaunchListener implements View.OnClickListener {
    public final MainActivity activity;

    public VideoAppFirstLaunchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Launches the first entry of MainActivity.videoApps. An empty list starts nothing.
        if (MainActivity.videoApps.size() > 0) {
            // The size check guarantees that index 0 exists.
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage(MainActivity.videoApps.get(0).packageName);
            // A package with no launchable activity gives null and is skipped.
            if (intent != null) activity.startActivity(intent);
        }
    }
}
