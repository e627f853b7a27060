/*
 * Each cell inflates cardview_layout2 and is bound from apps at its adapter position: the
 * AppItem's bitmap goes to imageview, its label to Apk_Name, and a click asks the package manager
 * for that package's launch intent. apps and context, set by the list constructor, are the only
 * state any method reads. As a touch listener it returns false from interception and its other
 * callbacks are empty, so scrolling and cell clicks reach the grid unchanged.
 */
package app.launcher.ios.theme.apps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.launcher.apps.AppItem;
import app.launcher.apps.PhoneAppRecord;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

/**
 * The home grid: one cell per app with its icon and label; a tap on a cell starts that app.
 * Built with (context, recyclerView, listener) it serves as the grid's item touch listener
 * instead, and leaves every event with the grid.
 */
public class AppRecyclerAdapter extends RecyclerView.Adapter<AppRecyclerAdapter.AppViewHolder> implements RecyclerView.OnItemTouchListener {
    /**
     * The caller's list itself, not a copy: getItemCount and every bind and tap read it, so
     * changes show once the adapter is notified.
     */
    public ArrayList<AppItem> apps;
    public Context context;

    /** The grid's touch listener is built with one that handles no event, so none is passed on. */
    public interface ItemClickListener {
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView nameView;

        public AppViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.imageview);
            nameView = itemView.findViewById(R.id.Apk_Name);
        }
    }

    /**
     * The phone table rows are already applied to the AppItems, and the two lists do not line up
     * by index once an app is hidden, so cells read only apps.
     */
    public AppRecyclerAdapter(Context context, ArrayList<AppItem> apps, ArrayList<PhoneAppRecord> records) {
        this.context = context;
        this.apps = apps;
    }

    public AppRecyclerAdapter(Context context, RecyclerView recyclerView, ItemClickListener listener) {
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the cell itself; passing parent
        // still gives the cell the grid's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.cardview_layout2, parent, false);
        return new AppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.imageView.setImageBitmap(apps.get(position).getIcon());
        holder.nameView.setText(apps.get(position).getLabel());
        // A new listener is set on every bind, replacing the recycled view's old one, so a reused
        // cell starts the app now bound to it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind. A package with no launcher entry gets a null
                // intent, and the tap starts nothing.
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(apps.get(position).packageName);
                if (intent != null) context.startActivity(intent);
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        return false;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {

    }
}
