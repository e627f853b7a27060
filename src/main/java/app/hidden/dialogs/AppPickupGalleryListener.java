/*
 * Switches icon selection from the built-in grid to the gallery. A click on the dialog's gallery
 * row marks owner.hasSavedImage and starts the PickupGalleryImage activity.
 */
package app.hidden.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.launcher.PickupGalleryImage;

    public class AppPickupGalleryListener implements View.OnClickListener {

        /**
         * The icon dialog that holds the gallery row. It is closed once the picker activity has
         * been started.
         */
        public final Dialog dialog;
        public final FifthPageFragment owner;
        public AppPickupGalleryListener(FifthPageFragment owner, Dialog dialog) {
            this.owner = owner;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            // hasSavedImage is raised before PickupGalleryImage starts. The icon dialog is then
            // closed.
            owner.hasSavedImage = true;
            owner.startActivity(new Intent(owner.getActivity(), PickupGalleryImage.class));
            dialog.dismiss();
        }

    }
