// Replacement of the image slider library's adapter base (com.smarteist.autoimageslider).
package d.d.a;

import android.view.View;
import android.view.ViewGroup;

/** Adapter of a SliderView: makes one page view holder and binds it to a position. */
public abstract class g_2<VH extends g_2.a> {

    /** Number of pages. */
    public abstract int c();

    /** Makes a page view holder inside the slider. */
    public abstract VH onCreateViewHolder(ViewGroup parent);

    /** Shows the page at the position in the holder. */
    public abstract void onBindViewHolder(VH viewHolder, int position);

    /** Holder of one page view. */
    public static class a {
        public View itemView;

        public a(View itemView) {
            this.itemView = itemView;
        }
    }
}
