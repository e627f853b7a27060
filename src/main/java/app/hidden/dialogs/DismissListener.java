/*
 * A click listener that dismisses the dialog passed to its constructor and does nothing else on
 * click.
 */
package app.hidden.dialogs;

import android.app.Dialog;
import android.view.View;

public class DismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissListener(SixthPageFragment fragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
