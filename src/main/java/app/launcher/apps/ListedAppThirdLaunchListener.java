package app.launcher.apps;

import android.content.Intent;
import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class ListedAppThirdLaunchListener implements View.OnClickListener {
    public final MainActivity activity;

    public ListedAppThirdLaunchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Launches the third entry of MainActivity.productivityApps. The list needs at least three
        // items, or get(2) throws IndexOutOfBoundsException.
        Intent intent12 = activity.getPackageManager().getLaunchIntentForPackage(MainActivity.productivityApps.get(2).packageName);
        activity.startActivity(intent12);
    }
}
