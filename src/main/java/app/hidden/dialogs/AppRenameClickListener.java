/*
 * Saves a new display name for one app of FifthPageFragment from the rename dialog. It first
 * updates the name row for the app's package. If no row changes, it inserts a new row that keeps
 * the app unhidden, and on success it starts MainActivity. The dialog closes only when a write
 * succeeds, so a failed save leaves the text in place for another try.
 */
package app.hidden.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.database.ShortcutDao;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

    public class AppRenameClickListener implements View.OnClickListener {

        public final EditText nameInput;
        /**
         * Index into owner.items, passed from AppMenuItemListener when the dialog was opened.
         */
        public final int position;
        public final Dialog dialog;
        public final FifthPageFragment owner;
        public AppRenameClickListener(FifthPageFragment owner, EditText nameInput, int position, Dialog dialog) {
            this.owner = owner;
            this.nameInput = nameInput;
            this.position = position;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            // The input is trimmed, so surrounding spaces are never stored. An empty result is
            // not saved and the dialog stays open.
            final String newAppName = nameInput.getText().toString().trim();
            if (newAppName.isEmpty()) return;
            owner.dbHelper = new ShortcutDao(owner.getActivity());
            long check = owner.dbHelper.updateName(owner.items.get(position).packageName, newAppName);
            if (check > 0) {
                dialog.dismiss();
                Toast.makeText(owner.getActivity(), "update", Toast.LENGTH_SHORT).show();
                owner.startActivity(new Intent(owner.getActivity(), MainActivity.class));
            } else {
                // The insert stores the original label, package and icon string beside the new
                // name, with the unhide status.
                long fdata = owner.dbHelper.insertPhone(owner.items.get(position).getLabel(), owner.items.get(position).packageName, "" + owner.items.get(position).getIcon(), newAppName, "unhide");
                if (fdata > 0) {
                    owner.startActivity(new Intent(owner.getActivity(), MainActivity.class));
                    Toast.makeText(owner.getActivity(), "update name", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                } else {
                    Toast.makeText(owner.getActivity(), "failed", Toast.LENGTH_SHORT).show();
                }
            }

        }
    }
