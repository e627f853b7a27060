/*
 * Handles the popup menu for one app in the host fragment's apps list, choosing a branch by the
 * selected item's id. Rename and icon open dialogs whose controls are wired to
 * RenameConfirmListener, DismissClickListener, GalleryPickClickListener and ImagePickCallback,
 * each given the same host and dialog. Hide and dock write through ShortcutDao and start
 * MainActivity when the write succeeds. Uninstall and info pass the app's package name to system
 * screens.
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

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.database.ShortcutDao;
import app.launcher.apps.ImageGridAdapter;
import app.launcher.apps.ImageItem;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

public class ShortcutMenuListener implements PopupMenu.OnMenuItemClickListener {

    /**
     * Index into owner.apps of the app this menu was opened for.
     */
    public final int position;
    public final SecondPageFragment owner;

    public ShortcutMenuListener(SecondPageFragment owner, int position) {
        this.owner = owner;
        this.position = position;
    }


    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
         if (menuItem.getItemId() == R.id.rename) {
            Dialog dialog = new Dialog(owner.getActivity());
            dialog.setContentView(R.layout.diaglog_save_video);
            EditText eName = dialog.findViewById(R.id.edit_save);
            TextView ok = dialog.findViewById(R.id.bt_save);
            TextView cancel = dialog.findViewById(R.id.bt_cancel);
            // OK saves through RenameConfirmListener, while cancel only closes the dialog.
            ok.setOnClickListener(new RenameConfirmListener(owner, eName, position, dialog));

            cancel.setOnClickListener(new DismissClickListener(owner, dialog));
            dialog.show();
        }

        else if (menuItem.getItemId() == R.id.icon) {
            // Twelve built-in icon choices; the same list feeds both the grid and the tap
            // callback, so a tapped position maps to the drawable shown there.
            final ArrayList<ImageItem> myImageList = new ArrayList<>();
            myImageList.add(new ImageItem("one", R.drawable.one));
            myImageList.add(new ImageItem("two", R.drawable.two));
            myImageList.add(new ImageItem("three", R.drawable.three));
            myImageList.add(new ImageItem("four", R.drawable.four));
            myImageList.add(new ImageItem("five", R.drawable.five));
            myImageList.add(new ImageItem("six", R.drawable.six));
            myImageList.add(new ImageItem("seven", R.drawable.seven));
            myImageList.add(new ImageItem("eight", R.drawable.eight));
            myImageList.add(new ImageItem("nine", R.drawable.nine));
            myImageList.add(new ImageItem("ten", R.drawable.ten));
            myImageList.add(new ImageItem("eleven", R.drawable.eleven));
            myImageList.add(new ImageItem("twelve", R.drawable.twelve));

            final Dialog dialog = new Dialog(owner.getActivity());
            dialog.setContentView(R.layout.dialog_image);

            final RecyclerView recyclerView = dialog.findViewById(R.id.image_recycler);
            final LinearLayout lv = dialog.findViewById(R.id.lv);
            // Tapping the lv row leaves the built-in grid and opens the gallery picker instead.
            lv.setOnClickListener(new GalleryPickClickListener(owner, dialog));
            ImageGridAdapter gridAdapter = new ImageGridAdapter(owner.getActivity(), myImageList);
            // Three columns, so the twelve icons form four rows.
            recyclerView.setLayoutManager(new GridLayoutManager(owner.getActivity(), 3));
            recyclerView.setAdapter(gridAdapter);

            // Second adapter instance only handles touches on the grid items
            final ImageGridAdapter adapter = new ImageGridAdapter(owner.getActivity(), recyclerView, new ImagePickCallback(owner, myImageList, dialog));
            recyclerView.addOnItemTouchListener(adapter);

            dialog.show();
            // Stored on the owner because the later image choice reaches it through
            // applyImageUpdate without any position.
            owner.currentIndex=position;

            Log.d("bhbh", "onMenuItemClick: "+owner.currentIndex);
        }

        else if (menuItem.getItemId() == R.id.hide) {
            Toast toast;
            // hiddenAppsDb is replaced with a new ShortcutDao on each writing action.
            owner.hiddenAppsDb = new ShortcutDao(owner.getActivity());
            // Same update-then-insert order as rename: an existing row is switched to "hide",
            // otherwise a new row is added using the label as both label and name.
            if (owner.hiddenAppsDb.updateHidden(owner.apps.get(position).packageName, "hide") > 0) {
                owner.getActivity().startActivity(new Intent(owner.getActivity(),MainActivity.class));
                toast = Toast.makeText(owner.getActivity(), "hide", Toast.LENGTH_SHORT);
            } else {
                FragmentActivity activity;
                String str;
                if (owner.hiddenAppsDb.insertPhone(owner.apps.get(position).getLabel(), owner.apps.get(position).packageName, "" + owner.apps.get(position).getIcon(), owner.apps.get(position).getLabel(), "hide") > 0) {
                    owner.getActivity().startActivity(new Intent(owner.getActivity(),MainActivity.class));
                    activity = owner.getActivity();
                    str = "hide";
                } else {
                    activity = owner.getActivity();
                    str = "failed";
                }
                toast = Toast.makeText(activity, str, Toast.LENGTH_SHORT);
            }
            toast.show();
        } else if (menuItem.getItemId() == R.id.uninstal) {
            String packageName = owner.apps.get(position).packageName;
            Log.d("kjgjgk", "onMenuItemClick: " + packageName);
            // Opens the system uninstall screen for the package; RETURN_RESULT asks for the
            // outcome to come back to owner's onActivityResult under request code 97.
            Intent packageURI = new Intent("android.intent.action.UNINSTALL_PACKAGE");
            packageURI.setData(Uri.parse("package:" + packageName));
            packageURI.putExtra("android.intent.extra.RETURN_RESULT", true);
            owner.startActivityForResult(packageURI, 97);

        } else if (menuItem.getItemId() == R.id.info) {
            String packageName = owner.apps.get(position).packageName;
            Log.d("kjgjgk", "onMenuItemClick: " + packageName);
            // Opens the system settings page with this app's details.
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + packageName));
            owner.startActivity(intent);

        } else if (menuItem.getItemId() == R.id.duck) {
            owner.hiddenAppsDb = new ShortcutDao(owner.getActivity());
            String str;
            // The dock takes at most four entries: at dockCount 3 one more insert is tried, while
            // at 4 or more nothing is written and "failed" is shown.
            if (owner.dockCount < 4) {
                // insertDuck takes the icon before the package name, the reverse of insertPhone's
                // order.
                if (owner.hiddenAppsDb.insertDuck(owner.apps.get(position).getLabel(), "" + owner.apps.get(position).getIcon(), owner.apps.get(position).packageName, "duck") > 0) {
                    owner.startActivity(new Intent(owner.getActivity(), MainActivity.class));
                    str = "added";
                } else {
                    str = "failed";
                }
            } else {
                str = "failed";
            }
            Toast.makeText(owner.getActivity(), str, Toast.LENGTH_SHORT).show();
        }
        // True is returned for every item, including ids matched by no branch, so the click always
        // counts as handled.
        return true;
    }
}
