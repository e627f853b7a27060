/*
 * Handles the choice made in one app's long-press popup menu on a SixthPageFragment. Rename and
 * icon each open a dialog and hand the actual change to listeners built here. Hide and dock write
 * a row through a fresh ShortcutDao stored in owner.db, then restart MainActivity on success.
 * Uninstall and info launch system screens for the app's package. The icon branch leaves the
 * position in owner.selectedIndex, so the pick listeners, which get no position, must run after
 * it.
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

/**
 * Long-press menu for one app on a SixthPageFragment. Every branch reads owner.apps at the captured
 * position, which must still be in range when an item is chosen.
 */
public class SixthPageMenuListener implements PopupMenu.OnMenuItemClickListener {

    /**
     * Supplies the apps list, the dock count and the db slot, and hosts the activities and dialogs
     * started here.
     */
    public final SixthPageFragment owner;
    /**
     * Index into owner.apps, fixed when the menu was built and never rechecked before use.
     */
    public final int position;

    public SixthPageMenuListener(SixthPageFragment owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // This only opens the dialog; FragmentRenameListener does the save when OK is tapped.
        if (menuItem.getItemId() == R.id.rename) {
            // getActivity() is null once the fragment is detached, so the menu must be answered
            // while the fragment is still attached.
            final Dialog dialog = new Dialog(owner.getActivity());
            dialog.setContentView(R.layout.diaglog_save_video);
            final EditText eName = dialog.findViewById(R.id.edit_save);
            TextView ok = dialog.findViewById(R.id.bt_save);
            TextView cancel = dialog.findViewById(R.id.bt_cancel);
            // Both buttons get the same dialog, so either one can close it; only the OK listener
            // gets the text field and the position.
            ok.setOnClickListener(new FragmentRenameListener(owner, eName, position, dialog));
            cancel.setOnClickListener(new DismissListener(owner, dialog));
            dialog.show();

        } else if (menuItem.getItemId() == R.id.icon) {
            // The grid shows this list in order, and the same list is handed to the pick listener,
            // so list order decides which drawable each cell means.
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

            // Tapping the lv row goes to the gallery path instead of the grid, and that listener
            // gets only the owner and the dialog.
            lv.setOnClickListener(new FragmentPickGalleryListener(owner, dialog));

            // This adapter only draws the cells.
            ImageGridAdapter gridAdapter = new ImageGridAdapter(owner.getActivity(), myImageList);
            // Three columns, so twelve images make four rows.
            recyclerView.setLayoutManager(new GridLayoutManager(owner.getActivity(), 3));
            recyclerView.setAdapter(gridAdapter);

            // Second adapter instance only handles touches on the grid items
            final ImageGridAdapter adapter = new ImageGridAdapter(owner.getActivity(), recyclerView, new FragmentImagePickListener(owner, myImageList, dialog));
            // A tapped cell index is looked up in myImageList, the same list the display adapter
            // draws, so cell 0 maps to drawable one and cell 11 to twelve.
            recyclerView.addOnItemTouchListener(adapter);

            dialog.show();
            // The pick listeners are not given the position, so it is stored on the owner for the
            // pick that follows.
            owner.selectedIndex=position;

            // Logged after the assignment, so it shows the value the pick listeners will read.
            Log.d("bhbh", "onMenuItemClick: "+owner.selectedIndex);
        } else if (menuItem.getItemId() == R.id.hide) {
            Toast toast;
            FragmentActivity activity;
            String str;
            // Each hide replaces owner.db with a new ShortcutDao, and later code reading owner.db
            // gets this one.
            owner.db = new ShortcutDao(owner.getActivity());
            // Tries to mark an existing row hidden first. Only when no row changed is a new row
            // inserted, using the label for both names.
            if (owner.db.updateHidden(owner.apps.get(position).packageName, "hide") > 0) {
                owner.getActivity().startActivity(new Intent(owner.getActivity(),MainActivity.class));
                toast = Toast.makeText(owner.getActivity(), "hide", Toast.LENGTH_SHORT);
            } else {
                // The icon is stored as the text of ""+getIcon(). For example, if updateHidden
                // returns 0 and this insert returns 1, MainActivity starts and the toast reads
                // "hide". If the insert returns 0, nothing starts and the toast reads "failed".
                if (owner.db.insertPhone(owner.apps.get(position).getLabel(), owner.apps.get(position).packageName, "" + owner.apps.get(position).getIcon(), owner.apps.get(position).getLabel(), "hide") > 0) {
                    owner.getActivity().startActivity(new Intent(owner.getActivity(),MainActivity.class));
                    activity = owner.getActivity();
                    str = "hide";
                } else {
                    activity = owner.getActivity();
                    str = "failed";
                }
                // Both insert outcomes share this one toast, which uses the activity chosen above.
                toast = Toast.makeText(activity, str, Toast.LENGTH_SHORT);
            }
            toast.show();

        } else if (menuItem.getItemId() == R.id.uninstal) {
            String packageName = owner.apps.get(position).packageName;
            Log.d("kjgjgk", "onMenuItemClick: " + packageName);
            // RETURN_RESULT asks for the uninstall outcome; request code 97 must match wherever
            // that result is handled.
            Intent packageURI = new Intent("android.intent.action.UNINSTALL_PACKAGE");
            // For a package named com.example.app the data URI is "package:com.example.app".
            packageURI.setData(Uri.parse("package:" + packageName));
            packageURI.putExtra("android.intent.extra.RETURN_RESULT", true);
            // The request is started from the fragment, so the result returns through the
            // fragment, not only the activity.
            owner.startActivityForResult(packageURI, 97);
        } else if (menuItem.getItemId() == R.id.info) {
            String packageName = owner.apps.get(position).packageName;
            Log.d("kjgjgk", "onMenuItemClick: " + packageName);
            // Opens the system details screen for the app, using the same "package:" URI form as
            // uninstall.
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + packageName));
            owner.startActivity(intent);

        }else if (menuItem.getItemId() == R.id.duck) {
            // With dockCount 3 the insert is tried, and a positive return shows "added". With
            // dockCount 4 or more, str becomes "failed" without touching the database.
            String str ;
            // As with hide, owner.db is replaced with a new ShortcutDao before writing.
            owner.db =new ShortcutDao(owner.getActivity());
            // With four apps in the dock, nothing is written and "failed" is shown.
            if (owner.dockCount < 4) {
                // The icon precedes the package name here, unlike in insertPhone.
                if(owner.db.insertDuck(owner.apps.get(position).getLabel(),""+owner.apps.get(position).getIcon(),
                        owner.apps.get(position).packageName,"duck")>0){
                    // The restart happens only when insertDuck reports at least one row written.
                    owner.startActivity(new Intent(owner.getActivity(), MainActivity.class));
                    str="added";
                }
                else{
                    str = "failed";

                }
            }
            else {
                str = "failed";
            }

            // One toast reports all three outcomes: "added" after a write, or "failed" when the
            // insert returned 0 or the dock was full.
            Toast.makeText(owner.getActivity(), str, Toast.LENGTH_SHORT).show();
        }
        // Every menu id, known or not, is reported as handled.
        return true;

    }
}
