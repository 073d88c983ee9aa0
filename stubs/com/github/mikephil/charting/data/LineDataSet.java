// Stand-in for MPAndroidChart's LineDataSet: entries with their label and styling, kept as fields.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class LineDataSet {
    /** How the line between the points is drawn. */
    public enum Mode { LINEAR, CUBIC_BEZIER }

    private final List<Entry> entries;
    public final String label;
    public float lineWidth = 2.5f;
    public float circleRadius = 4f;
    public boolean highlightEnabled = true;
    public int circleColor = 0xFF8CEAFF;
    public float valueTextSize = 9f;
    public int valueTextColor = 0xFF000000;
    public Mode mode = Mode.LINEAR;
    public Typeface valueTypeface;
    public ValueFormatter valueFormatter = new ValueFormatter();

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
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
        this.highlightEnabled = enabled;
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
        this.mode = mode;
    }

    public void setValueTypeface(Typeface typeface) {
        this.valueTypeface = typeface;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }
}
