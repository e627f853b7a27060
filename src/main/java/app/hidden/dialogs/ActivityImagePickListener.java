/*
 * Handles a tap in the built-in icon grid. It builds an android.resource URI from the tapped
 * ImageItem's resource id, passes it to IconGridFragment.applyCustomIcon and closes the dialog.
 * Long presses do nothing.
 */
package app.hidden.dialogs;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;

import java.util.List;

import app.launcher.apps.ImageGridAdapter;
import app.launcher.apps.ImageItem;

public class ActivityImagePickListener implements ImageGridAdapter.ImageItemClickListener {
    public final IconGridFragment activity;
    public final List<ImageItem> items;
    public final Dialog dialog;

    public ActivityImagePickListener(IconGridFragment activity, List<ImageItem> items, Dialog dialog) {
        this.activity = activity;
        this.items = items;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(View v, int position) {
        Uri uri = Uri.parse("android.resource://"
                + activity.getResources().getResourcePackageName(items.get(position).resourceId)
                + '/'
                + activity.getResources().getResourceTypeName(items.get(position).resourceId)
                + '/'
                + activity.getResources().getResourceEntryName(items.get(position).resourceId));
       activity.applyCustomIcon(uri);
        dialog.dismiss();
    }

    @Override
    public void onItemLongClick(View v, int position) {

    }
}
