/*
 * Closes the icon picker dialog it was built with whenever the view it is set on is clicked.
 */
package i.a.a.a.a.iconpicker;

import android.app.AlertDialog;
import android.view.View;

public class IconDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public IconDismissListener(IconEditAdapter adapter, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
