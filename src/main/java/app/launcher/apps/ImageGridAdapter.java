/*
 * Shows ImageItem drawables in a RecyclerView grid. As an item touch listener, it turns taps and
 * long presses on its children into ImageItemClickListener calls that carry the child's adapter
 * position. The two constructors set different fields. The data constructor fills items and
 * context for binding. The listener constructor sets listener and builds the gesture detector,
 * leaving items and context null. Touch events are passed to the detector but never consumed.
 */
package app.launcher.apps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridAdapter.ImageViewHolder> implements RecyclerView.OnItemTouchListener {
    public List<ImageItem> items;
    public Context context;
    public ImageItemClickListener listener;
    /**
     * Set only by the listener constructor, which keeps the RecyclerView so the callbacks can
     * locate children.
     */
    public GestureDetector gestureDetector;

    public interface ImageItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.image_item2, parent, false);
        return new ImageViewHolder(view);
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.image_item);
        }
    }

    public ImageGridAdapter(Context context, List<ImageItem> data) {
        this.context = context;
        this.items = data;
    }

    public ImageGridAdapter(Context context, final RecyclerView recyclerView, ImageItemClickListener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true here makes the detector's onTouchEvent report the tap, which
                // onInterceptTouchEvent turns into onItemClick.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The child is found from the press coordinates because the detector has no view
                // of its own. A press over empty space finds null and is dropped.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && ImageGridAdapter.this.listener != null) {
                    ImageGridAdapter.this.listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ImageItem item = items.get(position);
        holder.imageView.setImageResource(item.resourceId);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // Because of short-circuiting, the detector sees an event only while a child is under the
        // finger and a listener is set.
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
        }
        // Returning false keeps every event flowing to the RecyclerView, so scrolling still works.
        return false;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {

    }
}
