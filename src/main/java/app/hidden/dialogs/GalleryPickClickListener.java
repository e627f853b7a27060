/*
 * Handles a tap on the gallery row of the icon dialog. It flags the host fragment as awaiting an
 * image, opens the PickupGalleryImage activity, then closes the dialog.
 */
package app.hidden.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.launcher.PickupGalleryImage;

public class GalleryPickClickListener implements View.OnClickListener {
    public final SecondPageFragment host;
    public final Dialog dialog;

    public GalleryPickClickListener(SecondPageFragment host, Dialog dialog) {
        this.host   = host;
        this.dialog = dialog;
    }

    @Override 
    public void onClick(View v) {
        // The flag is raised before the picker activity starts, so it is already set while that
        // activity is in front.
        host.pendingImageUpdate = true;
        host.startActivity(new Intent(host.getActivity(), PickupGalleryImage.class));
        dialog.dismiss();
    }
}
