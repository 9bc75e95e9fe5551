/* Stand-in for the MPAndroidChart library (not served here): written from this app's calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

/**
 * Bars, one per entry. An entry with several values is a stacked bar, its parts coloured by their
 * place in the stack; single bars take the data set's colours in turn.
 */
public class BarChart extends Chart<BarData> {

    private boolean fitBars;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    @Override
    protected void drawDataSet(Canvas canvas, DataSet<? extends Entry> set, int index) {
        float half = slotWidth() * (fitBars ? 0.45f : 0.4f);
        int position = 0;
        for (Entry entry : set.getEntries()) {
            float[] parts = ((BarEntry) entry).getYVals();
            float x = xToPixel(entry.getX());
            float base = 0f;
            for (int part = 0; part < parts.length; part++) {
                paint.setColor(set.getColor(parts.length > 1 ? part : position));
                canvas.drawRect(x - half, yToPixel(base + parts[part]), x + half, yToPixel(base), paint);
                base += parts[part];
            }
            drawValue(canvas, set, index, entry, x, yToPixel(base));
            position++;
        }
    }
}
