/*
 * Closes its dialog on a click; GridMenuItemListener sets it on the rename dialog's cancel button,
 * so cancelling saves nothing.
 */
package app.hidden.dialogs;

import android.app.Dialog;
import android.view.View;

    public class GridDialogDismissListener implements View.OnClickListener {

        public final Dialog dialog;
        public GridDialogDismissListener(FourthPageFragment owner, Dialog dialog) {
            this.dialog = dialog;
        }
        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }
    }
