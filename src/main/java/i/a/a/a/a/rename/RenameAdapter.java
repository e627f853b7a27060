/*
 * Supplies one row per AppItem for the rename list, showing the app's icon in a circular image and
 * its label from name_layout. These rows carry no buttons.
 */
package i.a.a.a.a.rename;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.launcher.apps.AppItem;

import java.util.ArrayList;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

public class RenameAdapter extends ArrayAdapter<AppItem> {
    public ArrayList<AppItem> items;
    public Context context;

    public RenameAdapter(Context context, ArrayList<AppItem> items) {
        super(context, R.layout.name_layout, items);
        this.context = context;
        this.items = items;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater layout = LayoutInflater.from(context);
        // Inflates only when no recycled view is passed in. A reused view keeps its old content
        // until the two setters below overwrite it.
        if (view == null) {
            view = layout.inflate(R.layout.name_layout, parent, false);

        }
        TextView txt = view.findViewById(R.id.name);
        final CircleImageView img = view.findViewById(R.id.appicon);

        img.setImageBitmap(items.get(position).getIcon());
        txt.setText(items.get(position).getLabel());
        return view;
    }

}
