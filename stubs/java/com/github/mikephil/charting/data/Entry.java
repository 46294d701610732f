// Stand-in for MPAndroidChart 2.x's Entry (com.github.mikephil.charting.data), which no registry serves.
package com.github.mikephil.charting.data;

/**
 * One point of a data set: its value and the index of its label in the chart's x values.
 */
public class Entry {
    /**
     * Final, so there is no setVal here, unlike the library.
     */
    private final float mVal;
    private int mXIndex;

    public Entry(float val, int xIndex) {
        mVal = val;
        mXIndex = xIndex;
    }

    public float getVal() {
        return mVal;
    }

    public int getXIndex() {
        return mXIndex;
    }

    public void setXIndex(int xIndex) {
        mXIndex = xIndex;
    }
}
