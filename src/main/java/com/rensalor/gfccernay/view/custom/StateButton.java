package com.rensalor.gfccernay.view.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button whose stroke and fill colours are set from code, one pair for the pressed state and one
 * for the others. Until a colour is set it keeps the background of its layout; a null colour
 * changes nothing.
 */
public class StateButton extends Button {
    private static final int STROKE_WIDTH_DP = 1;
    private static final int CORNER_RADIUS_DP = 4;

    private int mNormalStrokeColor = Color.TRANSPARENT;
    private int mPressedStrokeColor = Color.TRANSPARENT;
    private int mNormalBackgroundColor = Color.TRANSPARENT;
    private int mPressedBackgroundColor = Color.TRANSPARENT;

    public StateButton(Context context) {
        super(context);
    }

    public StateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNormalStrokeColor(Integer color) {
        if (color == null) return;
        mNormalStrokeColor = color;
        updateBackground();
    }

    public void setPressedStrokeColor(Integer color) {
        if (color == null) return;
        mPressedStrokeColor = color;
        updateBackground();
    }

    public void setNormalBackgroundColor(Integer color) {
        if (color == null) return;
        mNormalBackgroundColor = color;
        updateBackground();
    }

    public void setPressedBackgroundColor(Integer color) {
        if (color == null) return;
        mPressedBackgroundColor = color;
        updateBackground();
    }

    private void updateBackground() {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, shape(mPressedStrokeColor, mPressedBackgroundColor));
        states.addState(new int[]{}, shape(mNormalStrokeColor, mNormalBackgroundColor));
        setBackground(states);
    }

    private GradientDrawable shape(int strokeColor, int fillColor) {
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(CORNER_RADIUS_DP * density);
        drawable.setStroke(Math.max(1, Math.round(STROKE_WIDTH_DP * density)), strokeColor);
        drawable.setColor(fillColor);
        return drawable;
    }
}
