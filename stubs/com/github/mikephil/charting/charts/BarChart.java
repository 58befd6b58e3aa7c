/*
 * Stand-in for the MPAndroidChart library, which no registry here serves: only the members that
 * this app calls, written from its callers.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Draws each entry of its BarData as a bar of stacked values, in the data set's colours, with the
 * x value under the x axis formatter at the top of the bar. Grid, shadow, zoom, value and
 * highlight options have no effect here.
 */
public class BarChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private boolean highlightFullBarEnabled = true;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public BarData getData() { return data; }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public boolean isHighlightFullBarEnabled() { return highlightFullBarEnabled; }

    public void setHighlightFullBarEnabled(boolean enabled) { highlightFullBarEnabled = enabled; }

    public void setMaxVisibleValueCount(int count) {}

    public void setPinchZoom(boolean enabled) {}

    public void setDrawGridBackground(boolean enabled) {}

    public void setDrawBarShadow(boolean enabled) {}

    public void setDrawValueAboveBar(boolean enabled) {}

    /** Bars always fill the view's width here. */
    public void setFitBars(boolean enabled) {}

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data the view stays blank here, whereas MPAndroidChart draws its no-data text.
        if (data == null) return;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = 0f;
        for (IBarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                maxY = Math.max(maxY, e.getY());
            }
        }
        // Nothing is drawn when no stack sums above zero. Axes, legend and description are never
        // drawn here, and their enabled flags are ignored, unlike the library.
        if (maxY <= 0f) return;
        float barWidth = data.getBarWidth();
        float scaleX = getWidth() / (maxX - minX + barWidth);
        float scaleY = getHeight() / maxY;
        paint.setTextSize(24f);
        for (IBarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                float left = (e.getX() - minX) * scaleX;
                float right = left + barWidth * scaleX;
                float bottom = getHeight();
                float[] values = e.getYVals();
                for (int i = 0; i < values.length; i++) {
                    paint.setColor(set.getColor(i));
                    float top = bottom - values[i] * scaleY;
                    canvas.drawRect(left, top, right, bottom, paint);
                    bottom = top;
                }
                paint.setColor(xAxis.getTextColor());
                String label = xAxis.getValueFormatter() == null ? String.valueOf((int) e.getX())
                        : xAxis.getValueFormatter().getFormattedValue(e.getX());
                float labelX = Math.min(left, getWidth() - paint.measureText(label));
                canvas.drawText(label, labelX, paint.getTextSize(), paint);
            }
        }
    }
}
