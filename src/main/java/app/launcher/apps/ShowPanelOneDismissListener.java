/*
 * Click handler that passes 1 to MainActivity.showWidgetDialog and then dismisses the bottom sheet
 * it was given.
 */
package app.launcher.apps;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class ShowPanelOneDismissListener implements View.OnClickListener {
    public final MainActivity activity;
    public final BottomSheetDialog dialog;

    public ShowPanelOneDismissListener(MainActivity activity, BottomSheetDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The new dialog is requested before the current sheet is dismissed.
        MainActivity.showWidgetDialog(activity, 1);
        dialog.dismiss();
    }
}
