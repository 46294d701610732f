// Stand-in for MPAndroidChart 2.x's LineDataProvider (com.github.mikephil.charting.interfaces), which no registry serves.
package com.github.mikephil.charting.interfaces;

/**
 * The chart drawing a line, handed to a FillFormatter. The project's formatter does not read it,
 * so it declares nothing.
 */
public interface LineDataProvider {
}
