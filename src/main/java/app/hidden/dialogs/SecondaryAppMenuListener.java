/*
 * Handles the popup menu for one app in ThirdFragment.apps, with the same six actions as
 * AppMenuListener. Rename and Icon open dialogs whose buttons and grid taps go to
 * ShortcutRenameListener, DialogDismissListener, PickupGalleryClickListener and
 * ThemeImagePickListener. Hide and Dock write through the fragment's iconDatabase and restart
 * MainActivity when the write succeeds. Uninstall and Info send system intents for the selected
 * package.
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

public class SecondaryAppMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ThirdFragment owner;
        /**
         * This index into owner.apps is used by every branch. It is fixed when the menu is
         * created.
         */
        public final int position;

        public SecondaryAppMenuListener(ThirdFragment owner, int position) {
            this.owner = owner;
            this.position = position;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            if (item.getItemId() == R.id.rename) {

                Dialog dialog = new Dialog(owner.getActivity());
                dialog.setContentView(R.layout.diaglog_save_video);
                EditText editText = dialog.findViewById(R.id.edit_save);
                TextView savebt = dialog.findViewById(R.id.bt_save);
                TextView cancelbt = dialog.findViewById(R.id.bt_cancel);

                // ShortcutRenameListener gets the same field, position and dialog, so the save
                // runs against this app.
                savebt.setOnClickListener(new ShortcutRenameListener(owner, editText, position, dialog));
                cancelbt.setOnClickListener(new DialogDismissListener(owner, dialog));
                dialog.show();
            } else if (item.getItemId() == R.id.icon) {
                // The same twelve built-in drawables are listed in order. ThemeImagePickListener
                // receives this exact list to look up the tapped position.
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
                Dialog dialog = new Dialog(owner.getActivity());
                dialog.setContentView(R.layout.dialog_image);
                final RecyclerView recyclerView = dialog.findViewById(R.id.image_recycler);
                LinearLayout gallery = dialog.findViewById(R.id.lv);
                gallery.setOnClickListener(new PickupGalleryClickListener(owner, dialog));

                ImageGridAdapter adapter = new ImageGridAdapter(owner.getActivity(), imageItems);
                // Three columns lay out the twelve items as four rows.
                recyclerView.setLayoutManager(new GridLayoutManager(owner.getActivity(), 3));
                recyclerView.setAdapter(adapter);

                // This second adapter is only a touch listener: it takes the RecyclerView and the
                // pick listener and turns grid taps into ThemeImagePickListener calls. The first
                // adapter does the drawing.
                ImageGridAdapter adapter2 = new ImageGridAdapter(owner.getActivity(), recyclerView, new ThemeImagePickListener(owner, imageItems, dialog));
                recyclerView.addOnItemTouchListener(adapter2);
                dialog.show();
                // Dialog.show returns at once, so selectedIndex holds this position before any
                // image can be picked.
                owner.selectedIndex=position;
                Log.d("bhbh", "onMenuItemClick: "+owner.selectedIndex);
            } else if (item.getItemId() == R.id.hide) {
                owner.iconDatabase = new ShortcutDao(owner.getActivity());
                // The existing row's state is set to "hide" first. If zero rows are reported, a
                // fresh row is inserted with the label stored both as label and as name.
                long updated = owner.iconDatabase.updateHidden(owner.apps.get(position).packageName, "hide");
                if (updated > 0) {
                    owner.getActivity().startActivity(new Intent(owner.getActivity(), MainActivity.class));
                    Toast.makeText(owner.getActivity(), "hide", Toast.LENGTH_SHORT).show();
                } else {
                    long save = owner.iconDatabase.insertPhone(owner.apps.get(position).getLabel(), owner.apps.get(position).packageName, owner.apps.get(position).getIcon() + "", owner.apps.get(position).getLabel(), "hide");
                    if (save > 0) {
                        owner.getActivity().startActivity(new Intent(owner.getActivity(), MainActivity.class));
                        Toast.makeText(owner.getActivity(), "hide", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(owner.getActivity(), "failed", Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (item.getItemId() == R.id.uninstal) {

                String packageName = owner.apps.get(position).packageName;
                Log.d("kjgjgk", "onMenuItemClick: " + packageName);
                Intent intent = new Intent("android.intent.action.UNINSTALL_PACKAGE");
                intent.setData(Uri.parse("package:" + packageName));
                // With RETURN_RESULT set, the uninstall outcome returns to owner.onActivityResult
                // under request code 97.
                intent.putExtra("android.intent.extra.RETURN_RESULT", true);
                owner.startActivityForResult(intent, 97);

            } else if (item.getItemId() == R.id.info) {

                String packageName = owner.apps.get(position).packageName;
                Log.d("kjgjgk", "onMenuItemClick: " + packageName);
                // This opens the system app details screen for the package. No result comes back.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + packageName));
                owner.startActivity(intent);

            } else if (item.getItemId() == R.id.duck) {
                owner.iconDatabase = new ShortcutDao(owner.getActivity());
                // The insert is tried only while dockCount is below 4. Otherwise "failed" is
                // shown and nothing is written.
                if (owner.dockCount < 4) {
                    // insertDuck takes label, icon string, package name and the state "duck", an
                    // order different from insertPhone.
                    long save = owner.iconDatabase.insertDuck(owner.apps.get(position).getLabel(), owner.apps.get(position).getIcon() + "", owner.apps.get(position).packageName, "duck");
                    if (save > 0) {
                        owner.startActivity(new Intent(owner.getActivity(), MainActivity.class));
                        Toast.makeText(owner.getActivity(), "added", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(owner.getActivity(), "failed", Toast.LENGTH_SHORT).show();

                    }
                } else {
                    Toast.makeText(owner.getActivity(), "failed", Toast.LENGTH_SHORT).show();

                }
            }
            // The method returns true whichever id was tapped, even one that matches no branch.
            return true;
        }
    }
