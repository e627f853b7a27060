package app.launcher.ios.theme.apps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.launcher.apps.AppItem;
import app.launcher.apps.AppRecord2;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

/**
 * The home grid: one cell per app with its icon and label; a tap on a cell starts that app.
 * Built with (context, recyclerView, listener) it serves as the grid's item touch listener
 * instead, like ImageGridAdapter.
 */
public class AppRecyclerAdapter extends RecyclerView.Adapter<AppRecyclerAdapter.AppViewHolder> implements RecyclerView.OnItemTouchListener {
    public ArrayList<AppItem> apps;
    /**
     * The phone table rows. The stored labels and icons are already applied to the AppItems, and
     * the two lists do not line up by index once an app is hidden, so cells read only apps.
     */
    public ArrayList<AppRecord2> records;
    public Context context;
    public ItemClickListener listener;
    public GestureDetector gestureDetector;

    public interface ItemClickListener {
        default void onItemClick(View view, int position) {
        }

        default void onItemLongClick(View view, int position) {
        }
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

    public AppRecyclerAdapter(Context context, ArrayList<AppItem> apps, ArrayList<AppRecord2> records) {
        this.context = context;
        this.apps = apps;
        this.records = records;
    }

    /**
     * This constructor sets only listener and gestureDetector; context and apps are left unset.
     */
    public AppRecyclerAdapter(Context context, final RecyclerView recyclerView, ItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && AppRecyclerAdapter.this.listener != null) {
                    AppRecyclerAdapter.this.listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cardview_layout2, parent, false);
        return new AppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.imageView.setImageBitmap(apps.get(position).getIcon());
        holder.nameView.setText(apps.get(position).getLabel());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(apps.get(position).packageName);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // Returning false leaves every event with the RecyclerView and its cells.
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
        }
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
