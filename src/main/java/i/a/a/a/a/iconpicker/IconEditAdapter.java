/*
 * Lists apps as rows with a circular icon, a label and two buttons, backed by the AppItem list
 * passed in. The replace button draws the app's installed icon into a bitmap and stores a value
 * derived from it through ShortcutDao for that package. The edit button opens a dialog with a
 * three-column grid of twelve bundled drawables, and a tap there goes to IconUpdateListener with
 * this adapter and the row's position. Both paths relaunch MainActivity when the store reports
 * success.
 */
package i.a.a.a.a.iconpicker;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.database.ShortcutDao;
import app.launcher.apps.AppItem;
import app.launcher.apps.ImageGridAdapter;
import app.launcher.apps.ImageItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

public class IconEditAdapter extends ArrayAdapter<AppItem> {
    public ArrayList<AppItem> items;
    public Context context;
    /**
     * Shared by every row: each replace click overwrites it with that app's icon just before
     * drawing it.
     */
    public Drawable icon;


    public IconEditAdapter(Context context, ArrayList<AppItem> items) {
        super(context, R.layout.icon_layout, items);
        this.context = context;
        this.items = items;
    }



    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater layout = LayoutInflater.from(context);
        // A recycled row is reused as it is. The listeners below are set again on every call and
        // replace the old ones, so the buttons of a reused row act on the current position.
        if (view == null) {
            view = layout.inflate(R.layout.icon_layout, parent, false);

        }
        TextView txt = view.findViewById(R.id.name);
        final CircleImageView img = view.findViewById(R.id.appicon);
        ImageView edit =  view.findViewById(R.id.edit);
        ImageView replace = view.findViewById(R.id.replace);
        replace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShortcutDao appStore = new ShortcutDao(context);
                try {
                    // Takes the icon the installed package provides. If the package is not found,
                    // the stack trace is printed and nothing is stored.
                    icon = context.getPackageManager().getApplicationIcon(items.get(position).packageName);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "repalce failed", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Sized to the drawable's intrinsic width and height. createBitmap throws if
                // either is zero or negative, which is the case for drawables without an intrinsic
                // size.
                Bitmap mutableBitmap = Bitmap.createBitmap(
                        icon.getIntrinsicWidth(),
                        icon.getIntrinsicHeight(),
                        Bitmap.Config.ARGB_8888
                );
                Canvas canvas = new Canvas(mutableBitmap);
                // Bounds must be set before drawing. A drawable's bounds start empty, so without
                // this step nothing would be painted into the bitmap.
                icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                icon.draw(canvas);

                Log.d("bhbg", "update: " + mutableBitmap);

                long update = appStore.updateIconUri(
                       items.get(position).packageName,
                       Uri.parse(mutableBitmap + ""));
                // A result above zero counts as success and relaunches MainActivity. Zero or less
                // only shows a failure toast.
                if (update > 0) {


                    context.startActivity(new Intent(context, MainActivity.class));
                    Toast.makeText(context, "repalce", Toast.LENGTH_SHORT).show();

                } else
                    Toast.makeText(context, "repalce failed", Toast.LENGTH_SHORT).show();

            }
        });
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice list is built afresh on each click, so every dialog starts with the
                // same twelve drawables, in order one to twelve, and a grid index maps straight
                // into this list.
                ArrayList<ImageItem> list = new ArrayList<>();


                list.add(new ImageItem("one", R.drawable.one));
                list.add(new ImageItem("two", R.drawable.two));
                list.add(new ImageItem("three", R.drawable.three));
                list.add(new ImageItem("four", R.drawable.four));
                list.add(new ImageItem("five", R.drawable.five));
                list.add(new ImageItem("six", R.drawable.six));
                list.add(new ImageItem("seven", R.drawable.seven));
                list.add(new ImageItem("eight", R.drawable.eight));
                list.add(new ImageItem("nine", R.drawable.nine));
                list.add(new ImageItem("ten", R.drawable.ten));
                list.add(new ImageItem("eleven", R.drawable.eleven));
                list.add(new ImageItem("twelve", R.drawable.twelve));

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                ViewGroup viewGroup = v.findViewById(android.R.id.content);
                View dialogView = LayoutInflater.from(v.getContext()).inflate(R.layout.dialog_image, viewGroup, false);
                builder.setView(dialogView);
                RecyclerView recyclerView = dialogView.findViewById(R.id.image_recycler);
                LinearLayout lv = dialogView.findViewById(R.id.lv);
                lv.setVisibility(View.GONE);

                AlertDialog alertDialog = builder.create();

                lv.setOnClickListener(new IconDismissListener(IconEditAdapter.this, alertDialog));
                ImageGridAdapter gridAdapter = new ImageGridAdapter(context, list);
                // Three columns, so the twelve items fill four rows.
                recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
                recyclerView.setAdapter(gridAdapter);

                // A second ImageGridAdapter, built with the recycler view and an
                // IconUpdateListener, serves as the item touch listener while the first one
                // supplies the cells. The captured position tells the listener which app row the
                // pick belongs to.
                ImageGridAdapter adapter = new ImageGridAdapter(context, recyclerView, new IconUpdateListener(IconEditAdapter.this, list, position, alertDialog));

                // register the item click handler on the recycler view
                recyclerView.addOnItemTouchListener(adapter);
                alertDialog.show();

            }
        });

        // Icon and label are set on every call because a recycled view still shows the previous
        // row's data.
        img.setImageBitmap(items.get(position).getIcon());
        txt.setText(items.get(position).getLabel());
        return view;
    }

}
