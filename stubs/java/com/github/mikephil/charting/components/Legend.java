// Stand-in for MPAndroidChart 2.x's Legend (com.github.mikephil.charting.components), which no registry serves.
package com.github.mikephil.charting.components;

/**
 * The chart's legend. This stand-in never draws one; it only keeps the setting.
 */
public class Legend {
    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
