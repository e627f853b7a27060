/*
 * Shows a grid of wallpaper drawables and turns taps on them into a launch of Set_Wallpaper. The
 * two constructors fill different fields. The items constructor sets the inflater and list used
 * for binding, while the listener constructor sets the listener and gesture detector used for
 * taps, so binding and tap handling need separate instances. Touch interception reads the tapped
 * wallpaper from the listener's activity list, not from this adapter's items.
 */
package app.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.wallpaper.Set_Wallpaper;
import dortanix.iphonelauncher.ioslauncher.widgets.themes.wallpaper.WallpaperActivity;

public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.ImageViewHolder> implements RecyclerView.OnItemTouchListener {
    public List<WallpaperItem> items;
    public LayoutInflater inflater;
    public ItemClickListener listener;
    public GestureDetector gestureDetector;

    public WallpaperAdapter(Context context, ItemClickListener listener){
        this.listener = listener;
        gestureDetector = new GestureDetector(context,new GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes gestureDetector.onTouchEvent report true on the up event of
                // a single tap, which is what onInterceptTouchEvent checks.
                return true;
            }
        });
    }
    public  WallpaperAdapter(Context context, List<WallpaperItem> items){
        inflater = LayoutInflater.from(context);
        this.items = items;

    }


    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.image_item, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        WallpaperItem item = items.get(position);
        holder.imageView.setImageResource(item.resId);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // A null listener, as after the items constructor, stops the check before gestureDetector
        // is used.
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            int position = rv.getChildAdapterPosition(child);
            // a tap opens the tapped wallpaper in Set_Wallpaper
            WallpaperActivity.WallpaperClickListener clickListener = (WallpaperActivity.WallpaperClickListener) listener;
            // The position indexes the activity's wallpapers list, so that list must follow the
            // grid's adapter order.
            WallpaperItem item = clickListener.activity.wallpapers.get(position);
            Intent intent = new Intent(clickListener.activity, Set_Wallpaper.class);
            // The extra named url carries the drawable resource id as an int.
            intent.putExtra("url", item.resId);
            clickListener.activity.startActivity(intent);
        }
        // Returning false lets the RecyclerView keep handling the gesture, so scrolling still
        // works.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView= itemView.findViewById(R.id.image_item);
        }
    }
    public interface ItemClickListener{
    }
}
