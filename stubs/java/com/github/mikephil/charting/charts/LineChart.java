/* Stand-in for the MPAndroidChart library (not served here): written from this app's calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/** A line through the entries in their order, with a circle on each when the radius is above 0. */
public class LineChart extends Chart<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawDataSet(Canvas canvas, DataSet<? extends Entry> set, int index) {
        float radius = ((LineDataSet) set).getCircleRadius();
        Entry previous = null;
        for (Entry entry : set.getEntries()) {
            paint.setColor(set.getColor(0));
            paint.setStrokeWidth(3f);
            float x = xToPixel(entry.getX());
            float y = yToPixel(entry.getY());
            if (previous != null) {
                canvas.drawLine(xToPixel(previous.getX()), yToPixel(previous.getY()), x, y, paint);
            }
            if (radius > 0) {
                canvas.drawCircle(x, y, radius, paint);
            }
            drawValue(canvas, set, index, entry, x, y);
            previous = entry;
        }
    }
}
