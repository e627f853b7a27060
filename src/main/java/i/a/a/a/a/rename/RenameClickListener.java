/*
 * Saves a new display name for one app chosen in ChangeNameActivity. On click it trims the input
 * and tries updateName for the app at index in the activity's apps list. If that result is not
 * positive, it falls back to insertPhone with the app's label, package, icon text and new name.
 * Success relaunches MainActivity and closes the dialog, while failure only shows a toast and
 * leaves the dialog open.
 */
package i.a.a.a.a.rename;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.database.ShortcutDao;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.changename.ChangeNameActivity;

public class RenameClickListener implements View.OnClickListener {
    public final EditText nameInput;
    public final int index;
    public final AlertDialog dialog;
    public final ChangeNameActivity activity;

    public RenameClickListener(ChangeNameActivity activity, EditText nameInput, int index, AlertDialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        long update, create;
        // Trimmed, so "  Mail " is saved as "Mail". An input of only spaces becomes an empty name
        // and is still passed on.
        String newname = nameInput.getText().toString().trim();
        activity.appStore = new ShortcutDao(activity);
        update = activity.appStore.updateName(
               activity.apps.get(index).packageName,
                newname);

        if (update > 0) {
            activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
            dialog.dismiss();

            Toast.makeText(activity, "update", Toast.LENGTH_SHORT).show();
        } else {
            create = activity.appStore.insertPhone(
                   activity.apps.get(index).getLabel(),
                   activity.apps.get(index).packageName,
                    "" + activity.apps.get(index).getIcon(),
                    newname, "");
            if (create > 0) {


                activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
                Toast.makeText(activity, "update name", Toast.LENGTH_SHORT).show();

                dialog.dismiss();

            } else
                Toast.makeText(activity, "failed", Toast.LENGTH_SHORT).show();

        }
    }
}
