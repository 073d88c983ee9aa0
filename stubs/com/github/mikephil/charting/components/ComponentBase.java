// Stand-in for MPAndroidChart's chart components (Description, Legend): keeps whether it is shown.
package com.github.mikephil.charting.components;

public class ComponentBase {
    public boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
