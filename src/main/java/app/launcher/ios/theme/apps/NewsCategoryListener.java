/*
 * A tap hands the held activity, the static newsApps list as it stands at that moment, and a fixed
 * title to MainActivity.showCategoryDialog.
 */
package app.launcher.ios.theme.apps;

import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class NewsCategoryListener implements View.OnClickListener {
    public final MainActivity activity;

    public NewsCategoryListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Opens the category dialog with MainActivity.newsApps and the label "News".
        MainActivity.showCategoryDialog(activity, MainActivity.newsApps, "News");
    }
}
