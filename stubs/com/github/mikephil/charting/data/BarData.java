/*
 * Stand-in for the MPAndroidChart library, which no registry here serves: only the members that
 * this app calls, written from its callers.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/** The data sets that a BarChart draws, and the width of a bar in x units. */
public class BarData {
    private final List<IBarDataSet> dataSets;
    private float barWidth = 0.85f;

    public BarData(List<IBarDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<IBarDataSet> getDataSets() { return dataSets; }

    public float getBarWidth() { return barWidth; }

    public void setBarWidth(float width) { barWidth = width; }

    /**
     * Ignored here; MPAndroidChart sets it on every data set.
     */
    public void setValueTextColor(int color) {}
}
