/*
 * Click handler that passes MainActivity's static productivityApps list and the label
 * "Productivity" to showCategoryDialog.
 */
package app.launcher.apps;

import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class OpenProductivityCategoryListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenProductivityCategoryListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.showCategoryDialog(activity, MainActivity.productivityApps, "Productivity");
    }
}
