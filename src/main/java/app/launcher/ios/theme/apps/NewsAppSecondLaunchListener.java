package app.launcher.ios.theme.apps;

import android.content.Intent;
import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class NewsAppSecondLaunchListener implements View.OnClickListener {
    public final MainActivity activity;

    public NewsAppSecondLaunchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Launches the second entry of MainActivity.newsApps. The list needs at least two items,
        // or get(1) throws IndexOutOfBoundsException.
        Intent intent1 = activity.getPackageManager().getLaunchIntentForPackage(MainActivity.newsApps.get(1).packageName);
        activity.startActivity(intent1);
    }
}
