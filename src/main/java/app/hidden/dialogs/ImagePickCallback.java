/*
 * Turns a tapped cell of the built-in icon grid into an android.resource URI for that drawable. It
 * hands the URI to the host fragment's applyImageUpdate and closes the dialog, and long presses do
 * nothing.
 */
package app.hidden.dialogs;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;

import java.util.List;

import app.launcher.apps.ImageGridAdapter;
import app.launcher.apps.ImageItem;

public class ImagePickCallback implements ImageGridAdapter.ImageItemClickListener {
    public final SecondPageFragment host;
    public final List<ImageItem> images;
    public final Dialog dialog;

    public ImagePickCallback(SecondPageFragment host, List<ImageItem> images,
                                  Dialog dialog) {
        this.host   = host;
        this.images = images;
        this.dialog = dialog;
    }

    @Override 
    public void onItemClick(View itemView, int position) {
        Uri sw = Uri.parse(
                        "android.resource://" +
                        host.getResources().getResourcePackageName(images.get(position).resourceId) + '/' +
                        host.getResources().getResourceTypeName(images.get(position).resourceId) + '/' +
                        host.getResources().getResourceEntryName(images.get(position).resourceId));
        host.applyImageUpdate(sw);
        dialog.dismiss();
    }

    @Override 
    public void onItemLongClick(View itemView, int position) {}
}
