/*
 * Stand-in for the DecoView library, which no registry here serves: only the members that this
 * app calls, written from its callers.
 */
package com.hookedonplay.decoviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.hookedonplay.decoviewlib.charts.SeriesItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A ring chart. It keeps its series and draws each, in the order added, as an arc whose share of
 * the ring is the series' value within its range, so the last one added lies on top.
 */
public class DecoView extends View {
    private final List<SeriesItem> series = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int totalAngle = 360;
    private int rotateAngle = 0;

    public DecoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    /** Adds a series and returns its index. */
    public int addSeries(SeriesItem item) {
        series.add(item);
        invalidate();
        return series.size() - 1;
    }

    /**
     * The ring spans totalAngle degrees, its gap centred at the bottom, turned by rotateAngle.
     */
    public void configureAngles(int totalAngle, int rotateAngle) {
        this.totalAngle = totalAngle;
        this.rotateAngle = rotateAngle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        float start = 90 + (360 - totalAngle) / 2f + rotateAngle;
        for (SeriesItem item : series) {
            float share = (item.getInitialValue() - item.getMinValue())
                    / (item.getMaxValue() - item.getMinValue());
            paint.setColor(item.getColor());
            canvas.drawArc(bounds, start, totalAngle * share, false, paint);
        }
    }
}
