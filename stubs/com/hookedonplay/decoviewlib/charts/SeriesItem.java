/*
 * Stand-in for the DecoView library, which no registry here serves: only the members that this
 * app calls, written from its callers.
 */
package com.hookedonplay.decoviewlib.charts;

/** One arc of a DecoView: its colour, its range and its value in that range. */
public class SeriesItem {
    private final int color;
    private final float minValue;
    private final float maxValue;
    private final float initialValue;

    private SeriesItem(Builder builder) {
        color = builder.color;
        minValue = builder.minValue;
        maxValue = builder.maxValue;
        initialValue = builder.initialValue;
    }

    public int getColor() { return color; }

    public float getMinValue() { return minValue; }

    public float getMaxValue() { return maxValue; }

    public float getInitialValue() { return initialValue; }

    public static class Builder {
        private final int color;
        private float minValue = 0f;
        private float maxValue = 100f;
        private float initialValue = 0f;

        public Builder(int color) {
            this.color = color;
        }

        public Builder setRange(float minValue, float maxValue, float initialValue) {
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.initialValue = initialValue;
            return this;
        }

        public SeriesItem build() {
            return new SeriesItem(this);
        }
    }
}
