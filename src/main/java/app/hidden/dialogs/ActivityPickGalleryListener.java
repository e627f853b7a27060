/*
 * Handles the gallery row in the icon dialog. It sets the fragment's imageSelected flag to true,
 * starts the PickupGalleryImage activity from the fragment and then closes the dialog.
 */
package app.hidden.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.launcher.PickupGalleryImage;

public class ActivityPickGalleryListener implements View.OnClickListener {

    public final IconGridFragment activity;
    public final Dialog dialog;


    public ActivityPickGalleryListener(IconGridFragment activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The flag is set before the activity starts, so it is already true when control later
        // returns to the fragment.
        activity.imageSelected = true;
        activity.startActivity(new Intent(activity.getActivity(), PickupGalleryImage.class));

        dialog.dismiss();
    }
}
