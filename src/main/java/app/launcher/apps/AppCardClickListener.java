/*
 * On tap, asks the adapter's context for the launch intent of the stored library AppItem's package
 * and starts it. Both references are fixed at construction, so each card needs its own listener.
 */
package app.launcher.apps;

import android.content.Intent;
import android.view.View;

import app.library.AppItem;

/**
 * Starts the tapped app of a category dialog's list by its package.
 */
public class AppCardClickListener implements View.OnClickListener {
    public final AppListAdapter adapter;
    public final AppItem appItem;

    public AppCardClickListener(AppListAdapter adapter, AppItem appItem) {
        this.adapter = adapter;
        this.appItem = appItem;
    }

    @Override
    public void onClick(View view) {
        Intent intent = adapter.context.getPackageManager().getLaunchIntentForPackage(appItem.packageName);
        if (intent != null) adapter.context.startActivity(intent);
    }
}
