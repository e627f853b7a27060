/*
 * Feeds a view's touches to a GestureDetector and reacts to flings. A mostly horizontal fling to
 * the right calls onSwipeRight. One to the left casts this listener to
 * MainActivity.HomeSwipeTouchListener, opens that activity's drawer from the end edge and shows a
 * toast. Vertical flings are consumed with no further action. Any exception in these steps is
 * caught and printed, and the fling is then reported as unhandled.
 */
package app.launcher.apps;

import android.content.Context;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import java.util.Objects;

import dortanix.iphonelauncher.ioslauncher.widgets.themes.MainActivity;

public class SwipeTouchListener implements View.OnTouchListener {
    public final GestureDetector detector;

    public SwipeTouchListener(Context context) {
        detector = new GestureDetector(context, new SwipeGestureListener());
    }

    private final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // onDown must return true, or the detector drops the rest of the gesture and onFling
            // is never called.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            boolean result = false;
            try {
                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                // The axis is chosen by the larger travel, and ties go to the vertical branch.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    // Both distance and speed must exceed 100. For example, a 150-pixel swipe at
                    // 80 pixels per second is ignored and returns false.
                    if (Math.abs(diffX) > 100 && Math.abs(velocityX) > 100) {
                        if (diffX > 0) {
                            onSwipeRight();
                        } else {
                            // Left swipes are handled for MainActivity's own subclass of this listener
                            MainActivity mainActivity = ((MainActivity.HomeSwipeTouchListener) SwipeTouchListener.this).activity;
                            mainActivity.drawerLayout.openDrawer(Gravity.END);
                            Toast.makeText(mainActivity, "right", Toast.LENGTH_SHORT).show();
                        }
                        // result is set only after the branch's calls return, so a throw from
                        // onSwipeRight or the cast leaves it false.
                        result = true;
                    }
                } else if (Math.abs(diffY) > 100 && Math.abs(velocityY) > 100) {
                    if (diffY > 0) {
                        Objects.requireNonNull(SwipeTouchListener.this);
                    } else {
                        Objects.requireNonNull(SwipeTouchListener.this);
                    }

                    result = true;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return result;
        }
    }

    // Throws a NullPointerException unless overridden
    public void onSwipeRight() {
        throw new NullPointerException();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns the detector's verdict. Since onDown returns true, the view keeps receiving the
        // gesture's later events.
        return detector.onTouchEvent(event);
    }
}
