// Stand-in for MPAndroidChart 2.x's OnChartValueSelectedListener (com.github.mikephil.charting.listener), which no registry serves.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Told when a point gets selected, by touch or by LineChart.highlightValue.
 */
public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, int dataSetIndex, Highlight h);

    void onNothingSelected();
}
