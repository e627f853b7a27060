// Replacement of the image slider library (com.smarteist.autoimageslider).
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import d.d.a.g_2;

/**
 * Shows its adapter's pages one at a time. While auto-cycling, run() moves to the next page every
 * r milliseconds, posted on handler b.
 */
public class SliderView extends FrameLayout implements Runnable {

    /** Handler that the cycling runs on. */
    public final Handler b = new Handler(Looper.getMainLooper());
    /** Time between slides, in milliseconds. */
    public int r = 2000;
    public g_2 adapter;
    public g_2.a holder;
    public int position;
    /** 0 steps forward, any other value steps backward. */
    public int autoCycleDirection;
    public boolean autoCycle;

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    /** Makes the page view and shows the first page. */
    public void setSliderAdapter(g_2 sliderAdapter) {
        adapter = sliderAdapter;
        removeAllViews();
        position = 0;
        // One view is rebound for each page, unlike the library's ViewPager of pages.
        holder = adapter.onCreateViewHolder(this);
        addView(holder.itemView);
        showPage();
    }

    public void setScrollTimeInSec(int seconds) {
        r = seconds * 1000;
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
    }

    @SuppressWarnings("unchecked")
    public void showPage() {
        if (adapter.c() > 0) {
            adapter.onBindViewHolder(holder, position);
        }
    }

    /** Moves to the next page and posts itself again while auto-cycling. */
    @Override
    public void run() {
        int count = adapter == null ? 0 : adapter.c();
        if (!autoCycle || count == 0) {
            return;
        }
        // Any direction other than 0 steps backward here, while the library's back-and-forth
        // direction (2) reverses at the ends instead of wrapping.
        int step = autoCycleDirection == 0 ? 1 : -1;
        position = ((position + step) % count + count) % count;
        showPage();
        b.postDelayed(this, r);
    }

    @Override
    public void onDetachedFromWindow() {
        b.removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
