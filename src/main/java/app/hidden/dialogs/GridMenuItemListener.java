/*
 * Runs the action a user picks from an app's popup menu in FourthPageFragment. Rename and icon
 * open dialogs whose listeners, built here with the same owner, index and dialog, finish the work
 * after a later click. Hide and dock write through a fresh ShortcutDao stored in owner.database
 * and start MainActivity on success. Uninstall and info hand the package name to system screens.
 * Each of those four branches reads the app at itemIndex, so the index must still be valid in
 * owner.appItems when the menu item is tapped.
 */
package app.hidden.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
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

import app.launcher.apps.ImageGridAdapter;
import app.launcher.apps.ImageItem;
import app.database.ShortcutDao;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

    /**
     * Handles the popup menu for one app in FourthPageFragment. itemIndex indexes owner.appItems in
     * every branch.
     */
    public class GridMenuItemListener implements PopupMenu.OnMenuItemClickListener {

        /**
         * Position of the app in owner.appItems that the branches act on; fixed when the menu is
         * built and never changed.
         */
        public final int itemIndex;
        public final FourthPageFragment owner;
        public GridMenuItemListener(FourthPageFragment owner, int itemIndex) {
            this.owner = owner;
            this.itemIndex = itemIndex;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Shows a dialog with a text field and save and cancel buttons.
            // GridRenameClickListener stores the trimmed name on save; cancel only closes the
            // dialog.
            if (item.getItemId() == R.id.rename) {
                Dialog dialog = new Dialog(owner.getActivity());
                dialog.setContentView(R.layout.diaglog_save_video);
                EditText nameInput = (EditText) dialog.findViewById(R.id.edit_save);
                TextView saveButton = (TextView) dialog.findViewById(R.id.bt_save);
                TextView cancelButton = (TextView) dialog.findViewById(R.id.bt_cancel);
                saveButton.setOnClickListener(new GridRenameClickListener(owner, nameInput, itemIndex, dialog));
                cancelButton.setOnClickListener(new GridDialogDismissListener(owner, dialog));
                dialog.show();
            } else if (item.getItemId() == R.id.icon) {
                // Twelve built-in drawables are offered as icons. With three columns, they fill
                // four rows of three.
                ArrayList<ImageItem> images = new ArrayList<>();
                images.add(new ImageItem("one", R.drawable.one));
                images.add(new ImageItem("two", R.drawable.two));
                images.add(new ImageItem("three", R.drawable.three));
                images.add(new ImageItem("four", R.drawable.four));
                images.add(new ImageItem("five", R.drawable.five));
                images.add(new ImageItem("six", R.drawable.six));
                images.add(new ImageItem("seven", R.drawable.seven));
                images.add(new ImageItem("eight", R.drawable.eight));
                images.add(new ImageItem("nine", R.drawable.nine));
                images.add(new ImageItem("ten", R.drawable.ten));
                images.add(new ImageItem("eleven", R.drawable.eleven));
                images.add(new ImageItem("twelve", R.drawable.twelve));
                Dialog dialog = new Dialog(owner.getActivity());
                dialog.setContentView(R.layout.dialog_image);
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.image_recycler);
                ((LinearLayout) dialog.findViewById(R.id.lv)).setOnClickListener(new GridPickupGalleryListener(owner, dialog));
                ImageGridAdapter adapter = new ImageGridAdapter(owner.getActivity(), images);
                recyclerView.setLayoutManager(new GridLayoutManager(owner.getActivity(), 3));
                recyclerView.setAdapter(adapter);
                // A second ImageGridAdapter is built only to serve as the touch listener. Its
                // GridImagePickListener gets the same images list, so a tapped position maps to
                // the ImageItem the grid shows.
                ImageGridAdapter touchListener = new ImageGridAdapter(owner.getActivity(), recyclerView, new GridImagePickListener(owner, images, dialog));
                // registers the item touch listener on the recycler view
                recyclerView.addOnItemTouchListener(touchListener);
                dialog.show();
                // Set before any tap in the dialog can be handled, because taps are delivered on
                // the main thread after this handler returns.
                owner.selectedIndex = itemIndex;
                Log.d("bhbh", "onMenuItemClick: " + owner.selectedIndex);
            } else if (item.getItemId() == R.id.hide) {
                // Hiding first tries to update an existing row for the package. A new row is
                // inserted only when no row changes.
                owner.database = new ShortcutDao(owner.getActivity());
                // A count above 0 counts as success and starts MainActivity. A count of 0 falls
                // through to the insert.
                if (owner.database.updateHidden(owner.appItems.get(itemIndex).packageName, "hide") > 0) {
                    owner.getActivity().startActivity(new Intent(owner.getActivity(), MainActivity.class));
                    Toast.makeText(owner.getActivity(), "hide", Toast.LENGTH_SHORT).show();
                } else {
                    // The label is passed for both name fields, and the icon is stored as its
                    // string form by concatenating it with an empty string.
                    long fdata = owner.database.insertPhone(owner.appItems.get(itemIndex).getLabel(), owner.appItems.get(itemIndex).packageName, "" + owner.appItems.get(itemIndex).getIcon(), owner.appItems.get(itemIndex).getLabel(), "hide");
                    // Only a result above 0 counts as success. A result of 0 or below shows failed
                    // and changes nothing else.
                    if (fdata > 0) {
                        owner.getActivity().startActivity(new Intent(owner.getActivity(), MainActivity.class));
                        Toast.makeText(owner.getActivity(), "hide", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(owner.getActivity(), "failed", Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (item.getItemId() == R.id.uninstal) {
                String packageName = owner.appItems.get(itemIndex).packageName;
                Log.d("kjgjgk", "onMenuItemClick: "+packageName);
                // EXTRA_RETURN_RESULT asks the system uninstaller to report its outcome. Because
                // the fragment starts it, the result reaches the fragment's result callback under
                // request code 97.
                Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
                intent.setData(Uri.parse("package:"+packageName));
                intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
                owner.startActivityForResult(intent, 97);
            }else if (item.getItemId() == R.id.info) {
                String packageName = owner.appItems.get(itemIndex).packageName;
                Log.d("kjgjgk", "onMenuItemClick: "+packageName);
                // Opens the system details screen for the package; no result is requested.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + packageName));
                owner.startActivity(intent);
            }else if (item.getItemId() == R.id.duck) {
                // A ShortcutDao is created even when the dock check below fails.
                owner.database = new ShortcutDao(owner.getActivity());
                // The duck row is inserted only while owner.dockCount is below 4. At 4 or above,
                // nothing is written and the toast reports failure.
                if (owner.dockCount < 4){
                    // The icon goes in as a string, the same way the hide insert stores it.
                    long fdata =  owner.database.insertDuck(owner.appItems.get(itemIndex).getLabel(),""+ owner.appItems.get(itemIndex).getIcon(), owner.appItems.get(itemIndex).packageName,"duck");
                    if (fdata>0){
                        owner.startActivity(new Intent(owner.getActivity(), MainActivity.class));
                        Toast.makeText(owner.getActivity(), "added", Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(owner.getActivity(), "failed", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    Toast.makeText(owner.getActivity(), "failed", Toast.LENGTH_SHORT).show();
                }
            }
            // Returning true marks the click as consumed for every id, including ids that none of
            // the branches match.
            return true;
        }
    }
