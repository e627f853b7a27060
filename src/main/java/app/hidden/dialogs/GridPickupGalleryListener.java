/*
 * Sends icon selection to the gallery. A click raises owner.imagePicked, starts
 * PickupGalleryImage, then closes the icon dialog.
 */
package app.hidden.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.launcher.PickupGalleryImage;

    public class GridPickupGalleryListener implements View.OnClickListener {
        public final Dialog dialog;
        public final FourthPageFragment owner;
        public GridPickupGalleryListener(FourthPageFragment owner, Dialog dialog) {
            this.owner = owner;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            // The flag is raised first, so it is already set when startActivity hands control to
            // the picker.
            owner.imagePicked = true;
            owner.startActivity(new Intent(owner.getActivity(), PickupGalleryImage.class));
            dialog.dismiss();
        }

    }
