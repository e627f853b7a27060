/*
 * Closes the given dialog when the view is tapped; the rename dialog's cancel button uses it to
 * close without saving anything.
 */
package app.hidden.dialogs;

import android.app.Dialog;
import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(SecondPageFragment host,
                                Dialog            dialog) {
        this.dialog = dialog;
    }

    @Override 
    public void onClick(View v) {
        dialog.dismiss();
    }
}
