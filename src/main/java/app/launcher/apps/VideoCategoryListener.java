/*
 * Opens the category dialog for MainActivity's shared video app list, titled Video, on each click.
 * The list is read at click time.
 */
package app.launcher.apps;

import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class VideoCategoryListener implements View.OnClickListener {
    public final MainActivity activity;

    public VideoCategoryListener(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        MainActivity.showCategoryDialog(activity, MainActivity.videoApps, "Video");
    }
}
