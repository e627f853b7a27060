/*
 * Binds AppItem entries to card views: each card shows the item's icon bitmap and label, and a tap
 * on the card starts that item's package. Card colors depend on a boolean read from the private
 * SEARCH_BAR preferences on every bind. The adapter keeps the list given to its constructor and
 * indexes into it by position, so getView shows whatever that list holds at bind time.
 */
package app.launcher.apps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

public class AppCardAdapter extends ArrayAdapter<AppItem> {
    public ArrayList<AppItem> items;
    public Context context;

    public AppCardAdapter(Context context, ArrayList<AppItem> items) {
        super(context, R.layout.cardview_layout, items);
        this.context = context;
        this.items = items;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A new card is inflated only when no recycled view is offered; otherwise the recycled
        // card's child views are rebound.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cardview_layout, parent, false);
        }

        CardView cardView = convertView.findViewById(R.id.card_view);
        TextView name = convertView.findViewById(R.id.Apk_Name);
        ImageView image = convertView.findViewById(R.id.imageview);
        image.setImageBitmap(items.get(position).getIcon());
        name.setText(items.get(position).getLabel());

        // Transparent card with white text while the search bar option is off
        SharedPreferences preferences = context.getSharedPreferences("SEARCH_BAR", Context.MODE_PRIVATE);
        if (preferences.getBoolean("search", false)) {

        } else {
            cardView.setBackgroundColor(android.R.color.transparent);
            image.setBackgroundColor(android.R.color.transparent);
            name.setTextColor(context.getResources().getColor(R.color.white));
        }

        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is captured when the card is bound and looked up again on click; a null
                // intent means the package has no launchable activity, so the tap does nothing.
                Intent i = context.getPackageManager().getLaunchIntentForPackage(items.get(position).packageName);
                if (i != null) context.startActivity(i);
            }
        });

        return convertView;
    }
}
