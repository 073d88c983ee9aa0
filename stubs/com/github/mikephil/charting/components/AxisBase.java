// Stand-in for MPAndroidChart's axes (XAxis, YAxis): keeps which of their parts are drawn.
package com.github.mikephil.charting.components;

public class AxisBase extends ComponentBase {
    public boolean drawLabels = true;
    public boolean drawGridLines = true;
    public boolean drawAxisLine = true;

    public void setDrawLabels(boolean enabled) {
        this.drawLabels = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        this.drawAxisLine = enabled;
    }
}
