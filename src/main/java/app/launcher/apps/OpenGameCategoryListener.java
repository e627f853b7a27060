/*
 * Click handler that passes MainActivity's static gameApps list and the label "Game" to
 * showCategoryDialog.
 */
package app.launcher.apps;

import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class OpenGameCategoryListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenGameCategoryListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.showCategoryDialog(activity, MainActivity.gameApps, "Game");
    }
}
