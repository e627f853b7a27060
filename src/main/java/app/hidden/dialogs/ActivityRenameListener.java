/*
 * Saves a new display name for the app at a fixed position in IconGridFragment.apps. It first
 * tries to update an existing database row by package name and inserts a new row only when no
 * update is reported. After either write succeeds it restarts MainActivity.
 */
package app.hidden.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.database.ShortcutDao;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class ActivityRenameListener implements View.OnClickListener {
    public final IconGridFragment activity;
    public final EditText nameField;
    public final int position;
    public final Dialog dialog;

    public ActivityRenameListener(IconGridFragment activity, EditText nameField, int position, Dialog dialog) {
        this.activity = activity;
        this.nameField = nameField;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Surrounding whitespace is dropped; an empty name is not saved and the dialog stays open.
        String label = nameField.getText().toString().trim();
        if (label.isEmpty()) return;
        // A fresh ShortcutDao is created on each click and stored on the fragment, where it
        // replaces any earlier one.
        activity.database = new ShortcutDao(activity.getActivity());
        // A result above zero is taken as success. Zero means no row was updated for this package
        // name.
        long updated = activity.database.updateName(activity.apps.get(position).packageName, label);

        if (updated > 0) {
            dialog.dismiss();
            Toast.makeText(activity.getActivity(), "update", Toast.LENGTH_SHORT).show();
            activity.startActivity(new Intent(activity.getActivity(), MainActivity.class));

        } else {
            // The fallback row stores the original label, the package, the icon's string form
            // (getIcon() + "") and the new name, with the state "unhide". The state string is
            // fixed, so a renamed app with no existing row is stored as not hidden.
            long save = activity.database.insertPhone(activity.apps.get(position).getLabel(), activity.apps.get(position).packageName, activity.apps.get(position).getIcon() + "", label, "unhide");
            if (save > 0) {
                activity.startActivity(new Intent(activity.getActivity(), MainActivity.class));
                Toast.makeText(activity.getActivity(), "update name", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            } else {
                // When the insert fails, the dialog stays open so the user can try again.
                Toast.makeText(activity.getActivity(), "failed", Toast.LENGTH_SHORT).show();
            }

        }

    }
}
