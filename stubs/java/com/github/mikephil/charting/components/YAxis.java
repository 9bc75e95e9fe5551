/* Stand-in for the MPAndroidChart library (not served here): written from this app's calls. */
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** A value axis: its labels, line, grid and zero line, and an optional fixed minimum. */
public class YAxis extends ComponentBase {
    boolean drawLabels = true;
    boolean drawAxisLine = true;
    boolean drawGridLines = true;
    boolean drawZeroLine;
    int zeroLineColor = Color.GRAY;
    Float axisMinValue;

    public void setDrawLabels(boolean drawLabels) {
        this.drawLabels = drawLabels;
    }

    public void setDrawAxisLine(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public void setDrawZeroLine(boolean drawZeroLine) {
        this.drawZeroLine = drawZeroLine;
    }

    public void setZeroLineColor(int color) {
        zeroLineColor = color;
    }

    public void setAxisMinValue(float min) {
        axisMinValue = min;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public boolean isDrawZeroLineEnabled() {
        return drawZeroLine;
    }

    public int getZeroLineColor() {
        return zeroLineColor;
    }

    public float getAxisMinimum(float dataMin) {
        // Without a fixed minimum, this stub starts the axis at zero, or at the lowest value if
        // that is negative, with no space below; MPAndroidChart puts the minimum below the lowest
        // value by a share of the range.
        return axisMinValue != null ? axisMinValue : Math.min(0f, dataMin);
    }
}
