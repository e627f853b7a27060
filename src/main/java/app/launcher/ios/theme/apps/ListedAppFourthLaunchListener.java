package app.launcher.ios.theme.apps;

import android.content.Intent;
import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class ListedAppFourthLaunchListener implements View.OnClickListener {
    public final MainActivity activity;

    public ListedAppFourthLaunchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Launches the fourth entry of MainActivity.productivityApps. The list needs at least four
        // items, or get(3) throws IndexOutOfBoundsException.
        Intent intent13 = activity.getPackageManager().getLaunchIntentForPackage(MainActivity.productivityApps.get(3).packageName);
        activity.startActivity(intent13);
    }
}
