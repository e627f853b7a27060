package app.launcher.apps;

import android.content.Intent;
import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class ListedAppSecondLaunchListener implements View.OnClickListener {
    public final MainActivity activity;

    public ListedAppSecondLaunchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Launches the second entry of MainActivity.productivityApps. The list needs at least two
        // items, or get(1) throws IndexOutOfBoundsException.
        Intent intent12 = activity.getPackageManager().getLaunchIntentForPackage(MainActivity.productivityApps.get(1).packageName);
        activity.startActivity(intent12);
    }
}
