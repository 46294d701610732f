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

    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private int mLabelCount = 6;
    private boolean mForceLabels = false;
    private boolean mStartAtZero = true;
    private float mAxisMaxValue = Float.NaN;
    private float mAxisMinValue = Float.NaN;

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position;
    }

    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
        mForceLabels = force;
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
