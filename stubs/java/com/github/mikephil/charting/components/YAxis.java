// Stand-in for MPAndroidChart 2.x's YAxis (com.github.mikephil.charting.components), which no registry serves.
package com.github.mikephil.charting.components;

/**
 * A y axis. Its bounds, when set, fix the vertical scale; otherwise the data's bounds do. This
 * stand-in draws the axis line but no labels, so the label settings are only kept.
 */
public class YAxis extends AxisBase {

    public enum YAxisLabelPosition {
        OUTSIDE_CHART,
        INSIDE_CHART
    }

    private boolean mStartAtZero = true;
    private float mAxisMaxValue = Float.NaN;
    private float mAxisMinValue = Float.NaN;

    /** No effect: this stand-in draws no y labels. */
    public void setPosition(YAxisLabelPosition position) {
    }

    /** No effect: this stand-in draws no y labels. */
    public void setLabelCount(int count, boolean force) {
    }

    /** Without a minimum set, the scale starts at 0 instead of at the lowest value. */
    public void setStartAtZero(boolean startAtZero) {
        mStartAtZero = startAtZero;
    }

    public boolean isStartAtZeroEnabled() {
        return mStartAtZero;
    }

    public void setAxisMaxValue(float max) {
        mAxisMaxValue = max;
    }

    /** NaN when not set. */
    public float getAxisMaxValue() {
        return mAxisMaxValue;
    }

    public void setAxisMinValue(float min) {
        mAxisMinValue = min;
    }

    /** NaN when not set. */
    public float getAxisMinValue() {
        return mAxisMinValue;
    }
}
