package com.rensalor.gfccernay.viewmodel.fragments;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;

/**
 * The control panel under the chart: it shows what the chart reports (the last or selected value,
 * its date and trend, or the empty text) and hands its buttons to the chart's view model.
 */
public class ChartControlViewModel extends ViewModelBase implements ChartViewModel.ChartListeners
{
    public ObservableBoolean isControlEmptyTextVisible = new ObservableBoolean();
    public ObservableBoolean isExercisesButtonVisible = new ObservableBoolean();
    public ObservableField<Drawable> stateImage = new ObservableField<>();
    public ObservableField<Drawable> timeModeImage = new ObservableField<>();
    public ObservableField<String> controlTextValue = new ObservableField<>();
    public ObservableField<String> controlDescTextValue = new ObservableField<>();
    public ObservableField<String> controlEmptyTextValue = new ObservableField<>();

    private ChartViewModel mChart;

    public ChartControlViewModel(Context context, ViewDataBinding binding, ChartViewModel chart)
    {
        super(context, binding);
        mChart = chart;
        // The empty text is set once here; afterwards the chart only switches its visibility
        // through setControlInfoVisible.
        controlEmptyTextValue.set(mContext.getString(R.string.chart_info_empty));
        // The time-mode icon is set only here; ChangeMode is handed to the chart and never changes
        // this icon.
        timeModeImage.set(ContextCompat.getDrawable(mContext, android.R.drawable.ic_menu_my_calendar));
    }

    /**
     * The buttons only forward to the chart's view model, so this panel keeps no data of its own.
     */
    public void Add(View v)
    {
        mChart.Add(v);
    }

    public void Delete(View v)
    {
        mChart.Delete(v);
    }

    public void CreateRepetition(View v)
    {
        mChart.CreateRepetition(v);
    }

    public void ChangeMode(View v)
    {
        mChart.ChangeMode(v);
    }

    @Override
    public void controlShowLastValue(String value, String date, int drawableId)
    {
        controlTextValue.set(value);
        controlDescTextValue.set(date);
        // drawableId must be a drawable resource id. It is resolved against this view model's
        // context on every call.
        stateImage.set(ContextCompat.getDrawable(mContext, drawableId));
    }

    /** The chart passes true as isInfoVisible when it has no value at all: the empty text shows. */
    @Override
    public void setControlInfoVisible(boolean isInfoVisible, boolean isExercise)
    {
        isControlEmptyTextVisible.set(isInfoVisible);
        // The exercises button follows isExercise, independently of whether the empty text shows.
        isExercisesButtonVisible.set(isExercise);
    }

    @Override
    public void dispose()
    {
    }

    @Override
    public void onReceiveResults(int requestCode, int resultCode, Intent data)
    {
    }
}
