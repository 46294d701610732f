// Stand-in for MPAndroidChart 2.x's LineData (com.github.mikephil.charting.data), which no registry serves.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import java.util.List;

/**
 * The x labels of a chart and its single line. Both lists are kept, not copied.
 */
public class LineData {
    private final List<String> mXVals;
    private final LineDataSet mDataSet;
    private Typeface mValueTypeface;
    private float mValueTextSize = 10f;
    private boolean mDrawValues = true;
    private boolean mHighlightEnabled = true;

    public LineData(List<String> xVals, LineDataSet dataSet) {
        // Nothing is checked here; the library throws IllegalArgumentException when the line has
        // more entries than x labels.
        mXVals = xVals;
        mDataSet = dataSet;
    }

    public List<String> getXVals() {
        return mXVals;
    }

    /** The line for index 0, null for any other index. */
    public LineDataSet getDataSetByIndex(int index) {
        return index == 0 ? mDataSet : null;
    }

    /** Removes the label at index. The entries are left as they are. */
    public void removeXValue(int index) {
        mXVals.remove(index);
    }

    public void setValueTypeface(Typeface typeface) {
        mValueTypeface = typeface;
    }

    public Typeface getValueTypeface() {
        return mValueTypeface;
    }

    /** In dp. */
    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    /** Whether each point's value is written above it. */
    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    /** Whether touching the chart selects a point. */
    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }
}
