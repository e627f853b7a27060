/*
 * Sorts gestures reported by a GestureDetector built on the given activity. A double tap is
 * consumed. A scroll is consumed only when its larger axis moved more than 50 pixels in that
 * single event. Each consumed branch first checks that navigator is not null, so a null navigator
 * makes those gestures throw a NullPointerException.
 */
package app.launcher.apps;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.Objects;

public class ActivityGestureListener extends GestureDetector.SimpleOnGestureListener
{
    public final GestureNavigator navigator;

    public ActivityGestureListener(Activity activity, GestureNavigator navigator)
    {
        GestureDetector gestureDetector = new GestureDetector(activity, this);
        this.navigator = navigator;
    }


    public interface GestureNavigator
    {
    }

    @Override
    public boolean onDoubleTap(MotionEvent e)
    {
        Objects.requireNonNull(navigator);
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distX, float distY)
    {
        float absDistX = Math.abs(distX);
        float absDistY = Math.abs(distY);
        // The horizontal branch wins only when strictly larger, so a tie such as distX 30 and
        // distY -30 falls to the vertical check.
        if (absDistX > absDistY)
        {
            if (absDistX > 50.0F)
            {
                // Scroll distances are the old position minus the new one, so a positive distX
                // means the finger moved left.
                if (distX > 0.0F)
                {
                    Objects.requireNonNull(navigator);
                    return true;
                }
                Objects.requireNonNull(navigator);
                return true;
            }
        }
        else if (absDistY > 50.0F)
        {
            if (distY > 0.0F)
            {
                Objects.requireNonNull(navigator);
                return true;
            }
            Objects.requireNonNull(navigator);
            return true;
        }
        // Moves of 50 pixels or less on the dominant axis, such as distX 40 with distY 10, return
        // false.
        return false;
    }
}
