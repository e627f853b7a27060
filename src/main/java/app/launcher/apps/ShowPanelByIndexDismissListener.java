/*
 * Click handler that makes one of three activity panels visible, chosen by a fixed index, and then
 * dismisses the bottom sheet it was given.
 */
package app.launcher.apps;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class ShowPanelByIndexDismissListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int panelIndex;
    public final BottomSheetDialog dialog;

    public ShowPanelByIndexDismissListener(MainActivity activity, int panelIndex, BottomSheetDialog dialog) {
        this.activity = activity;
        this.panelIndex = panelIndex;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        LinearLayout panel;
        // For example, index 2 shows galleryLayout; any index other than 1, 2 or 3 returns early,
        // leaving the sheet open and no panel changed.
        if (panelIndex == 1) {
            panel = activity.suggationLayout;
        } else if (panelIndex == 2) {
            panel = activity.galleryLayout;
        } else if (panelIndex == 3) {
            panel = activity.batteryLayout;
        } else {
            return;
        }
        // The panel is shown before the sheet is dismissed, so the dismissal happens only when a
        // panel was found.
        panel.setVisibility(View.VISIBLE);
        dialog.dismiss();
    }
}
