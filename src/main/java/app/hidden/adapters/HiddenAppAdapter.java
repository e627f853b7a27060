/*
 * Shows a list of AppItem objects in rows inflated from hide_layout, each row with the item's
 * stored bitmap icon and its label. ArrayAdapter keeps the same list object, so the row count and
 * getView always refer to one list. The binding is the same as AppAdapter's, apart from the layout
 * and a debug log of each bound package name.
 */
package app.hidden.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import app.launcher.apps.AppItem;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

public class HiddenAppAdapter extends ArrayAdapter<AppItem> {
    public Context context;
    public ArrayList<AppItem> apps;

    public HiddenAppAdapter(Context context, ArrayList<AppItem> apps) {
        super(context, R.layout.hide_layout, apps);
        this.context = context;
        this.apps = apps;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Reuses a recycled row when there is one. Otherwise it inflates one without attaching it,
        // because the parent list adds the row itself.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.hide_layout, parent, false);
        }
        AppItem item = apps.get(position);

        final TextView name = (TextView) convertView.findViewById(R.id.name);
        CircleImageView icon = (CircleImageView) convertView.findViewById(R.id.appicon);
        Log.d("jkiik", "getView: " + apps.get(position).packageName);

        // A NameNotFoundException only prints a stack trace, so a missing package never stops the
        // row from being filled.
        try {
            context.getPackageManager().getApplicationIcon(apps.get(position).packageName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The icon and the label are both taken from the AppItem at this position.
        icon.setImageBitmap(apps.get(position).getIcon());
        name.setText(apps.get(position).getLabel());

        return convertView;
    }
}
