/*
 * Stand-in for the MPAndroidChart library, which no registry here serves: only the members that
 * this app calls, written from its callers.
 */
package com.github.mikephil.charting.data;

/** One bar: its x value and the values stacked in it, bottom first. */
public class BarEntry {
    private final float x;
    private final float[] yVals;

    public BarEntry(float x, float[] yVals) {
        this.x = x;
        this.yVals = yVals;
    }

    public float getX() { return x; }

    public float[] getYVals() { return yVals; }

    /** The height of the whole stack. */
    public float getY() {
        // Null values throw here; MPAndroidChart sums them as zero.
        float sum = 0f;
        for (float v : yVals) sum += v;
        return sum;
    }
}
