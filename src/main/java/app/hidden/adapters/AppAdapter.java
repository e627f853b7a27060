/*
 * Shows a list of AppItem objects in rows inflated from hide_layout2, each row with the item's
 * stored bitmap icon and its label. The same list goes to ArrayAdapter, which keeps that list
 * object, so the row count and getView read one list.
 */
package app.hidden.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import app.launcher.apps.AppItem;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

public class AppAdapter extends ArrayAdapter<AppItem> {
    public Context context;
    public ArrayList<AppItem> apps;

    public AppAdapter(Context context, ArrayList<AppItem> apps) {
        super(context, R.layout.hide_layout2, apps);
        this.context = context;
        this.apps = apps;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A recycled row is reused as it is. A new row is inflated only when there is none, with
        // attachToRoot false because the list view adds the row itself.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.hide_layout2, parent, false);
        }

        final TextView name = (TextView) convertView.findViewById(R.id.name);
        CircleImageView icon = (CircleImageView) convertView.findViewById(R.id.appicon);

        // A package that is not installed only logs a stack trace, and the row is still filled
        // from the item.
        try {
            context.getPackageManager().getApplicationIcon(apps.get(position).packageName);

        } catch (
                PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The icon bitmap comes from the AppItem, not from the package manager.
        icon.setImageBitmap(apps.get(position).getIcon());
        name.setText(apps.get(position).getLabel());


        return convertView;
    }
}
