// Stand-in for MPAndroidChart's LineDataSet: entries with the styling the chart draws them with.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * The chart reads these public styling fields directly. The label, highlighting and mode are
 * ignored here, where the library would use the mode to draw curves.
 */
public class LineDataSet {
    /** How the line between the points is drawn; the stand-in chart draws straight segments. */
    public enum Mode { CUBIC_BEZIER }

    private final List<Entry> entries;
    public float lineWidth;
    public float circleRadius;
    public int circleColor;
    public float valueTextSize;
    public int valueTextColor;
    public Typeface valueTypeface;
    public ValueFormatter valueFormatter;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }

    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    public void setCircleRadius(float radius) {
        this.circleRadius = radius;
    }

    public void setHighlightEnabled(boolean enabled) {
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public void setMode(Mode mode) {
    }

    public void setValueTypeface(Typeface typeface) {
        this.valueTypeface = typeface;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }
}
