/*
 * Draws a row of page markers that shows at most maxVisible at a time, sliding a window over the
 * full marker list so the active marker stays near the middle. The markers list holds every marker
 * in order, while the child views are only the current window; visibleRange keeps the last window
 * so setActiveMarker can choose between animating and snapping the markers.
 */
package dortanix.iphonelauncher.ioslauncher.widgets.themes.test;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

import java.util.ArrayList;

public class PageIndicator extends LinearLayout {
    /**
     * Holds the first visible index and the exclusive end of the last window applied; both start
     * at 0.
     */
    public int[] visibleRange;
    public ArrayList<PageIndicatorMarker> markers;
    public int maxVisible;

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context,attrs,0);
        this.visibleRange = new int[2];
        this.markers = new ArrayList<>();

        // The windowSize attribute sets maxVisible, which defaults to 15.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PageIndicator,0, 0);
        this.maxVisible = a.getInteger(R.styleable.PageIndicator_windowSize, 15);
        this.visibleRange[0] = (this.visibleRange[1]= 0);
        a.recycle();
        // getLayoutTransition returns null unless the layout has layout transitions enabled, so
        // without one this line throws.
        getLayoutTransition().setDuration(175);
        

    }

    /**
     * Example with 20 markers, maxVisible 15 and activeIndex 10: visibleCount is 15, start is 3,
     * end is 18 and diff is 3, so markers 3 to 17 are shown; activeIndex 18 gives the window 5 to
     * 19. A negative index only prints a stack trace, and no marker is made active.
     */
    public void setActiveMarker(int activeIndex) {
        if(activeIndex < 0) new Throwable().printStackTrace();
        int visibleCount = Math.min(this.markers.size(), this.maxVisible);
        int start = Math.max(0, activeIndex - visibleCount / 2);
        int end = Math.min(this.markers.size(), start + this.maxVisible);
        int visibleCount2 = Math.min(this.markers.size(), visibleCount);
        // diff is the first visible index, because the window is the last visibleCount markers
        // before end.
        int diff = end - visibleCount2;
        int center = (end - diff) / 2;
        start = this.markers.size();
        boolean rangeChanging = (this.visibleRange[0] != diff) || (this.visibleRange[1] != end);
        LayoutTransition layoutTransition = this.getLayoutTransition();
        // Add and remove animations are off while children are swapped, so the window changes at
        // once; they are turned back on at the end.
        layoutTransition.disableTransitionType(LayoutTransition.APPEARING);
        layoutTransition.disableTransitionType(LayoutTransition.DISAPPEARING);
        layoutTransition.disableTransitionType(LayoutTransition.CHANGE_APPEARING);
        layoutTransition.disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
        // Goes backwards so a removal does not shift children still to be visited; a child not in
        // markers gets index -1 and is removed.
        for(int i = this.getChildCount() - 1; i >= 0; --i) {
            PageIndicatorMarker v = (PageIndicatorMarker)this.getChildAt(i);
            int index = this.markers.indexOf(v);
            if((index < diff) || (index >= end)) {
                this.removeView(v);
            }
        }

        for(int i = 0; i < this.markers.size(); ++i) {
            PageIndicatorMarker v = this.markers.get(i);
            if((diff <= i) && (i < end)) {
                if(this.indexOfChild(v) < 0) {
                    // Inserting at i - diff keeps the children in the same order as markers.
                    this.addView(v, i - diff);
                }

                if(i == activeIndex) {
                    ViewPropertyAnimator animator = v.activeImage.animate();
                    // When the window moved, the marker goes straight to its final look instead of
                    // animating.
                    if(rangeChanging) {
                        animator.cancel();
                        v.activeImage.setAlpha(1.0f);
                        v.activeImage.setScaleX(1.0f);
                        v.activeImage.setScaleY(1.0f);
                        v.inactiveImage.animate().cancel();
                        v.inactiveImage.setAlpha(0.0f);
                    }
                    else {
                        animator.alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(175L).start();
                        v.inactiveImage.animate().alpha(0.0f).setDuration(175L).start();
                    }
                }
                else {
                    v.setActive(rangeChanging);
                }
            }
            else {
                v.setActive(true);
            }
        }

        layoutTransition.enableTransitionType(LayoutTransition.APPEARING);
        layoutTransition.enableTransitionType(LayoutTransition.DISAPPEARING);
        layoutTransition.enableTransitionType(LayoutTransition.CHANGE_APPEARING);
        layoutTransition.enableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
        this.visibleRange[0] = diff;
        this.visibleRange[1] = end;
    }

}
