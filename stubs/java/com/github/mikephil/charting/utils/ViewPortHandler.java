// Stand-in for MPAndroidChart 2.x's ViewPortHandler (com.github.mikephil.charting.utils), which no registry serves.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * The area of the chart the data is drawn in: the view's size less the viewport offsets.
 */
public class ViewPortHandler {
    private final RectF mContentRect = new RectF();

    /** Offsets are in pixels, from each edge of a view of the given size. */
    public void setDimens(float width, float height, float left, float top, float right, float bottom) {
        mContentRect.set(left, top, Math.max(left, width - right), Math.max(top, height - bottom));
    }

    public RectF getContentRect() {
        return mContentRect;
    }
}
