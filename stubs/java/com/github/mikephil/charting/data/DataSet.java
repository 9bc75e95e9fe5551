/* Stand-in for the MPAndroidChart library (not served here): written from this app's calls. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.ArrayList;
import java.util.List;

/** Entries with their colours (used in turn), value text size and value formatter. */
public abstract class DataSet<T extends Entry> {
    private final List<T> entries;
    private List<Integer> colors = new ArrayList<>();
    private float valueTextSize = 10f;
    private IValueFormatter valueFormatter;

    /**
     * The label is ignored here, while MPAndroidChart keeps it for the legend.
     */
    protected DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        colors.add(Color.rgb(140, 234, 255));
    }

    public void addEntry(T entry) {
        entries.add(entry);
    }

    public List<T> getEntries() {
        return entries;
    }

    public void setColors(List<Integer> colors) {
        this.colors = new ArrayList<>(colors);
    }

    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    public void addColor(int color) {
        colors.add(color);
    }

    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public IValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
