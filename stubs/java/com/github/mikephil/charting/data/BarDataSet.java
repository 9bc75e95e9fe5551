/* Stand-in for the MPAndroidChart library (not served here): written from this app's calls. */
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    /** The names of a stack's parts belong to the legend, which this chart does not draw. */
    public void setStackLabels(String[] labels) {
    }
}
