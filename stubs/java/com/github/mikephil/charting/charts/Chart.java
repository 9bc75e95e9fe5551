/* Stand-in for the MPAndroidChart library (not served here): written from this app's calls. */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A plain chart view: draws its data scaled to the view (values grow in with animateY), the
 * texts of the value formatters, the description, and the no-data text when it has no data.
 */
public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    /**
     * Unlike MPAndroidChart, which draws the x axis labels and the legend, onDraw here never draws
     * the x axis or the legend; only their settings are kept.
     */
    private final XAxis xAxis = new XAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private T data;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.BLACK;
    private boolean touchEnabled = true;
    protected float phaseY = 1f;
    protected float minX;
    protected float maxX;
    protected float minY;
    protected float maxY;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchEnabled && super.onTouchEvent(event);
    }

    /** Grows the values from zero to their height over the given time. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(animation -> {
            phaseY = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(noDataTextColor);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        minX = Float.MAX_VALUE;
        maxX = -Float.MAX_VALUE;
        float lowest = Float.MAX_VALUE;
        // maxY starts at 0 and gets no space above the highest value, unlike MPAndroidChart, which
        // leaves room above the data.
        maxY = 0f;
        for (DataSet<? extends Entry> set : data.getDataSets()) {
            for (Entry entry : set.getEntries()) {
                minX = Math.min(minX, entry.getX());
                maxX = Math.max(maxX, entry.getX());
                lowest = Math.min(lowest, entry.getY());
                maxY = Math.max(maxY, entry.getY());
            }
        }
        minY = axisLeft.getAxisMinimum(lowest);
        if (maxY <= minY) {
            maxY = minY + 1f;
        }
        drawAxis(canvas);
        if (axisLeft.isDrawZeroLineEnabled()) {
            paint.setColor(axisLeft.getZeroLineColor());
            canvas.drawLine(0, yToPixel(0), getWidth(), yToPixel(0), paint);
        }
        int index = 0;
        for (DataSet<? extends Entry> set : data.getDataSets()) {
            drawDataSet(canvas, set, index++);
        }
        // The description here starts empty, so nothing is drawn unless text is set;
        // MPAndroidChart starts with a default label.
        if (!description.getText().isEmpty()) {
            paint.setColor(Color.BLACK);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - 4f, getHeight() - 4f, paint);
        }
    }

    /** The left axis, when enabled: its line, grid lines and labels at the bottom and top values. */
    private void drawAxis(Canvas canvas) {
        if (!axisLeft.isEnabled()) {
            return;
        }
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.LEFT);
        for (float value : new float[]{minY, maxY}) {
            if (axisLeft.isDrawGridLinesEnabled()) {
                canvas.drawLine(0, yToPixel(value), getWidth(), yToPixel(value), paint);
            }
            if (axisLeft.isDrawLabelsEnabled()) {
                canvas.drawText(String.valueOf(Math.round(value)), 2f, yToPixel(value) - 2f, paint);
            }
        }
        if (axisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(0, yToPixel(minY), 0, yToPixel(maxY), paint);
        }
    }

    protected abstract void drawDataSet(Canvas canvas, DataSet<? extends Entry> set, int index);

    /** The slots on the x axis: one for each whole x from the lowest to the highest. */
    protected float slotWidth() {
        return getWidth() / (maxX - minX + 1f);
    }

    protected float xToPixel(float x) {
        return (x - minX + 0.5f) * slotWidth();
    }

    protected float yToPixel(float y) {
        float top = paint.getTextSize() * 1.5f;
        return top + (getHeight() - top) * (1f - (y * phaseY - minY) / (maxY - minY));
    }

    /** Draws the formatter's text for an entry above the given point. */
    protected void drawValue(Canvas canvas, DataSet<? extends Entry> set, int index, Entry entry, float x, float y) {
        IValueFormatter formatter = set.getValueFormatter();
        String text = formatter == null ? String.valueOf(entry.getY())
                : formatter.getFormattedValue(entry.getY(), entry, index, viewPortHandler);
        if (!text.isEmpty()) {
            paint.setColor(Color.DKGRAY);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(set.getValueTextSize() * getResources().getDisplayMetrics().scaledDensity);
            canvas.drawText(text, x, y - 4f, paint);
        }
    }
}
