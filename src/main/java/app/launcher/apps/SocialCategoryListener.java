/*
 * Opens the category dialog for MainActivity's shared social app list, titled Social, on each
 * click. The list is read at click time.
 */
package app.launcher.apps;

import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class SocialCategoryListener implements View.OnClickListener {
    public final MainActivity activity;

    public SocialCategoryListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.showCategoryDialog(activity, MainActivity.socialApps, "Social");
    }

}
