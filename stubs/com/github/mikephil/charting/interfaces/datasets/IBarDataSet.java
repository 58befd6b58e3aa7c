/*
 * Stand-in for the MPAndroidChart library, which no registry here serves: only the members that
 * this app calls, written from its callers.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/** What BarChart reads of a data set. */
public interface IBarDataSet {
    List<BarEntry> getEntries();

    int getColor(int index);
}
