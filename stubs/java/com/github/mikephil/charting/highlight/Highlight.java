// Stand-in for MPAndroidChart 2.x's Highlight (com.github.mikephil.charting.highlight), which no registry serves.
package com.github.mikephil.charting.highlight;

/**
 * The selected point: its x index and the index of its data set.
 */
public class Highlight {
    private final int mXIndex;
    private final int mDataSetIndex;

    public Highlight(int xIndex, int dataSetIndex) {
        mXIndex = xIndex;
        mDataSetIndex = dataSetIndex;
    }

    public int getXIndex() {
        return mXIndex;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }
}
