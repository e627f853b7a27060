/*
 * Opens the category dialog for MainActivity's shared map app list, titled Map, on each click. The
 * list is read at click time.
 */
package app.launcher.apps;

import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class MapCategoryListener implements View.OnClickListener {
    public final MainActivity activity;

    public MapCategoryListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.showCategoryDialog(activity, MainActivity.mapApps, "Map");
    }
}
