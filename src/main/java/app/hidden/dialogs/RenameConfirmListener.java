/*
 * Saves a new display name for the app at position in the host's apps list when the rename
 * dialog's OK button is tapped. It first tries to update the row for that package name. If no row
 * changed, it inserts a new row holding the app's label, package name, icon string, the new name
 * and the state "unhide". On either success it closes the dialog, shows a toast and starts
 * MainActivity; if both fail it shows "failed" and the dialog stays open.
 */
package app.hidden.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.database.ShortcutDao;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class RenameConfirmListener implements View.OnClickListener {
    public final SecondPageFragment host;    // enclosing instance
    public final EditText input;
    public final int position;
    public final Dialog dialog;

    public RenameConfirmListener(SecondPageFragment host,
                                 EditText input,
                                 int position,
                                 Dialog dialog) {
        this.host     = host;
        this.input    = input;
        this.position = position;
        this.dialog   = dialog;
    }

    @Override 
    public void onClick(View v) {
        // Surrounding spaces are dropped; an empty name is not saved and the dialog stays open.
        String eName = input.getText().toString().trim();
        if (eName.isEmpty()) return;
        Toast toast;
        // A new ShortcutDao is stored on the host on each tap, replacing any earlier one.
        host.hiddenAppsDb = new ShortcutDao( host.getActivity());
        // A count above zero means an existing row was renamed, so the insert below runs only when
        // updateName changed nothing.
        if (host.hiddenAppsDb
                .updateName(host.apps.get(position).packageName, eName) > 0) {
            dialog.dismiss();
            Toast.makeText(host.getActivity(),
                    "update", Toast.LENGTH_SHORT).show();
            host.startActivity(
                new Intent(host.getActivity(), MainActivity.class));
            // Returning here keeps the insert path from also running after a successful update.
            return;
        }

        boolean inserted = host.hiddenAppsDb
                .insertPhone(
                    host.apps.get(position).getLabel(),
                    host.apps.get(position).packageName,
                    "" + host.apps.get(position).getIcon(),
                    eName, "unhide") > 0;

        if (inserted) {
            host.startActivity(
                new Intent(host.getActivity(), MainActivity.class));
            toast  = Toast.makeText(host.getActivity(), "update name",
                    Toast.LENGTH_SHORT);
            toast.show();
            dialog.dismiss();
        } else {
            toast = Toast.makeText(host.getActivity(), "failed",
                    Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
