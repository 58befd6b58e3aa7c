/*
 * Stand-in for the MPAndroidChart library, which no registry here serves: only the members that
 * this app calls, written from its callers.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

/** Bar entries with the colours of their stack levels and the labels of those levels. */
public class BarDataSet implements IBarDataSet {
    private final List<BarEntry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private String[] stackLabels = new String[0];

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
        colors.add(Color.GRAY);
    }

    @Override
    public List<BarEntry> getEntries() { return entries; }

    /** Stack level i takes colour i, repeating the list when there are more levels. */
    @Override
    public int getColor(int index) { return colors.get(index % colors.size()); }

    public List<Integer> getColors() { return colors; }

    public void setColors(List<Integer> colors) { this.colors = colors; }

    public String[] getStackLabels() { return stackLabels; }

    public void setStackLabels(String[] labels) { stackLabels = labels; }

    /**
     * Ignored here; MPAndroidChart stores it to draw entry icons.
     */
    public void setDrawIcons(boolean enabled) {}
}
