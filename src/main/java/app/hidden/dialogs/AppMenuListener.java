/*
 * Handles the long-press popup menu for one app in IconGridFragment.apps, chosen by the menu
 * item's id. Rename opens a text dialog and Icon opens a grid of twelve built-in drawables plus a
 * gallery row. Both dialogs hand their clicks to the other listeners in this package. Hide and
 * Dock write through ShortcutDao and restart MainActivity when the write succeeds. Uninstall and
 * Info send system intents for the app's package.
 */
package app.hidden.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.launcher.apps.ImageGridAdapter;
import app.launcher.apps.ImageItem;
import app.database.ShortcutDao;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

public class AppMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * This is the index into activity.apps that every menu action reads. It is fixed when the menu
     * is built.
     */
    public final IconGridFragment activity;
    public final int position;

    public AppMenuListener(IconGridFragment activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.rename) {

            // In the rename dialog, Save is handled by ActivityRenameListener and Cancel only
            // dismisses the dialog.
            Dialog dialog = new Dialog(activity.getActivity());
            dialog.setContentView(R.layout.diaglog_save_video);
            EditText editText = dialog.findViewById(R.id.edit_save);
            TextView savebt = dialog.findViewById(R.id.bt_save);
            TextView cancelbt = dialog.findViewById(R.id.bt_cancel);

            savebt.setOnClickListener(new ActivityRenameListener(activity, editText, position, dialog));
            cancelbt.setOnClickListener(new CancelDialogListener(activity, dialog));
            dialog.show();
        } else if (menuItem.getItemId() == R.id.icon) {
            // The twelve drawables are added in a fixed order. ActivityImagePickListener gets this
            // same list and reads the tapped position from it.
            List<ImageItem> imageItems = new ArrayList<>();
            imageItems.add(new ImageItem("one", R.drawable.one));
            imageItems.add(new ImageItem("two", R.drawable.two));
            imageItems.add(new ImageItem("three", R.drawable.three));
            imageItems.add(new ImageItem("four", R.drawable.four));
            imageItems.add(new ImageItem("five", R.drawable.five));
            imageItems.add(new ImageItem("six", R.drawable.six));
            imageItems.add(new ImageItem("seven", R.drawable.seven));
            imageItems.add(new ImageItem("eight", R.drawable.eight));
            imageItems.add(new ImageItem("nine", R.drawable.nine));
            imageItems.add(new ImageItem("ten", R.drawable.ten));
            imageItems.add(new ImageItem("eleven", R.drawable.eleven));
            imageItems.add(new ImageItem("twelve", R.drawable.twelve));

            Dialog dialog = new Dialog(activity.getActivity());
            dialog.setContentView(R.layout.dialog_image);
            final RecyclerView recyclerView = dialog.findViewById(R.id.image_recycler);
            LinearLayout gallery = dialog.findViewById(R.id.lv);
            gallery.setOnClickListener(new ActivityPickGalleryListener(activity, dialog));

            ImageGridAdapter adapter = new ImageGridAdapter(activity.getActivity(), imageItems);
            // The grid has three columns, so the twelve items fill four rows.
            recyclerView.setLayoutManager(new GridLayoutManager(activity.getActivity(), 3));
            recyclerView.setAdapter(adapter);

            // The first adapter only draws the grid. This second instance takes the RecyclerView
            // and the pick listener and is registered as an item touch listener, so taps on grid
            // cells reach ActivityImagePickListener.
            ImageGridAdapter adapter2 = new ImageGridAdapter(activity.getActivity(), recyclerView, new ActivityImagePickListener(activity, imageItems, dialog));
            recyclerView.addOnItemTouchListener(adapter2);
            dialog.show();
            // Dialog.show does not block, so selectedIndex is set right after the dialog appears
            // and before the user can pick an image.
            activity.selectedIndex=position;
            Log.d("bhbh", "onMenuItemClick: "+activity.selectedIndex);
        } else if (menuItem.getItemId() == R.id.hide) {
            activity.database = new ShortcutDao(activity.getActivity());
            // The package's existing row is marked "hide" first. If that row update reports
            // nothing, a new row is inserted that uses the label as both label and name.
            long updated = activity.database.updateHidden(activity.apps.get(position).packageName, "hide");
            if (updated > 0) {
                activity.getActivity().startActivity(new Intent(activity.getActivity(), MainActivity.class));
                Toast.makeText(activity.getActivity(), "hide", Toast.LENGTH_SHORT).show();
            } else {
                long save = activity.database.insertPhone(activity.apps.get(position).getLabel(), activity.apps.get(position).packageName, activity.apps.get(position).getIcon() + "", activity.apps.get(position).getLabel(), "hide");
                if (save > 0) {
                    activity.getActivity().startActivity(new Intent(activity.getActivity(), MainActivity.class));
                    Toast.makeText(activity.getActivity(), "hide", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity.getActivity(), "failed", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (menuItem.getItemId() == R.id.uninstal) {
            String packageName = activity.apps.get(position).packageName;
            Log.d("kjgjgk", "onMenuItemClick: " + packageName);
            // RETURN_RESULT asks the uninstaller to report back, so the outcome reaches the
            // fragment's onActivityResult with request code 97.
            Intent intent = new Intent("android.intent.action.UNINSTALL_PACKAGE");
            intent.setData(Uri.parse("package:" + packageName));
            intent.putExtra("android.intent.extra.RETURN_RESULT", true);
            activity.startActivityForResult(intent, 97);

        } else if (menuItem.getItemId() == R.id.info) {
            String packageName = activity.apps.get(position).packageName;
            Log.d("kjgjgk", "onMenuItemClick: " + packageName);
            // This opens the system settings page for the package. No result is expected.
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + packageName));
            activity.startActivity(intent);

        } else if (menuItem.getItemId() == R.id.duck) {
            activity.database = new ShortcutDao(activity.getActivity());
            // The insert is tried only while dockCount is below 4. Otherwise "failed" is shown and
            // nothing is written.
            if (activity.dockCount < 4) {
                // The argument order differs from insertPhone. Here the order is label, icon
                // string, package name and the state "duck".
                long save = activity.database.insertDuck(activity.apps.get(position).getLabel(), activity.apps.get(position).getIcon() + "", activity.apps.get(position).packageName, "duck");
                if (save > 0) {
                    activity.startActivity(new Intent(activity.getActivity(), MainActivity.class));
                    Toast.makeText(activity.getActivity(), "added", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity.getActivity(), "failed", Toast.LENGTH_SHORT).show();

                }
            } else {
                Toast.makeText(activity.getActivity(), "failed", Toast.LENGTH_SHORT).show();

            }
        }
        // True is returned for every item, including ids that match no branch, so each click
        // counts as handled.
        return true;
    }
}
