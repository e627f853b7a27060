/*
 * Shows a popup menu on a long-pressed card, built from the dock menu resource. Item clicks in
 * that menu go to a DeleteMenuItemClickListener for the same adapter position and a fresh
 * ShortcutDao.
 */
package app.launcher.apps;

import android.util.Log;
import android.view.View;
import android.widget.PopupMenu;

import androidx.cardview.widget.CardView;

import app.database.ShortcutDao;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

public class AppItemLongClickListener implements View.OnLongClickListener {
    public final AppGridAdapter adapter;
    public final int position;

    public AppItemLongClickListener(AppGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        // The cast relies on the listener being set on a CardView, as AppGridAdapter does.
        CardView view = (CardView) v;
        Log.d("mmmm", "showPopup2: " + adapter.apps.get(position).appId);
        ShortcutDao dockDatabase = new ShortcutDao(adapter.context);
        PopupMenu popup = new PopupMenu(adapter.context, view);
        popup.getMenuInflater().inflate(R.menu.popup_dockmenu, popup.getMenu());
        popup.setOnMenuItemClickListener(new DeleteMenuItemClickListener(adapter, dockDatabase, position));

        popup.show();
        // Returning true marks the long press as consumed, so no click follows it.
        return true;
    }
}
