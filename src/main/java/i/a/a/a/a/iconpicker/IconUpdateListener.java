/*
 * Handles a tap in the icon picker grid by turning the chosen drawable into an android.resource
 * URI and storing it for the app row the dialog was opened from. It first tries updateIconUri for
 * that package, and if the result is not positive it calls insertPhone to add a record instead.
 * Success on either path relaunches MainActivity, and the dialog is dismissed on every path,
 * failure included.
 */
package i.a.a.a.a.iconpicker;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.database.ShortcutDao;
import app.launcher.apps.ImageGridAdapter;
import app.launcher.apps.ImageItem;

import java.util.List;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class IconUpdateListener implements ImageGridAdapter.ImageItemClickListener {
    public final AlertDialog dialog;
    /**
     * Row of the app in the adapter's list, not the grid index. onItemClick's parameter of the
     * same name shadows it, so this.position must be used to reach the app.
     */
    public final int position;
    public final List<ImageItem> items;
    public final IconEditAdapter adapter;

    public IconUpdateListener(IconEditAdapter adapter, List<ImageItem> items, int position, AlertDialog dialog) {
        this.adapter = adapter;
        this.items = items;

        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(View view, int position) {
        long create;
        Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + adapter.context.getResources().getResourcePackageName(items.get(position).resourceId) +
                '/' + adapter.context.getResources().getResourceTypeName(items.get(position).resourceId) + '/' +
                adapter.context.getResources().getResourceEntryName(items.get(position).resourceId));
        ShortcutDao appStore = new ShortcutDao(adapter.context);

        if (appStore.updateIconUri(
               adapter.items.get(this.position).packageName,
                uri) > 0) {
            adapter.notifyDataSetChanged();
            adapter.context.startActivity(new Intent(adapter.context, MainActivity.class));
            Toast.makeText(adapter.context, "updatee", Toast.LENGTH_SHORT).show();

        } else {
            // The fallback record passes the app label as both the first and the fourth argument,
            // and the URI as text.
            create = appStore.insertPhone(
                    adapter.items.get(this.position).getLabel(),
                    adapter.items.get(this.position).packageName,
                    "" + uri,
                    adapter.items.get(this.position).getLabel(), "");
            if (create > 0) {

                adapter.context.startActivity(new Intent(adapter.context, MainActivity.class));
                Toast.makeText(adapter.context, "update icon", Toast.LENGTH_SHORT).show();

            } else
                Toast.makeText(adapter.context, "failed", Toast.LENGTH_SHORT).show();

        }
        dialog.dismiss();

    }

    @Override
    public void onItemLongClick(View view, int position) {


    }
}
