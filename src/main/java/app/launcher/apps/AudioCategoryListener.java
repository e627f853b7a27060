/*
 * Opens the category dialog for MainActivity's shared audio app list, titled Audio, each time its
 * view is clicked. The list is read at click time.
 */
package app.launcher.apps;

import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class AudioCategoryListener implements View.OnClickListener {
    public final MainActivity activity;

    public AudioCategoryListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.showCategoryDialog(activity, MainActivity.audioApps, "Audio");
    }
}
