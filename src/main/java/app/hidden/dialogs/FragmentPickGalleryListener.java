/*
 * Handles the gallery row of the image dialog for SixthPageFragment. It sets imagePickPending to
 * true, starts PickupGalleryImage from the fragment and then dismisses the dialog.
 */
package app.hidden.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.launcher.PickupGalleryImage;

public class FragmentPickGalleryListener implements View.OnClickListener {
    public final SixthPageFragment fragment;
    public final Dialog dialog;

    public FragmentPickGalleryListener(SixthPageFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The pending flag is set before the activity starts, so it is already true when the
        // fragment resumes afterwards.
        fragment.imagePickPending = true;
        fragment.startActivity(new Intent(fragment.getActivity(), PickupGalleryImage.class));
        dialog.dismiss();
    }
}
