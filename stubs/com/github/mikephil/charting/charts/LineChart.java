// Stand-in for MPAndroidChart's LineChart: keeps its data and draws each data set as straight
// segments through its points, with circles and formatted value labels; no axes, legend or
// description, and no animation or scaling.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Unlike MPAndroidChart, which also draws axes, legend and description and can animate and scale,
 * this view draws only each set's points, straight segments and value labels, scaled into the view
 * with a 24dp margin. Its component getters all return one shared object whose settings change
 * nothing.
 */
public class LineChart extends View {
    private final ComponentBase component = new ComponentBase();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public ComponentBase getDescription() {
        return component;
    }

    public ComponentBase getLegend() {
        return component;
    }

    public ComponentBase getXAxis() {
        return component;
    }

    public ComponentBase getAxisLeft() {
        return component;
    }

    public ComponentBase getAxisRight() {
        return component;
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    /** The chart is drawn at once. */
    public void animateY(int durationMillis) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float pad = 24 * density;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            int count = set.getEntryCount();
            float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
            float w = getWidth() - 2 * pad, h = getHeight() - 2 * pad;
            paint.setStrokeWidth(set.lineWidth * density);
            paint.setTextSize(set.valueTextSize * density);
            paint.setTypeface(set.valueTypeface);
            float lastX = 0, lastY = 0;
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                // Each set is scaled on its own. When all of a set's x (or y) values are equal,
                // its points are centred, so a set with one entry lands in the middle.
                float x = pad + (maxX > minX ? (e.getX() - minX) / (maxX - minX) : 0.5f) * w;
                float y = pad + (maxY > minY ? (maxY - e.getY()) / (maxY - minY) : 0.5f) * h;
                paint.setColor(set.circleColor);
                if (i > 0) {
                    canvas.drawLine(lastX, lastY, x, y, paint);
                }
                canvas.drawCircle(x, y, set.circleRadius * density, paint);
                paint.setColor(set.valueTextColor);
                canvas.drawText(set.valueFormatter.getFormattedValue(e.getY()), x, y - 2 * set.circleRadius * density, paint);
                lastX = x;
                lastY = y;
            }
        }
    }
}
