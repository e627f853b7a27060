/*
 * Handles the dock popup menu. Choosing the dock item deletes the row in the duck table whose id
 * equals the record's appId, through ShortcutDao's helper. It then starts MainActivity when a row
 * was removed, or shows a toast otherwise. Other items do nothing.
 */
package app.launcher.apps;

import android.content.Intent;
import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import app.database.ShortcutDao;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

public class DeleteMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final AppGridAdapter adapter;
    public final ShortcutDao dockDatabase;
    public final int position;

    public DeleteMenuItemClickListener(AppGridAdapter adapter, ShortcutDao dockDatabase, int position) {
        this.adapter = adapter;
        this.dockDatabase = dockDatabase;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.dock) {
            // The record is looked up by the position stored at bind time, so it is whatever
            // adapter.apps holds at that index when the menu item is clicked.
            int id = adapter.apps.get(position).appId;
            Log.d("mmmm", "id: " + id);
            // Remove the shortcut row from the dock table
            int delete = dockDatabase.helper.getWritableDatabase().delete("duck", "id=?", new String[]{String.valueOf(id)});
            Log.d("mmmm", "delete: " + adapter.apps.get(position).appId);
            // delete returns the number of rows removed, and 0 means no row had that id.
            if (delete > 0) {
                Intent intent = new Intent(adapter.context, MainActivity.class);
                adapter.context.startActivity(intent);
            } else {
                Toast.makeText(adapter.context, "failed", Toast.LENGTH_SHORT).show();
            }
        }
        // Returns true for every item, including ones not handled above, so the click always
        // counts as handled.
        return true;
    }
}
