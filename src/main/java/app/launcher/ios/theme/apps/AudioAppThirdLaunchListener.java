package app.launcher.ios.theme.apps;

import android.content.Intent;
import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class AudioAppThirdLaunchListener implements View.OnClickListener {
    public final MainActivity activity;

    public AudioAppThirdLaunchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Launches the third entry of MainActivity.audioApps. The list needs at least three items,
        // or get(2) throws IndexOutOfBoundsException.
        Intent intent2 = activity.getPackageManager().getLaunchIntentForPackage(MainActivity.audioApps.get(2).packageName);
        activity.startActivity(intent2);
    }
}
