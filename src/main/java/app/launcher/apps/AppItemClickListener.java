/*
 * Launches the app of the AppRecord at a fixed adapter position when its card is clicked, using
 * the launch intent PackageManager builds for that package.
 */
package app.launcher.apps;

import android.content.Intent;
import android.view.View;

public class AppItemClickListener implements View.OnClickListener {
    public final AppGridAdapter adapter;
    public final int position;

    public AppItemClickListener(AppGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = adapter.context.getPackageManager().getLaunchIntentForPackage(adapter.apps.get(position).packageName);
        // Packages with no launchable activity give a null intent, and nothing is started.
        if (intent != null) adapter.context.startActivity(intent);
    }
}
