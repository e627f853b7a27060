/*
 * Click handler that empties the search field, dismisses the dialog it was given and shows the
 * activity's searchLabel again.
 */
package app.launcher.apps;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class ClearSearchDismissListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;
    public final EditText searchText;

    public ClearSearchDismissListener(MainActivity activity, EditText searchText, Dialog dialog) {
        this.activity = activity;
        this.searchText = searchText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Text is cleared before dismissing, so the search field is empty when it is next shown.
        searchText.setText("");
        dialog.dismiss();
        activity.searchLabel.setVisibility(View.VISIBLE);
    }
}
