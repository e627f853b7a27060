/*
 * Binds a list of AppRecord entries into a RecyclerView grid of cards, each showing the record's
 * label and the icon PackageManager reports for its package. Each bound card gets a click listener
 * that launches the package and a long-click listener that opens the dock popup menu. Both
 * listeners keep the adapter and the bound position, and read apps and context from the adapter
 * only when they fire. The adapter also registers as an item touch listener, but it always lets
 * touches pass through.
 */
package app.launcher.apps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.database.SwipeCallback;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

public class AppGridAdapter extends RecyclerView.Adapter<AppGridAdapter.AppGridViewHolder> implements RecyclerView.OnItemTouchListener, SwipeCallback.SwipeListener {
    /**
     * The listeners look records up by their stored index, so the record at that index when a card
     * is tapped is the one acted on.
     */
    public List<AppRecord> apps;
    public Context context;

    public static class AppGridViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ImageView imageView;
        public TextView nameView;

        public AppGridViewHolder(View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.card_vieww);
            imageView = itemView.findViewById(R.id.imageview);
            nameView = itemView.findViewById(R.id.Apk_Name);
        }
    }

    public AppGridAdapter(Context context, List<AppRecord> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public AppGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.cardview_layout2, parent, false);
        return new AppGridViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(AppGridViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        String labelText = apps.get(position).label;
        holder.nameView.setText(labelText);
        // icon starts as the bundled launcher foreground, and it keeps that value if the package
        // lookup below fails.
        Drawable icon = context.getDrawable(R.drawable.ic_launcher_foreground);
        Log.d("hjhjhj", "onBindViewHolder: " + icon);
        try {
            icon = context.getPackageManager().getApplicationIcon(apps.get(position).packageName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        holder.imageView.setImageDrawable(icon);
        holder.imageView.setBackgroundColor(android.R.color.transparent);
        holder.cardView.setBackgroundColor(android.R.color.transparent);
        // Set click listener to launch the app
        holder.cardView.setOnClickListener(new AppItemClickListener(this, position));
        // The position is captured at bind time and is not re-read from the holder when the press
        // happens.
        holder.cardView.setOnLongClickListener(new AppItemLongClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        recyclerView.findChildViewUnder(e.getX(), e.getY());
        // Returning false leaves every touch with the RecyclerView, so scrolling and card clicks
        // are unaffected.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {

    }
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
