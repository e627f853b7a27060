/*
 * Closes the rename dialog it was given when the view it is attached to is clicked. Nothing is
 * saved on this path.
 */
package i.a.a.a.a.rename;

import android.app.AlertDialog;
import android.view.View;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.changename.ChangeNameActivity;

public class RenameDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public RenameDismissListener(ChangeNameActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
