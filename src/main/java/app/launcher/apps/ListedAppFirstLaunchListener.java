package app.launcher.apps;

import android.content.Intent;
import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class ListedAppFirstLaunchListener implements View.OnClickListener {
    public final MainActivity activity;

    public ListedAppFirstLaunchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Launches the first entry of MainActivity.productivityApps. An empty list makes get(0)
        // throw IndexOutOfBoundsException.
        Intent intent11 = activity.getPackageManager().getLaunchIntentForPackage(MainActivity.productivityApps.get(0).packageName);
        activity.startActivity(intent11);
    }
}
