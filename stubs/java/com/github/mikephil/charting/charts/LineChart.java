// Stand-in for MPAndroidChart 2.x's LineChart (com.github.mikephil.charting.charts), which no registry serves.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.LineDataProvider;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;
import java.util.Locale;

/**
 * A line chart of one data set. Entry x indices are spread evenly over the width: the visible
 * window starts at the x given to moveViewToX and spans at most the maximum visible range (the
 * whole data otherwise). Values are scaled between the left axis' min and max when set, else
 * between the data's. Touching a point selects it. No zoom, drag or animation.
 */
public class LineChart extends View implements LineDataProvider {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final float mDensity;

    private LineData mData;
    private Highlight mHighlight;
    private OnChartValueSelectedListener mListener;
    /**
     * The default no-data text here differs from MPAndroidChart's, which reads "No chart data
     * available.".
     */
    private String mNoDataText = "Aucune donnée";
    private float mOffsetLeft, mOffsetTop, mOffsetRight, mOffsetBottom;
    private boolean mTouchEnabled = true;
    private float mVisibleXRangeMax = Float.NaN;
    private float mViewX = 0;

    // Recomputed by notifyDataSetChanged
    private float mDataYMin, mDataYMax;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    public void setData(LineData data) {
        mData = data;
        mHighlight = null;
        notifyDataSetChanged();
    }

    public LineData getData() {
        return mData;
    }

    /** Drops the data and the selection; the no-data text shows again. */
    public void clear() {
        mData = null;
        mHighlight = null;
        invalidate();
    }

    /** To call after the data's lists were edited. */
    public void notifyDataSetChanged() {
        // Only data set 0 sets the y range and decides whether the selection is kept, and onDraw
        // draws only that set. MPAndroidChart takes the min and max over every data set and draws
        // them all.
        LineDataSet set = mData == null ? null : mData.getDataSetByIndex(0);
        if (set != null && !set.getYVals().isEmpty()) {
            mDataYMin = set.getYMin();
            mDataYMax = set.getYMax();
        }
        if (mHighlight != null && (set == null || set.getEntryForXIndex(mHighlight.getXIndex()) == null)) {
            mHighlight = null;
        }
        mXAxis.resetLabelsToSkip();
        invalidate();
    }

    /** The x value (label) at index, or null. */
    public String getXValue(int index) {
        if (mData == null || index < 0 || index >= mData.getXVals().size()) {
            return null;
        }
        return mData.getXVals().get(index);
    }

    /**
     * Selects the entry of that data set with that x index and tells the listener. Without such
     * an entry the selection is dropped and the listener told nothing is selected.
     */
    public void highlightValue(int xIndex, int dataSetIndex) {
        LineDataSet set = mData == null ? null : mData.getDataSetByIndex(dataSetIndex);
        Entry e = set == null ? null : set.getEntryForXIndex(xIndex);
        if (e == null) {
            mHighlight = null;
            if (mListener != null) {
                mListener.onNothingSelected();
            }
        } else {
            mHighlight = new Highlight(xIndex, dataSetIndex);
            if (mListener != null) {
                mListener.onValueSelected(e, dataSetIndex, mHighlight);
            }
        }
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mListener = listener;
    }

    /** The largest number of x steps shown at once; the smallest one is not used here. */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        mVisibleXRangeMax = maxXRange;
        mXAxis.resetLabelsToSkip();
        invalidate();
    }

    /** The first x index inside the visible window. */
    public int getLowestVisibleXIndex() {
        return (int) Math.ceil(visibleStart());
    }

    /** The last x index inside the visible window. */
    public int getHighestVisibleXIndex() {
        return Math.min(xCount() - 1, (int) Math.floor(visibleStart() + visibleRange()));
    }

    /** Makes x the leftmost visible x index (as far as the data allows). */
    public void moveViewToX(float x) {
        mViewX = x;
        invalidate();
    }

    /** No animation: the chart draws its final state at once. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    /** Fixed offsets of the drawing area from the view's edges, in pixels. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mOffsetLeft = left;
        mOffsetTop = top;
        mOffsetRight = right;
        mOffsetBottom = bottom;
        invalidate();
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
        invalidate();
    }

    /** No effect: no description is drawn. */
    public void setDescription(String description) {
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    // No effect: this stand-in neither drags, zooms nor draws a grid background.
    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mXAxis.resetLabelsToSkip();
    }

    // ---- geometry

    private int xCount() {
        return mData == null ? 0 : mData.getXVals().size();
    }

    /** Number of x steps across the drawing area. */
    private float visibleRange() {
        float range = Math.max(0, xCount() - 1);
        if (!Float.isNaN(mVisibleXRangeMax) && mVisibleXRangeMax > 0) {
            range = Math.min(range, mVisibleXRangeMax);
        }
        return range;
    }

    /** The x index drawn at the left edge. */
    private float visibleStart() {
        float maxStart = Math.max(0, xCount() - 1 - visibleRange());
        return Math.max(0, Math.min(mViewX, maxStart));
    }

    private float xPixel(float xIndex, RectF content) {
        float range = visibleRange();
        if (range <= 0) {
            return content.centerX();
        }
        return content.left + (xIndex - visibleStart()) * content.width() / range;
    }

    private float yPixel(float value, RectF content) {
        float min = mAxisLeft.getAxisMinValue();
        if (Float.isNaN(min)) {
            min = mAxisLeft.isStartAtZeroEnabled() ? 0 : mDataYMin;
        }
        float max = mAxisLeft.getAxisMaxValue();
        if (Float.isNaN(max)) {
            max = mDataYMax;
        }
        if (max - min <= 0) {
            // flat scale: the value sits in the middle
            min -= 1;
            max = min + 2;
        }
        return content.bottom - (value - min) / (max - min) * content.height();
    }

    private RectF contentRect() {
        mViewPortHandler.setDimens(getWidth(), getHeight(), mOffsetLeft, mOffsetTop, mOffsetRight, mOffsetBottom);
        return mViewPortHandler.getContentRect();
    }

    // ---- touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
            if (mData.isHighlightEnabled()) {
                // The tap selects the entry of data set 0 whose point is nearest in x alone, and a
                // tap on the point already selected selects it again. MPAndroidChart also uses the
                // touch's y to choose among data sets, and a tap on the current selection clears
                // it.
                Entry nearest = nearestEntry(event.getX());
                if (nearest != null) {
                    highlightValue(nearest.getXIndex(), 0);
                }
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private Entry nearestEntry(float x) {
        LineDataSet set = mData.getDataSetByIndex(0);
        RectF content = contentRect();
        Entry nearest = null;
        float best = Float.MAX_VALUE;
        for (Entry e : set.getYVals()) {
            float distance = Math.abs(xPixel(e.getXIndex(), content) - x);
            if (distance < best) {
                best = distance;
                nearest = e;
            }
        }
        return nearest;
    }

    // ---- drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LineDataSet set = mData == null ? null : mData.getDataSetByIndex(0);
        if (set == null || set.getYVals().isEmpty() || xCount() == 0) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(Color.GRAY);
                mPaint.setTypeface(null);
                mPaint.setTextSize(12 * mDensity);
                mPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            }
            return;
        }
        RectF content = contentRect();
        List<Entry> entries = set.getYVals();
        int n = entries.size();
        float[] xs = new float[n];
        float[] ys = new float[n];
        for (int i = 0; i < n; i++) {
            xs[i] = xPixel(entries.get(i).getXIndex(), content);
            ys[i] = yPixel(entries.get(i).getVal(), content);
        }

        canvas.save();
        canvas.clipRect(content);
        buildLinePath(set, xs, ys);
        if (set.isDrawFilledEnabled()) {
            float fillValue = set.getFillFormatter() != null
                    ? set.getFillFormatter().getFillLinePosition(set, this) : mAxisLeft.getAxisMinValue();
            float fillY = Float.isNaN(fillValue) ? content.bottom : yPixel(fillValue, content);
            Path fill = new Path(mPath);
            fill.lineTo(xs[n - 1], fillY);
            fill.lineTo(xs[0], fillY);
            fill.close();
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getFillColor());
            mPaint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(Math.max(1f, set.getLineWidth() * mDensity));
        canvas.drawPath(mPath, mPaint);

        drawHighlight(canvas, set, content);
        canvas.restore();

        if (set.isDrawCirclesEnabled()) {
            float radius = set.getCircleSize() * mDensity;
            mPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < n; i++) {
                if (xs[i] < content.left - radius || xs[i] > content.right + radius) {
                    continue;
                }
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(xs[i], ys[i], radius, mPaint);
                mPaint.setColor(set.getCircleHoleColor());
                canvas.drawCircle(xs[i], ys[i], radius / 2f, mPaint);
            }
        }
        if (mData.isDrawValuesEnabled()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor());
            mPaint.setTypeface(mData.getValueTypeface());
            mPaint.setTextSize(mData.getValueTextSize() * mDensity);
            mPaint.setTextAlign(Paint.Align.CENTER);
            float above = set.getCircleSize() * mDensity + 2 * mDensity;
            for (int i = 0; i < n; i++) {
                if (xs[i] >= content.left && xs[i] <= content.right) {
                    // Values are always printed with one decimal here. MPAndroidChart formats them
                    // with the data's value formatter, whose default picks its number of digits
                    // from the data's range.
                    canvas.drawText(String.format(Locale.getDefault(), "%.1f", entries.get(i).getVal()),
                            xs[i], ys[i] - above, mPaint);
                }
            }
        }
        drawAxes(canvas, content);
    }

    /** The line through the points into mPath, straight or as a smooth curve. */
    private void buildLinePath(LineDataSet set, float[] xs, float[] ys) {
        int n = xs.length;
        mPath.reset();
        mPath.moveTo(xs[0], ys[0]);
        float k = set.getCubicIntensity();
        for (int i = 1; i < n; i++) {
            if (!set.isDrawCubicEnabled()) {
                mPath.lineTo(xs[i], ys[i]);
                continue;
            }
            int before = Math.max(i - 2, 0);
            int after = Math.min(i + 1, n - 1);
            mPath.cubicTo(xs[i - 1] + (xs[i] - xs[before]) * k, ys[i - 1] + (ys[i] - ys[before]) * k,
                    xs[i] - (xs[after] - xs[i - 1]) * k, ys[i] - (ys[after] - ys[i - 1]) * k,
                    xs[i], ys[i]);
        }
    }

    private void drawHighlight(Canvas canvas, LineDataSet set, RectF content) {
        if (mHighlight == null || !set.isDrawHighlightIndicatorsEnabled()) {
            return;
        }
        Entry e = set.getEntryForXIndex(mHighlight.getXIndex());
        if (e == null) {
            return;
        }
        float x = xPixel(e.getXIndex(), content);
        float y = yPixel(e.getVal(), content);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getHighLightColor());
        mPaint.setStrokeWidth(mDensity);
        canvas.drawLine(x, content.top, x, content.bottom, mPaint);
        canvas.drawLine(content.left, y, content.right, y, mPaint);
    }

    /** Axis lines on three sides and the x labels of the visible points. */
    private void drawAxes(Canvas canvas, RectF content) {
        // Only the axis lines and the x labels are drawn: no y labels, grid lines or legend, which
        // MPAndroidChart draws by default.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mDensity);
        mPaint.setColor(mXAxis.getAxisLineColor());
        canvas.drawLine(content.left, content.bottom, content.right, content.bottom, mPaint);
        mPaint.setColor(mAxisLeft.getAxisLineColor());
        canvas.drawLine(content.left, content.top, content.left, content.bottom, mPaint);
        mPaint.setColor(mAxisRight.getAxisLineColor());
        canvas.drawLine(content.right, content.top, content.right, content.bottom, mPaint);

        List<String> xVals = mData.getXVals();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mXAxis.getTextColor());
        mPaint.setTypeface(mXAxis.getTypeface());
        mPaint.setTextSize(mXAxis.getTextSize() * mDensity);
        mPaint.setTextAlign(Paint.Align.LEFT);
        if (mXAxis.getLabelsToSkip() < 0) {
            mXAxis.setLabelsToSkip(labelsToSkip(xVals, content));
        }
        int step = mXAxis.getLabelsToSkip() + 1;
        float baseline = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE
                ? content.bottom - 4 * mDensity
                : content.bottom + 4 * mDensity - mPaint.ascent();
        int first = (int) Math.floor(visibleStart());
        int last = (int) Math.ceil(visibleStart() + visibleRange());
        for (int i = first - first % step; i <= last && i < xVals.size(); i += step) {
            String label = label(xVals, i);
            float width = mPaint.measureText(label);
            float x = xPixel(i, content) - width / 2f;
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                x = Math.max(content.left, Math.min(x, content.right - width));
            }
            canvas.drawText(label, x, baseline, mPaint);
        }
    }

    private String label(List<String> xVals, int index) {
        String original = xVals.get(index);
        if (mXAxis.getValueFormatter() == null) {
            return original;
        }
        return mXAxis.getValueFormatter().getXValue(original, index, mViewPortHandler);
    }

    /** How many labels to leave out after each drawn one so that the widest label fits. */
    private int labelsToSkip(List<String> xVals, RectF content) {
        float range = visibleRange();
        if (range <= 0 || content.width() <= 0) {
            return 0;
        }
        float widest = 0;
        for (int i = 0; i < xVals.size(); i++) {
            widest = Math.max(widest, mPaint.measureText(label(xVals, i)));
        }
        float needed = widest + mXAxis.getSpaceBetweenLabels() * mPaint.measureText("0");
        float perStep = content.width() / range;
        return Math.max(0, (int) Math.ceil(needed / perStep) - 1);
    }
}
