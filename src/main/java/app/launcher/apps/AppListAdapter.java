/*
 * Binds AppItem entries into a RecyclerView list where each row shows a circular app icon and the
 * item's name. The icon comes from PackageManager by package name. Each icon view gets an
 * AppCardClickListener for its item, and the name view is made visible on every bind.
 */
package app.launcher.apps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import app.library.AppItem;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

public class AppListAdapter
        extends RecyclerView.Adapter<AppListAdapter.AppListViewHolder> {
    /**
     * Created once from the constructor's context and reused for every row.
     */
    public LayoutInflater inflater;
    public ArrayList<AppItem> apps;

    public Context context;

    // class view holder holding the widgets in layout
    public class AppListViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public CircleImageView iconView;
        public TextView nameView;

        public AppListViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.card_view);

            iconView = itemView.findViewById(R.id.imageview);
            nameView = itemView.findViewById(R.id.Apk_Name);
        }
    }

    // Constructor
    public AppListAdapter(Context ctx, ArrayList<AppItem> data)
    {
        inflater = LayoutInflater.from(ctx);
        this.apps = data;
        this.context = ctx;
    }

    @Override
    public AppListViewHolder onCreateViewHolder(ViewGroup parent,
                                                 int viewType)
    {
        View view = inflater
                .inflate(R.layout.cardview_layout, parent,
                        false);
        AppListViewHolder holder
                = new AppListViewHolder(view);

        return holder;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(AppListViewHolder holder,
                                    int position)
    {
        AppItem appItem = apps.get(position);
        // Starts as null, so when the package is not found the icon view is cleared instead of
        // keeping a recycled row's old icon.
        Drawable icon = null;
        String packageName = appItem.packageName;
        try {
            icon =context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        holder.iconView.setImageDrawable(icon);
        // The listener captures the item itself, not its position, so later changes to apps don't
        // change which item it acts on.
        holder.iconView.setOnClickListener(new AppCardClickListener(this,appItem));
        holder.iconView.setBackgroundColor(android.R.color.transparent);
        holder.cardView.setBackgroundColor(android.R.color.transparent);


        String labelText = appItem.name;
        // Set visible on each bind, so a recycled row shows its name whatever state it was in
        // before.
        holder.nameView.setVisibility(View.VISIBLE);
        holder.nameView.setText(labelText);

    }



    @Override
    public int getItemCount()
    {
        return apps.size();
    }
}
