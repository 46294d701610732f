// Stand-in for MPAndroidChart 2.x's XAxis (com.github.mikephil.charting.components), which no registry serves.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.XAxisValueFormatter;

/**
 * The x axis: where its labels go, how they are spaced and how they are written.
 */
public class XAxis extends AxisBase {

    /**
     * Only two of the library's positions; TOP, BOTH_SIDED and TOP_INSIDE are missing here.
     */
    public enum XAxisPosition {
        /** Labels under the axis line. */
        BOTTOM,
        /** Labels above the axis line, inside the drawing area. */
        BOTTOM_INSIDE
    }

    private XAxisPosition mPosition = XAxisPosition.BOTTOM;
    private int mSpaceBetweenLabels = 4;
    private boolean mAvoidFirstLastClipping = false;
    private XAxisValueFormatter mValueFormatter;
    private int mLabelsToSkip = -1;

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }

    /** Minimum free space between two labels, in characters. */
    public void setSpaceBetweenLabels(int characters) {
        mSpaceBetweenLabels = characters;
        mLabelsToSkip = -1;
    }

    public int getSpaceBetweenLabels() {
        return mSpaceBetweenLabels;
    }

    /** Keeps the first and last labels inside the drawing area instead of centring them. */
    public void setAvoidFirstLastClipping(boolean enabled) {
        mAvoidFirstLastClipping = enabled;
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return mAvoidFirstLastClipping;
    }

    public void setValueFormatter(XAxisValueFormatter formatter) {
        mValueFormatter = formatter;
        mLabelsToSkip = -1;
    }

    public XAxisValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    /** Number of labels left out after each drawn one, or -1 while the chart must work it out. */
    public int getLabelsToSkip() {
        return mLabelsToSkip;
    }

    public void setLabelsToSkip(int count) {
        // Stored as given, so a negative count means work it out again; the library turns a
        // negative count into 0.
        mLabelsToSkip = count;
    }

    /** Makes the chart work out the label spacing again on its next draw. */
    public void resetLabelsToSkip() {
        mLabelsToSkip = -1;
    }
}
