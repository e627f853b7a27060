/*
 * Saves a new display name for the app at a fixed position in SixthPageFragment.apps. It tries an
 * update by package name first and inserts a new row only when the update reports zero rows. On
 * success it restarts MainActivity.
 */
package app.hidden.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.database.ShortcutDao;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class FragmentRenameListener implements View.OnClickListener {
    public final SixthPageFragment fragment;
    public final EditText nameField;
    public final int position;
    public final Dialog dialog;

    public FragmentRenameListener(SixthPageFragment fragment, EditText nameField, int position, Dialog dialog) {
        this.fragment = fragment;
        this.nameField = nameField;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Surrounding whitespace is dropped; an empty name is not saved and the dialog stays open.
        String label = nameField.getText().toString().trim();
        if (label.isEmpty()) return;
        // A new ShortcutDao is built on every click and stored in the fragment's db field, where
        // it replaces the previous one.
        fragment.db = new ShortcutDao(fragment.getActivity());
        // A return value above zero counts as an existing row updated. Otherwise the code falls
        // through to the insert.
        long updated = fragment.db.updateName(fragment.apps.get(position).packageName, label);

        if (updated > 0) {
            dialog.dismiss();
            Toast.makeText(fragment.getActivity(), "update", Toast.LENGTH_SHORT).show();
            fragment.startActivity(new Intent(fragment.getActivity(), MainActivity.class));

        } else {
            // The inserted row holds the current label, the package, the icon's string form and
            // the new name, always with the state "unhide".
            long save = fragment.db.insertPhone(fragment.apps.get(position).getLabel(), fragment.apps.get(position).packageName, fragment.apps.get(position).getIcon() + "", label, "unhide");
            if (save > 0) {
                fragment.startActivity(new Intent(fragment.getActivity(), MainActivity.class));
                Toast.makeText(fragment.getActivity(), "update name", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            } else {
                // When the insert fails, the dialog is left open for another attempt.
                Toast.makeText(fragment.getActivity(), "failed", Toast.LENGTH_SHORT).show();
            }

        }

    }
}
