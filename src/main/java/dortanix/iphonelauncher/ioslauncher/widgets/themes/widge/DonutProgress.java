/*
 * setMax and setProgress store a value and call invalidate; onDraw then paints the track and the
 * arc from the two public fields. Writing those fields directly redraws nothing until the next
 * invalidate. Both paints share one stroke width, set once in the constructor.
 */
package dortanix.iphonelauncher.ioslauncher.widgets.themes.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring filled clockwise from the top to progress/max, over a faint full ring.
 */
public class DonutProgress extends View {
    public int max = 100;
    public int progress = 0;
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 dp in pixels: at density 2.0 the stroke is 16 px.
        float stroke = 8 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0x55FFFFFF);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.GREEN);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting by half the stroke keeps the stroke inside the view. With a 200x120 view and a
        // 16 px stroke the ring's box is 8..112 on both axes, a circle at the left edge.
        float half = progressPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // The one RectF is reset on each draw instead of a new one being allocated.
        bounds.set(half, half, size - half, size - half);
        canvas.drawOval(bounds, trackPaint);
        // Clamped so a progress above max or below 0 draws a full or an empty ring.
        float fraction = max > 0 ? Math.max(0f, Math.min(1f, (float) progress / max)) : 0f;
        // -90 degrees is the top. Progress 25 of max 100 gives 0.25, a 90-degree clockwise sweep
        // to the right-hand side; the float cast keeps 25/100 from dividing to 0.
        canvas.drawArc(bounds, -90f, 360f * fraction, false, progressPaint);
    }
}
