/* Stand-in for the CircleProgressView library (not served here): written from this app's calls. */
package at.grabner.circleprogress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A progress circle: an arc for value / max, with the value and its unit ("%" when the maximum is
 * 100) written in the middle. The maximum may be set after the value.
 */
public class CircleProgressView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float value;
    private float maxValue = 100f;
    private int unitColor = Color.DKGRAY;
    private ValueAnimator animator;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUnitColor(int color) {
        unitColor = color;
        invalidate();
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    /** Moves the circle from its current value to the new one over the given time. */
    public void setValueAnimated(float newValue, long durationMillis) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(value, newValue);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(animation -> {
            value = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
        value = newValue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(bounds, 0, 360, false, paint);
        paint.setColor(Color.rgb(21, 101, 192));
        float shown = animator != null && animator.isRunning() ? (float) animator.getAnimatedValue() : value;
        float sweep = maxValue <= 0 ? 0 : 360f * Math.min(shown, maxValue) / maxValue;
        canvas.drawArc(bounds, -90, sweep, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(unitColor);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(Math.min(getWidth(), getHeight()) / 4f);
        String text = Math.round(shown) + (maxValue == 100f ? "%" : "/" + Math.round(maxValue));
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f + paint.getTextSize() / 3f, paint);
    }
}
