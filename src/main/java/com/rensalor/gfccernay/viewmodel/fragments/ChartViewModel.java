/*
 * Shows one tracked measurement as a line chart of values over dates and keeps its records in the
 * Parse local datastore, under a pin label built from the data type plus getIdStrValue(mRepeat,
 * mId). setDataType must run first: it sets the unit and prompt strings, takes the chart from the
 * binding, styles it in createChart and loads records in initData through getData. The parallel
 * lists xVals (dates as millisecond strings) and yVals (entries whose x-index equals their
 * position) are the shared state that adding, deleting, filtering and selecting all read and
 * rewrite. Dialog results come back through onReceiveResults, and the host view hears about the
 * selected value and the info panel through ChartListeners.
 */
package com.rensalor.gfccernay.viewmodel.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.StringDef;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RadioButton;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.FragmentChartBinding;
import com.rensalor.gfccernay.model.NumbersDialogItem;
import com.rensalor.gfccernay.utils.ViewUtility;
import com.rensalor.gfccernay.view.activity.ChartFragmentActivity;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.activities.NumbersAndDateDialogViewModel;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.FillFormatter;
import com.github.mikephil.charting.formatter.XAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.LineDataProvider;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ChartViewModel extends ViewModelBase {
    // Request codes for the number picker dialogs
    private static final int REQUEST_ADD_NUMBER_PICKER = 0;
    /**
     * Each request code tags one dialog, so that onReceiveResults can tell a plain value, a value
     * with repeats and a repeats-only answer apart.
     */
    private static final int REQUEST_REPEAT_NUMBER_PICKER = 1;
    private static final int REQUEST_ADD_AND_REPEAT_NUMBER_PICKER = 2;

    /**
     * Each data type string is also used as the Parse class name and as the prefix of the pin
     * label in getData, deleteData and setData, so renaming one orphans the records already stored
     * under it.
     */
    @DataType
    public static final String POIDS = "POIDS";
    public static final String MASSE_GRAISSEUSE = "MASSE_GRAISSEUSE";
    public static final String MASSE_MUSCULAIRE = "MASSE_MUSCULAIRE";
    public static final String MASSE_HYDRIQUE = "MASSE_HYDRIQUE";
    public static final String CHEST = "CHEST";
    public static final String WAIST = "WAIST";
    public static final String GLUTES = "GLUTES";
    public static final String SHOULDERS = "SHOULDERS";
    public static final String BICEPS_LEFT = "BICEPS_LEFT";
    public static final String BICEPS_RIGHT = "BICEPS_RIGHT";
    public static final String THIG_LEFT = "THIG_LEFT";
    public static final String THIG_RIGHT = "THIG_RIGHT";
    public static final String EXERCISES = "EXERCISES";

    /**
     * Filter lengths in days; refreshChartMovement turns currentFilter into milliseconds to find
     * the first date inside the window.
     */
    public static final int F_7 = 7;
    public static final int F_30 = 30;
    public static final int F_90 = 90;
    public static final int F_365 = 365;

    /**
     * PREF_REPEATS names both the SharedPreferences file and the int key inside it that holds the
     * last repeat count.
     */
    public static final String EXTRA_DATA_TYPE = "ExtraDataType";
    public static final String PREF_REPEATS = "REPEATS";


    // Time modes
    public static final int PERIOD = 0;
    public static final int DATE = 1;

    @IntDef({PERIOD, DATE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TimeMode {
    }

    @IntDef({F_7, F_30, F_90, F_365})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Filter {
    }

    @StringDef({POIDS, MASSE_GRAISSEUSE, MASSE_MUSCULAIRE, MASSE_HYDRIQUE, CHEST, WAIST, GLUTES, SHOULDERS, BICEPS_LEFT, BICEPS_RIGHT, THIG_LEFT, THIG_RIGHT, EXERCISES})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DataType {
    }


    /**
     * Text for the empty-state view, chosen in setEmpty by whether any dates exist yet.
     */
    public ObservableField<String> emptyChartViewText = new ObservableField<>();
    /**
     * Starts true because the constructor checks for data before any has been loaded.
     */
    public ObservableBoolean isEmptyChartViewVisible = new ObservableBoolean(true);
    public ObservableBoolean isEmpty = new ObservableBoolean();

    /**
     * Unit suffix appended to displayed values, and the label of the value field in the add
     * dialog.
     */
    String mAddOn = "";
    String mHint = "";
    String mHint2 = "";
    String mTitle = "";
    String mNewQuestion;
    /**
     * Dates stored as strings of epoch milliseconds; the x-axis formatter and every date lookup
     * parse them back with Long.parseLong, so any non-numeric entry would throw.
     */
    ArrayList<String> xVals = new ArrayList<>();
    /**
     * Kept sorted by date alongside xVals: the entry at position i has x-index i and belongs to
     * the date at xVals position i.
     */
    ArrayList<Entry> yVals = new ArrayList<>();
    SimpleDateFormat dateFormatter = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault());
    /**
     * Sentinels: 0 and Float.MAX_VALUE let the first value seen replace both in getData and
     * AddToChart.
     */
    float MaxYValue = 0;
    float MinYValue = Float.MAX_VALUE;
    /**
     * Position of the highlighted point, or -1 when nothing is selected; Delete removes this
     * point, otherwise the last one.
     */
    int LastSelectedIndex = -1;
    /**
     * Visible x-range passed to the chart; refreshChartMovement derives both from the filter, and
     * ChangeMode resets them.
     */
    float visibleXRangeMin = 0;
    float visibleXRangeMax = 5;
    int visibleIndex = 0;
    private String mCurrentDataType;
    /**
     * Only EXERCISES sets mId and mRepeat, so other types keep -1 and 0 and getIdStrValue gives
     * them the label suffix ":".
     */
    private int mId = -1;
    private int mRepeat = 0;

    public Animation mAppearnce = AnimationUtils.loadAnimation(mContext, R.anim.appearance);
    public Animation mDisappearnce;

    private LineChart mChart;
    private int timeMode;
    private Typeface typeface;
    private int currentFilter;

    /**
     * With yVals still empty, checkDataIsEmpty here marks the view empty; mChart and mCallBack are
     * still null at this point, and setEmpty checks both before use.
     */
    public ChartViewModel(Context context, ViewDataBinding binding) {
        super(context, binding);
        // Set up the load animation
        mAppearnce.setDuration(700);
        // Create the unload animation
        mDisappearnce = AnimationUtils.loadAnimation(mContext, R.anim.disappearance);
        mDisappearnce.setDuration(700);
        checkDataIsEmpty();
    }

    /**
     * Formats a float in string with 1 digit after comma.
     *
     * @param value Float value to format
     * @return str
     */
    @NonNull
    private static String floatFormat(float value) {
        return String.format("%.1f", value);
    }

    /**
     * Composes a string from two int values:
     * valueStr - mRepeat if mRepeat != 0
     * id - id if id != -1
     *
     * @param repeat current
     * @param id     current
     * @return full String
     */
    public static String getIdStrValue(int repeat, int id) {
        // Blank parts stay empty strings so the colon is always there: repeat 8 and id 3 give
        // "3:8", repeat 0 and id -1 give ":", so EXERCISES with id 3 and 8 repeats is pinned under
        // "EXERCISES3:8".
        String repeatStr = "";
        if (repeat != 0) {
            repeatStr = String.valueOf(repeat);
        }
        String idStr = "";
        if (id != -1) {
            idStr = String.valueOf(id);
        }
        return idStr + ":" + repeatStr;
    }

    /**
     * Entry point that must run before the button handlers, which use mChart and mCurrentDataType.
     * Every call resets the filter to 7 days and the mode to DATE, then builds the chart, loads
     * data and hides the period controls.
     */
    public void setDataType(@DataType String type, int id) {
        mChart = ((FragmentChartBinding) mBinding).chart;
        mCurrentDataType = type;
        currentFilter = F_7;
        timeMode = DATE;
        switch (mCurrentDataType) {
            // The default branch leaves mHint as it was, and the empty title skips the action bar
            // below.
            default:
                mAddOn = "";
                mTitle = "";
                mNewQuestion = "";
                break;
            case POIDS:
                mAddOn = mContext.getString(R.string.chart_addon_kg);
                mHint = mContext.getString(R.string.bilinform_add_hint);
                mTitle = mContext.getString(R.string.bilinform_poids);
                mNewQuestion = mContext.getString(R.string.bilinform_add_hint);
                break;
            // The title stays empty so no action bar is created, and the repeat count comes from
            // preferences, so the pin label and the loaded series follow the last repeats chosen.
            case EXERCISES:
                mTitle = "";
                mAddOn = mContext.getString(R.string.chart_addon_kg);
                mNewQuestion = mContext.getString(R.string.exercises_history_chart_question);
                mId = id;
                mHint = mContext.getString(R.string.chart_addon_hint);
                mHint2 = mContext.getString(R.string.chart_addon_rep);
                mRepeat = mContext.getSharedPreferences(PREF_REPEATS, Context.MODE_PRIVATE).getInt(PREF_REPEATS, 0);
                break;
            case MASSE_GRAISSEUSE:
                mAddOn = mContext.getString(R.string.chart_addon_percent);
                mHint = mContext.getString(R.string.bilinform_add_hint);
                mTitle = mContext.getString(R.string.bilinform_masse_graisseuse);
                mNewQuestion = mContext.getString(R.string.bilinform_add_hint);
                break;

            case MASSE_MUSCULAIRE:
                mAddOn = mContext.getString(R.string.chart_addon_percent);
                mHint = mContext.getString(R.string.bilinform_add_hint);
                mTitle = mContext.getString(R.string.bilinform_masse_muscularie);
                mNewQuestion = mContext.getString(R.string.bilinform_add_hint);
                break;

            case MASSE_HYDRIQUE:
                mAddOn = mContext.getString(R.string.chart_addon_percent);
                mHint = mContext.getString(R.string.bilinform_add_hint);
                mTitle = mContext.getString(R.string.bilinform_masse_hydrique);
                mNewQuestion = mContext.getString(R.string.bilinform_add_hint);
                break;

            case CHEST:
                mAddOn = mContext.getString(R.string.chart_addon_sm);
                mHint = mContext.getString(R.string.bilinform_add_hint);
                mTitle = mContext.getString(R.string.bilinform_mensurations_chest);
                mNewQuestion = mContext.getString(R.string.bilinform_add_hint);
                break;

            case BICEPS_LEFT:
                mAddOn = mContext.getString(R.string.chart_addon_sm);
                mHint = mContext.getString(R.string.bilinform_add_hint);
                mTitle = mContext.getString(R.string.bilinform_mensurations_biceps_left);
                mNewQuestion = mContext.getString(R.string.bilinform_add_hint);
                break;

            case BICEPS_RIGHT:
                mAddOn = mContext.getString(R.string.chart_addon_sm);
                mHint = mContext.getString(R.string.bilinform_add_hint);
                mTitle = mContext.getString(R.string.bilinform_mensurations_biceps_right);
                mNewQuestion = mContext.getString(R.string.bilinform_add_hint);
                break;

            case SHOULDERS:
                mAddOn = mContext.getString(R.string.chart_addon_sm);
                mHint = mContext.getString(R.string.bilinform_add_hint);
                mTitle = mContext.getString(R.string.bilinform_mensurations_shoulders);
                mNewQuestion = mContext.getString(R.string.bilinform_add_hint);
                break;

            case WAIST:
                mAddOn = mContext.getString(R.string.chart_addon_sm);
                mHint = mContext.getString(R.string.bilinform_add_hint);
                mTitle = mContext.getString(R.string.bilinform_mensurations_waist);
                mNewQuestion = mContext.getString(R.string.bilinform_add_hint);
                break;

            case GLUTES:
                mAddOn = mContext.getString(R.string.chart_addon_sm);
                mHint = mContext.getString(R.string.bilinform_add_hint);
                mTitle = mContext.getString(R.string.bilinform_mensurations_glutes);
                mNewQuestion = mContext.getString(R.string.bilinform_add_hint);
                break;

            case THIG_LEFT:
                mAddOn = mContext.getString(R.string.chart_addon_sm);
                mHint = mContext.getString(R.string.bilinform_add_hint);
                mTitle = mContext.getString(R.string.bilinform_mensurations_thigh_left);
                mNewQuestion = mContext.getString(R.string.bilinform_add_hint);
                break;

            case THIG_RIGHT:
                mAddOn = mContext.getString(R.string.chart_addon_sm);
                mHint = mContext.getString(R.string.bilinform_add_hint);
                mTitle = mContext.getString(R.string.bilinform_mensurations_thigh_right);
                mNewQuestion = mContext.getString(R.string.bilinform_add_hint);
                break;
        }
        if (!mTitle.isEmpty()) {
            ViewUtility.createActionBar(mContext, mTitle, true);
        }
        createChart();
        initData();
        setVisibilityChartControl(false, false);
    }

    public void setChartListenerCallBack(ChartListeners callback) {
        mCallBack = callback;
    }

    /**
     * Clears both lists and the chart before styling, so this can be run again from refreshData;
     * initData must follow to load data.
     */
    private void createChart() {
        yVals.clear();
        xVals.clear();
        mChart.clear();
        // left, top, right, bottom
        mChart.setViewPortOffsets(0, 20, 0, 0);
        mChart.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        mChart.setNoDataText("");
        mChart.setDescription("");

        // enable touch gestures
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        // Only vertical scaling is allowed; horizontal scrolling is done by dragging and by
        // refreshChartMovement.
        mChart.setScaleXEnabled(false);
        mChart.setScaleYEnabled(true);
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);
        mChart.setVisibleXRange(visibleXRangeMin, visibleXRangeMax);

        typeface = Typeface.createFromAsset(mContext.getAssets(), "OpenSans-Regular.ttf");

        XAxis x = mChart.getXAxis();
        x.setTypeface(typeface);
        x.setTextSize(15f);
        x.setTextColor(ContextCompat.getColor(mContext, R.color.gray_dark_blue));
        x.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
        x.setDrawGridLines(false);
        x.setAxisLineColor(ContextCompat.getColor(mContext, R.color.pink));
        x.setSpaceBetweenLabels(4);
        x.setAvoidFirstLastClipping(true);

        // format x-axis labels as dates, hiding repeated ones
        x.setValueFormatter(new XAxisValueFormatter() {
            @Override
            public String getXValue(String original, int index, ViewPortHandler viewPortHandler) {
                long value = Long.parseLong(original);
                if (index != 0) {
                    if (xVals.get(index - 1).equals(original)) {
                        return "";
                    }
                }
                return dateFormatter.format(new Date(value));
            }
        });

        YAxis yLeft = mChart.getAxisLeft();
        yLeft.setTypeface(typeface);
        yLeft.setLabelCount(1, true);
        yLeft.setStartAtZero(false);
        yLeft.setTextSize(12f);
        // Y labels are drawn in the transparent colour, so values show only through the callback,
        // not on the axis.
        yLeft.setTextColor(ContextCompat.getColor(mContext, R.color.transparent));
        yLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yLeft.setDrawGridLines(false);
        yLeft.setAxisLineColor(ContextCompat.getColor(mContext, R.color.pink));
        // These limits come from whatever the fields held when the chart was built; setMaxMinY
        // replaces them once data is loaded.
        yLeft.setAxisMaxValue(MaxYValue);
        yLeft.setAxisMinValue(MinYValue);


        YAxis yRight = mChart.getAxisRight();
        yRight.setTypeface(typeface);
        yRight.setLabelCount(1, true);
        yRight.setStartAtZero(false);
        yRight.setTextSize(12f);
        yRight.setTextColor(ContextCompat.getColor(mContext, R.color.transparent));
        yRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yRight.setDrawGridLines(false);
        yRight.setAxisLineColor(ContextCompat.getColor(mContext, R.color.pink));
        yRight.setAxisMaxValue(MaxYValue);
        yRight.setAxisMinValue(MinYValue);
    }

    private void initData() {
        // Fills xVals and yVals before the data set is built from them.
        getData();
        // create a data object with the datasets
        LineDataSet set = new LineDataSet(yVals, "DataSet");
        // Specific
        set.setDrawCubic(true);
        set.setCubicIntensity(0.2f);

        // Style
        set.setDrawCircles(true);
        set.setCircleSize(3f);
        set.setCircleColor(ContextCompat.getColor(mContext, R.color.red));
        set.setCircleColorHole(ContextCompat.getColor(mContext, R.color.red));
        set.setLineWidth(0.5f);
        set.setColor(ContextCompat.getColor(mContext, R.color.pink));
        set.setDrawHighlightIndicators(true);
        set.setHighLightColor(ContextCompat.getColor(mContext, R.color.red_light));
        // filling settings
        set.setDrawFilled(true);
        set.setFillColor(ContextCompat.getColor(mContext, R.color.pink));
        set.setFillAlpha(255);
        // Filling down to -10 keeps the filled area below the axis floor, which setMaxMinY never
        // sets under 0.
        set.setFillFormatter(new FillFormatter() {
            @Override
            public float getFillLinePosition(LineDataSet dataSet, LineDataProvider dataProvider) {
                return -10;
            }
        });

        LineData data = new LineData(xVals, set);
        data.setValueTypeface(typeface);
        data.setValueTextSize(10f);
        data.setDrawValues(false);
        data.setHighlightEnabled(true);
        mChart.setData(data);
        // Done only once the data is set, so selectLastValue can highlight the last point and send
        // it to the callback.
        checkDataIsEmpty();
        setMaxMinY(MaxYValue, MinYValue);

        Legend l = mChart.getLegend();
        l.setEnabled(false);
        // Refresh movement
        refreshChartMovement();
        // Show animation
        mChart.animateY(2000);
        // On a tap, sends the formatted value with its unit and date to the callback, with a down
        // arrow when the previous point is higher and an up arrow otherwise, including for the
        // first point.
        mChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                String value = floatFormat(e.getVal());
                int index = e.getXIndex();
                long date = Long.parseLong(xVals.get(index));
                LastSelectedIndex = index;
                int resource = R.drawable.ic_progress_up;
                if (index > 0) {
                    float previous = yVals.get(index - 1).getVal();
                    if (previous > e.getVal()) {
                        resource = R.drawable.ic_progress_down;
                    }
                }
                if (mCallBack != null) {
                    mCallBack.controlShowLastValue(value + mAddOn, dateFormatter.format(new Date(date)), resource);
                }
            }

            @Override
            public void onNothingSelected() {
                LastSelectedIndex = -1;
            }
        });
    }

    /**
     * Three states: two or more points show the chart; exactly one hides the chart but still
     * reports the value; none hides the chart and also asks the callback to show the info panel.
     */
    public void checkDataIsEmpty() {
        if (yVals.size() > 1) {
            setEmpty(false, false);
            selectLastValue();
        } else if (yVals.size() == 1) {
            setEmpty(true, false);
            selectLastValue();
        } else {
            setEmpty(true, true);
        }
    }

    /**
     * Method for check visibility of chart or emptyChartView
     *
     * @param empty        true if chart is empty
     * @param emptyControl true if there is no data at all
     */
    private void setEmpty(boolean empty, boolean emptyControl) {
        // empty hides the chart and shows the empty view; emptyControl and whether an exercise id
        // is set are passed on to the host through setControlInfoVisible.
        isEmpty.set(empty);
        if (empty) {
            if (mChart != null) {
                mChart.setVisibility(View.INVISIBLE);
            }
            // If dates exist but the chart is empty, there is a single point and the "no chart
            // yet" text is used; otherwise nothing has been recorded.
            if (xVals.size() > 0) {
                emptyChartViewText.set(mContext.getString(R.string.chart_info_no_chart_yet));
            } else {
                emptyChartViewText.set(mContext.getString(R.string.chart_info_empty));
            }
            isEmptyChartViewVisible.set(true);
        } else {
            isEmptyChartViewVisible.set(false);
            if (mChart != null) {
                mChart.setVisibility(View.VISIBLE);
            }
        }
        if (mCallBack != null) {
            mCallBack.setControlInfoVisible(emptyControl, mId != -1);
        }
    }

    /**
     * Switches the four period controls on or off and moves the x-axis labels outside the chart
     * while they are shown and back inside when hidden.
     */
    private void setVisibilityChartControl(boolean visibility, boolean animation) {
        FragmentChartBinding binding = ((FragmentChartBinding) mBinding);
        XAxis x = mChart.getXAxis();
        if (visibility) {
            if (animation) {
                binding.ch1.startAnimation(mAppearnce);
                binding.ch2.startAnimation(mAppearnce);
                binding.ch3.startAnimation(mAppearnce);
                binding.ch4.startAnimation(mAppearnce);
            }
            // Shown with or without the animation, which alone leaves them hidden.
            binding.ch1.setVisibility(View.VISIBLE);
            binding.ch2.setVisibility(View.VISIBLE);
            binding.ch3.setVisibility(View.VISIBLE);
            binding.ch4.setVisibility(View.VISIBLE);
            x.setPosition(XAxis.XAxisPosition.BOTTOM);
        } else {
            if (animation) {
                binding.ch1.startAnimation(mDisappearnce);
                binding.ch2.startAnimation(mDisappearnce);
                binding.ch3.startAnimation(mDisappearnce);
                binding.ch4.startAnimation(mDisappearnce);
            }
            // Hidden with or without the animation, which still plays on the hidden views.
            binding.ch1.setVisibility(View.INVISIBLE);
            binding.ch2.setVisibility(View.INVISIBLE);
            binding.ch3.setVisibility(View.INVISIBLE);
            binding.ch4.setVisibility(View.INVISIBLE);
            x.setPosition(XAxis.XAxisPosition.BOTTOM_INSIDE);
        }
        mChart.invalidate();
    }

    /**
     * Sets both axes to the same range: the top is 30% above the maximum, the floor 30% below the
     * minimum. For max 80 and min 70 that gives 104 and 49.
     */
    private void setMaxMinY(float max, float min) {
        YAxis yLeft = mChart.getAxisLeft();
        YAxis yRight = mChart.getAxisRight();

        // reserve 30% above the maximum value
        yLeft.setAxisMaxValue(max * 1.3f);
        yRight.setAxisMaxValue(max * 1.3f);

        // The floor is clamped to 0 when it would go negative or when all values are equal: with
        // min and max both 80, the floor is 0 rather than 56, so the single level is not drawn at
        // the bottom edge.
        float floor = min - 0.3f * min;
        if (floor < 0 || min == max) {
            floor = 0;
        }
        yLeft.setAxisMinValue(floor);
        yRight.setAxisMinValue(floor);
    }

    /**
     * Highlights the last point and reports it like a tap would. With one point, previous equals
     * value, so the up arrow is shown.
     */
    private void selectLastValue() {
        int lastIndex = yVals.size() - 1;
        if (lastIndex != -1) {
            float value = yVals.get(lastIndex).getVal();
            long date = Long.parseLong(xVals.get(lastIndex));
            LastSelectedIndex = lastIndex;
            if (LastSelectedIndex != -1 && mChart != null) {
                mChart.highlightValue(LastSelectedIndex, 0);
            }
            float previous;
            if (yVals.size() > 1) {
                previous = yVals.get(lastIndex - 1).getVal();
            } else {
                previous = yVals.get(lastIndex).getVal();
            }
            int resource = R.drawable.ic_progress_up;
            if (previous > value) {
                resource = R.drawable.ic_progress_down;
            }
            if (mCallBack != null) {
                mCallBack.controlShowLastValue(floatFormat(value) + mAddOn, dateFormatter.format(new Date(date)), resource);
            }
        }
    }

    /**
     * Finds the oldest point within the last currentFilter days and scrolls there, sizing the
     * visible range to cover the points from it to the end.
     */
    private void refreshChartMovement() {
        mChart.getXAxis().resetLabelsToSkip();
        long now = Calendar.getInstance().getTimeInMillis();
        // For F_7 this is 604800000 ms; filterLongDate is the cut-off timestamp.
        final long filterMillis = TimeUnit.MILLISECONDS.convert(currentFilter, TimeUnit.DAYS);
        long filterLongDate = now - filterMillis;
        int searchedIndex = 0;
        int size = xVals.size();
        for (int i = 0; i < size; i++) {
            long date = Long.parseLong(xVals.get(i));
            // Dates are ascending, so the first match starts the window; if none match,
            // searchedIndex stays 0 and the whole series is in range.
            if (filterLongDate <= date) {
                searchedIndex = i;
                break;
            }
        }
        visibleIndex = searchedIndex;
        // With 10 points and the first in range at index 6, the range is 3; ranges under 2 drop
        // the minimum to 0, and a range under 1 is raised to 1 so at least two points fit.
        visibleXRangeMax = size - 1 - visibleIndex;
        visibleXRangeMin = visibleXRangeMax;
        if (visibleXRangeMax < 2) {
            visibleXRangeMin = 0;
        }
        if (visibleXRangeMax < 1) {
            visibleXRangeMax = 1;
        }
        // With no points there is nothing to scroll to, so the chart is left as it is.
        if (size != 0) {
            mChart.setVisibleXRange(visibleXRangeMin, visibleXRangeMax);
            mChart.moveViewToX(visibleIndex);
        }
    }

    /**
     * Rebuilds the chart from storage; onReceiveResults uses it after the repeat count changes,
     * since mRepeat is part of the pin label and so selects a different record set.
     */
    private void refreshData() {
        yVals.clear();
        xVals.clear();
        mChart.clear();
        createChart();
        initData();
    }

    /**
     * Stores the record first, then inserts the point into the lists in date order by shifting
     * later points right one at a time, then updates the Y range, the empty state and the
     * selection.
     */
    public void AddToChart(long newDate, float newValue) {
        setData(newDate, newValue);
        int indexNew = yVals.size();
        Entry lastEntry = new Entry(newValue, indexNew);
        String tempXVal = String.valueOf(newDate);
        // For dates [10, 20, 30] and new date 15: position 1 gets 15 with the new entry, 20 and
        // its entry move to 2, and 30 is carried into the append below. A date equal to an
        // existing one goes after it, because of the >= test.
        int j = 0;
        for (; j < xVals.size(); j++) {
            if (newDate >= Long.parseLong(mChart.getXValue(j))) continue;
            tempXVal = mChart.getXValue(j);
            lastEntry = yVals.get(j);
            String tempStr;
            xVals.set(j, String.valueOf(newDate));
            yVals.set(j, new Entry(newValue, j));
            for (int i = j + 1; i < xVals.size(); i++) {
                tempStr = xVals.get(i);
                Entry tempEntry = yVals.get(i);
                xVals.set(i, tempXVal);
                lastEntry.setXIndex(i);
                yVals.set(i, lastEntry);
                tempXVal = tempStr;
                lastEntry = tempEntry;
            }
            break;
        }
        // Adds the carried item at the end: the last shifted point, or the new point itself when
        // its date is not earlier than any existing one.
        xVals.add(indexNew, tempXVal);
        lastEntry.setXIndex(indexNew);
        yVals.add(indexNew, lastEntry);

        // Each limit is widened separately; a new point can never narrow the range.
        if (newValue > MaxYValue) {
            MaxYValue = newValue;
            setMaxMinY(MaxYValue, MinYValue);
        }
        if (newValue < MinYValue) {
            MinYValue = newValue;
            setMaxMinY(MaxYValue, MinYValue);
        }
        // A second point is what makes the chart appear, so the empty state is cleared only once
        // two or more exist.
        if (yVals.size() >= 2) {
            if (isEmpty.get()) {
                setEmpty(false, false);
            }
            mChart.notifyDataSetChanged();
            // Refresh movement
            refreshChartMovement();
            // Show animation
            mChart.animateY(1000);
        } else if (yVals.size() == 1) {
            setEmpty(true, false);
        }
        selectLastValue();
    }

    /*
     * Manage buttons
     */
    public void Add(View v) {
        v.startAnimation(mAlpha);
        if (mCurrentDataType.equals(EXERCISES)) {
            NumbersAndDateDialogViewModel.createNewInstance((ChartFragmentActivity) mContext, REQUEST_ADD_AND_REPEAT_NUMBER_PICKER, mNewQuestion, new NumbersDialogItem(
                            mAddOn,
                            "",
                            mHint),
                    new NumbersDialogItem(
                            mContext.getString(R.string.training_sessions_fitness_add_series_repeats),
                            String.valueOf(mRepeat),
                            mHint2),
                    true);

        } else {
            NumbersAndDateDialogViewModel.createNewInstance((ChartFragmentActivity) mContext, REQUEST_ADD_NUMBER_PICKER, mNewQuestion, new NumbersDialogItem(
                            mAddOn,
                            "",
                            mHint),
                    true);
        }
    }

    /**
     * Asks only for a new repeat count, prefilled with the current one; onReceiveResults reloads
     * the series if it changes.
     */
    public void CreateRepetition(View v) {
        v.startAnimation(mAlpha);
        NumbersAndDateDialogViewModel.createNewInstance((ChartFragmentActivity) mContext, REQUEST_REPEAT_NUMBER_PICKER,
                mContext.getString(R.string.exercises_history_chart_repeat_question), new NumbersDialogItem(
                        mContext.getString(R.string.chart_addon_rep),
                        String.valueOf(mRepeat),
                        mHint),
                false);
    }

    /**
     * Removes the selected point, or the last one if none is selected, from storage and from the
     * chart data, then rebuilds the Y range, x-indices, empty state and selection.
     */
    public void Delete(View v) {
        v.startAnimation(mAlpha);
        if (yVals.size() > 0) {
            ProgressDialog progressDialog = new ProgressDialog(mContext, R.style.StyledDialog);
            progressDialog.setIndeterminate(true);
            // The dialog is shown and dismissed within this same call.
            progressDialog.show();

            int index;
            if (LastSelectedIndex != -1) {
                index = LastSelectedIndex;
            } else {
                index = yVals.size() - 1;
            }
            long date = Long.parseLong(mChart.getData().getXVals().get(index));
            float value = mChart.getData().getDataSetByIndex(0)
                    .getEntryForXIndex(index)
                    .getVal();
            // deleteData matches stored records by date and value, so every stored record with
            // that same date and value is deleted, not just one.
            deleteData(date, value);

            mChart.getData().removeXValue(index);
            mChart.getData().getDataSetByIndex(0).removeEntry(index);

            // The range is rebuilt only when the removed value was the maximum; removing the
            // minimum leaves the old floor in place.
            if (value == MaxYValue) {
                MaxYValue = 0;
                MinYValue = Float.MAX_VALUE;
                // determining the maximum value associated with the yAxis
                for (int i = 0; i < yVals.size(); i++) {
                    float temp = yVals.get(i).getVal();
                    if (MaxYValue < temp) {
                        MaxYValue = temp;
                    }
                    if (MinYValue > temp) {
                        MinYValue = temp;
                    }
                }
                // If no values remain, the sentinels are still in place and the axis range is left
                // unchanged.
                if (MaxYValue != 0 && MinYValue != Float.MAX_VALUE) {
                    setMaxMinY(MaxYValue, MinYValue);
                }
            }
            // changing the displacement of markers on the xAxis
            List<Entry> yValues = mChart.getData().getDataSetByIndex(0).getYVals();
            for (int i = index; i < yValues.size(); i++) {
                if (yValues.get(i).getXIndex() != 0) {
                    yValues.get(i).setXIndex(yValues.get(i).getXIndex() - 1);
                }
            }

            if (yVals.size() == 1) {
                if (!isEmpty.get()) {
                    setEmpty(true, false);
                }
            } else if (yVals.size() == 0) {
                setEmpty(true, true);
            }
            mChart.notifyDataSetChanged();
            refreshChartMovement();
            selectLastValue();
            progressDialog.dismiss();
        }
    }

    public void DaysFilter(View v) {
        // Only acts while the control is on screen, that is, in PERIOD mode.
        if (v.isShown()) {
            v.startAnimation(mAlpha);
            RadioButton radio = (RadioButton) v;
            String title = radio.getText().toString();
            // The filter is chosen by comparing the button's label with the string resources; a
            // label that matches none leaves the current filter unchanged.
            if (title.equals(mContext.getString(R.string.chart_7days))) {
                currentFilter = F_7;
            } else if (title.equals(mContext.getString(R.string.chart_30days))) {
                currentFilter = F_30;
            } else if (title.equals(mContext.getString(R.string.chart_90days))) {
                currentFilter = F_90;
            } else if (title.equals(mContext.getString(R.string.chart_365days))) {
                currentFilter = F_365;
            }
            refreshChartMovement();
        }
    }

    public void ChangeMode(View v) {
        v.startAnimation(mAlpha);
        // Switching to DATE restores a range of 0 to 5 but does not scroll; switching to PERIOD
        // always restarts at the 7-day filter and scrolls to it.
        timeMode = (timeMode == DATE) ? PERIOD : DATE;

        if (timeMode == DATE) {
            visibleXRangeMin = 0;
            visibleXRangeMax = 5;
            setVisibilityChartControl(false, true);
        } else {
            visibleXRangeMin = 0;
            visibleXRangeMax = 7;
            currentFilter = F_7;
            setVisibilityChartControl(true, true);
            refreshChartMovement();
        }
    }

    /**
     * Reads up to 1000 records synchronously from the local pin, in ascending date order, giving
     * each entry its list position as x-index and tracking the min and max.
     */
    private void getData() {
        List<ParseObject> records = null;
        ParseQuery<ParseObject> query = new ParseQuery<>(mCurrentDataType);
        query.setLimit(1000).fromPin(mCurrentDataType + getIdStrValue(mRepeat, mId)).addAscendingOrder("date");
        try {
            // On a failed query, records stays null and the lists stay empty, and the Y limits are
            // left as they were.
            records = query.find();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (records != null) {
            int size = records.size();
            MaxYValue = 0;
            MinYValue = Float.MAX_VALUE;
            for (int i = 0; i < size; i++) {
                ParseObject record = records.get(i);
                // The date must have been stored as a long (setData does so); the value goes
                // through toString, so numeric or string values both parse.
                long dateLong = (Long) record.get("date");
                float value = Float.parseFloat(record.get("value").toString());
                xVals.add(String.valueOf(dateLong));
                yVals.add(new Entry(value, i));
                if (value > MaxYValue) {
                    MaxYValue = value;
                }
                if (value < MinYValue) {
                    MinYValue = value;
                }
            }
            setMaxMinY(MaxYValue, MinYValue);
        }
    }

    /**
     * Deletes from the server eventually and unpins from the same label used to load, so the
     * record is gone from the next getData.
     */
    private void deleteData(long date, float value) {
        ParseQuery<ParseObject> query = new ParseQuery<>(mCurrentDataType);
        query.setLimit(1000);
        query.fromPin(mCurrentDataType + getIdStrValue(mRepeat, mId));
        query.whereEqualTo("date", date);
        try {
            List<ParseObject> records = query.find();
            for (int i = 0; i < records.size(); i++) {
                float val = Float.parseFloat(records.get(i).get("value").toString());

                if (val == value) {
                    records.get(i).deleteEventually();
                    records.get(i).unpinInBackground(mCurrentDataType + getIdStrValue(mRepeat, mId));
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only pins the record locally in the background; the query in getData reads from that same
     * pin.
     */
    private void setData(long date, float value) {
        ParseObject record = new ParseObject(mCurrentDataType);
        record.put("date", date);
        record.put("value", value);
        record.pinInBackground(mCurrentDataType + getIdStrValue(mRepeat, mId));
    }

    @Override
    public void dispose() {
    }

    @Override
    public void onReceiveResults(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_ADD_NUMBER_PICKER) {
            if (resultCode == NumbersAndDateDialogViewModel.RESULT_OK) {
                Bundle b = data.getExtras();
                if (b != null) {
                    long dateLong = b.getLong(NumbersAndDateDialogViewModel.RESULTS_DATE);
                    float value = b.getFloat(NumbersAndDateDialogViewModel.RESULTS_NUMBER);
                    AddToChart(dateLong, value);
                }
            }
        } else if (requestCode == REQUEST_ADD_AND_REPEAT_NUMBER_PICKER) {
            if (resultCode == NumbersAndDateDialogViewModel.RESULT_OK) {
                Bundle b = data.getExtras();
                if (b != null) {
                    long dateLong = b.getLong(NumbersAndDateDialogViewModel.RESULTS_DATE);
                    float value = b.getFloat(NumbersAndDateDialogViewModel.RESULTS_NUMBER);
                    // The repeat count comes back as a float and is truncated, so 8.9 becomes 8.
                    int repeat = (int) b.getFloat(NumbersAndDateDialogViewModel.RESULTS_NUMBER2);
                    if (repeat != mRepeat) {
                        mRepeat = repeat;
                        mContext.getSharedPreferences(PREF_REPEATS, Context.MODE_PRIVATE).edit().putInt(PREF_REPEATS, mRepeat).commit();
                        // The reload happens before AddToChart, so the new value is stored and
                        // drawn under the label for the new repeat count rather than the old one.
                        refreshData();
                    }
                    AddToChart(dateLong, value);
                }
            }
        } else if (requestCode == REQUEST_REPEAT_NUMBER_PICKER) {
            if (resultCode == NumbersAndDateDialogViewModel.RESULT_OK) {
                Bundle b = data.getExtras();
                if (b != null) {
                    int repeat = (int) b.getFloat(NumbersAndDateDialogViewModel.RESULTS_NUMBER);
                    if (repeat != mRepeat) {
                        mRepeat = repeat;
                        mContext.getSharedPreferences(PREF_REPEATS, Context.MODE_PRIVATE).edit().putInt(PREF_REPEATS, mRepeat).commit();
                        refreshData();
                    }
                }
            }
        }
    }

    /**
     * Implemented by the host view: controlShowLastValue receives the formatted value with unit,
     * the formatted date and an arrow drawable; setControlInfoVisible receives whether data is
     * missing and whether an exercise id is set.
     */
    public interface ChartListeners {
        void controlShowLastValue(String value, String date, int drawableId) throws UnsupportedOperationException;

        void setControlInfoVisible(boolean isInfoVisible, boolean isExercise) throws UnsupportedOperationException;
    }

    /**
     * Null until setChartListenerCallBack is called; every use checks for null first, so updates
     * before then are dropped.
     */
    ChartListeners mCallBack;
}
