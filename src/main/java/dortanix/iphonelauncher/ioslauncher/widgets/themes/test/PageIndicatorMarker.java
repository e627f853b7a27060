/*
 * A single page marker that switches between an active and an inactive image by fading and scaling
 * them.
 */
package dortanix.iphonelauncher.ioslauncher.widgets.themes.test;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.R;

public class PageIndicatorMarker extends FrameLayout {
    public ImageView activeImage;
    public ImageView inactiveImage;

    public PageIndicatorMarker(Context context, AttributeSet attrs) {
        super(context, attrs,0);
    }

    /**
     * Either way the marker ends up looking inactive; true applies this at once after cancelling
     * running animations, and false animates it over 175 ms.
     */
    public void setActive(boolean show) {
        if(show) {
            this.inactiveImage.animate().cancel();
            this.inactiveImage.setAlpha(1.0f);
            this.activeImage.animate().cancel();
            this.activeImage.setAlpha(0.0f);
            this.activeImage.setScaleX(0.5f);
            this.activeImage.setScaleY(0.5f);
        }
        else {
            this.inactiveImage.animate().alpha(1.0f).setDuration(175L).start();
            this.activeImage.animate().alpha(0.0f).scaleX(0.5f).scaleY(0.5f).setDuration(175L).start();
        }
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onFinishInflate() {
        // The image fields stay null until inflation finishes, so setActive must not run before
        // then.
        this.activeImage = this.findViewById(R.id.active);
        this.inactiveImage = this.findViewById(R.id.inactive);
    }
}
