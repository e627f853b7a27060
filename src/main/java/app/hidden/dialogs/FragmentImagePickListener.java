/*
 * Handles a tap in the built-in image grid for SixthPageFragment. It builds an android.resource
 * URI from the tapped ImageItem's resource id, hands it to applyImageUri and closes the dialog.
 * Long presses do nothing.
 */
package app.hidden.dialogs;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;

import java.util.List;

import app.launcher.apps.ImageGridAdapter;
import app.launcher.apps.ImageItem;

public class FragmentImagePickListener implements ImageGridAdapter.ImageItemClickListener {
    public final SixthPageFragment fragment;
    public final List<ImageItem> items;
    public final Dialog dialog;

    public FragmentImagePickListener(SixthPageFragment fragment, List<ImageItem> items, Dialog dialog) {
        this.fragment = fragment;
        this.items = items;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(View v, int position) {
        Uri uri = Uri.parse("android.resource://"
                + fragment.getResources().getResourcePackageName(items.get(position).resourceId)
                + '/'
                + fragment.getResources().getResourceTypeName(items.get(position).resourceId)
                + '/'
                + fragment.getResources().getResourceEntryName(items.get(position).resourceId));
       fragment.applyImageUri(uri);
        dialog.dismiss();
    }

    @Override
    public void onItemLongClick(View v, int position) {

    }
}
