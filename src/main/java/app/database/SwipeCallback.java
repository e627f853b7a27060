package app.database;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import c.i.j.x;
import c.t.c.n;

import app.launcher.apps.AppGridAdapter;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

/**
 * Puts an item view back to its resting state once touch handling of it ends.
 */
public class SwipeCallback extends n.d_2 {

    public interface SwipeListener {


    }
    public final SwipeListener listener;

    public SwipeCallback(SwipeListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(RecyclerView recyclerView, RecyclerView.b0 viewHolder) {
        final View view = viewHolder.a_4;

        // restore the elevation saved while the item was dragged
        final Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        // Elevation is restored only when a Float was saved. The tag is cleared either way, so the
        // next drag saves a fresh value.
        if (tag instanceof Float) {
            AtomicInteger nextViewId = x.a_4;
            x.i_2.s(view, (float) tag);
        }
        view.setTag(R.id.item_touch_helper_previous_elevation, null);

        // Clearing the translation puts the view back at its laid-out position.
        view.setTranslationX(0f);
        view.setTranslationY(0f);

        if (viewHolder instanceof AppGridAdapter.AppGridViewHolder) {
            AppGridAdapter.AppGridViewHolder newViewHolder = (AppGridAdapter.AppGridViewHolder) viewHolder;
            // The listener must be an AppGridAdapter. Any other type throws ClassCastException,
            // and null throws NullPointerException.
            Objects.requireNonNull((AppGridAdapter) listener);
        }
    }
}
