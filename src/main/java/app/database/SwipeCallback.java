package app.database;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.launcher.apps.AppGridAdapter;

import java.util.Objects;

/**
 * Puts an item view back to its resting state once touch handling of it ends.
 */
public class SwipeCallback extends ItemTouchHelper.Callback {

    public interface SwipeListener {


    }
    public final SwipeListener listener;

    public SwipeCallback(SwipeListener listener) {
        this.listener = listener;
    }

    // No drag or swipe directions: the dock's items are not moved by touch.
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final View view = viewHolder.itemView;

        // Restores the elevation saved while the item was dragged and clears the translation,
        // which puts the view back at its laid-out position.
        getDefaultUIUtil().clearView(view);

        if (viewHolder instanceof AppGridAdapter.AppGridViewHolder) {
            // The listener must be an AppGridAdapter. Any other type throws ClassCastException,
            // and null throws NullPointerException.
            Objects.requireNonNull((AppGridAdapter) listener);
        }
    }
}
