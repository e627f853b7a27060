/*
 * Fills a list with one row per AppItem, showing the app's name, category and icon in the
 * libray_layout view. The icon drawable comes from the PackageManager by package name. The icon
 * and iconUri fields are shared by all rows and overwritten on each getView call, so they only
 * hold the values of the row drawn last.
 */
package app.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

public class LibraryAdapter extends ArrayAdapter<AppItem> {
    public Context context;
    public ArrayList<AppItem> items;
    public Drawable icon;
    public Uri iconUri;

    public LibraryAdapter(Context context, ArrayList<AppItem> items) {
        super(context, R.layout.libray_layout, items);
        this.context = context;
        this.items = items;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
      LayoutInflater inflater = LayoutInflater.from(context);
        // A recycled row arrives as convertView and is reused, so only a missing view is inflated.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.libray_layout, parent, false);
        }
        TextView tv_name = convertView.findViewById(R.id.name);
        TextView tv_category = convertView.findViewById(R.id.category);
        ImageView iv_icon = convertView.findViewById(R.id.appicon);
        Log.d("jkiik", "getView: " + items.get(position).packageName);

        // Uri.parse needs a non-null icon string on the item.
        iconUri = Uri.parse(items.get(position).icon);

        try {

            // The icon is looked up from the installed package by name. If no such package exists,
            // the error is logged and the row shows no icon.
            icon = context.getPackageManager().getApplicationIcon(items.get(position).packageName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            icon = null;
        }
        try {
            MediaStore.Images.Media.getBitmap(context.getContentResolver(), iconUri);
        } catch (IOException e) {
            // A failed bitmap load is only logged and does not change the row.
            e.printStackTrace();
        }
        // When the lookup failed, icon is null, which clears the image so a recycled row does not
        // keep the previous app's icon.
        iv_icon.setImageDrawable(icon);

        tv_name.setText(items.get(position).name);
        tv_category.setText(items.get(position).category);
        return convertView;
    }
}
