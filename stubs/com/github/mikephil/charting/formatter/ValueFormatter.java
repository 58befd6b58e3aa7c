/*
 * Stand-in for the MPAndroidChart library, which no registry here serves: only the members that
 * this app calls, written from its callers.
 */
package com.github.mikephil.charting.formatter;

/** Turns an axis value into its label. */
public abstract class ValueFormatter {
    /**
     * Abstract here; MPAndroidChart's returns String.valueOf(value).
     */
    public abstract String getFormattedValue(float value);
}
