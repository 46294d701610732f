/*
 * Backs a dialog activity that edits a duration, given in milliseconds, as minutes and seconds.
 * createNewInstance starts it for result with the current time under EXTRA_TIME. The constructor
 * splits that value across the two pickers, onYes rebuilds milliseconds from them and returns the
 * value under the same key, and onNo returns RESULT_CANCELED.
 */
package com.rensalor.gfccernay.viewmodel.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.rensalor.gfccernay.databinding.ActivityTimePickerDialogBinding;
import com.rensalor.gfccernay.view.activity.TimePickerDialogActivity;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;

/**
 * A dialog with a minute and a second picker: onYes returns the time (ms, under EXTRA_TIME),
 * onNo cancels.
 */
public class TimePickerDialogViewModel extends ViewModelBase
{
    public static final String EXTRA_TIME = "Time";

    public TimePickerDialogViewModel(Context context, ViewDataBinding binding, long time)
    {
        super(context, binding);
        ActivityTimePickerDialogBinding b = (ActivityTimePickerDialogBinding) mBinding;
        b.timePickerMin.setMinValue(0);
        b.timePickerMin.setMaxValue(59);
        // Whole minutes of the time; for example, 125000 ms gives 2.
        b.timePickerMin.setValue((int) (time / 60000));
        b.timePickerSec.setMinValue(0);
        b.timePickerSec.setMaxValue(59);
        // Seconds within the minute: 125000 ms / 1000 = 125, and 125 % 60 = 5.
        b.timePickerSec.setValue((int) (time / 1000 % 60));
    }

    public static void createNewInstance(AppCompatActivity act, int request, long time)
    {
        act.startActivityForResult(new Intent(act, TimePickerDialogActivity.class).putExtra(EXTRA_TIME, time), request);
    }

    public void onYes(View v)
    {
        ActivityTimePickerDialogBinding b = (ActivityTimePickerDialogBinding) mBinding;
        // The inverse of the split: 2 min and 5 s give (120 + 5) * 1000 = 125000 ms. Any part of
        // the input below a whole second is lost, and the L suffixes keep the arithmetic in long.
        long time = (b.timePickerMin.getValue() * 60L + b.timePickerSec.getValue()) * 1000L;
        AppCompatActivity act = (AppCompatActivity) mContext;
        act.setResult(AppCompatActivity.RESULT_OK, new Intent().putExtra(EXTRA_TIME, time));
        act.finish();
    }

    public void onNo(View v)
    {
        AppCompatActivity act = (AppCompatActivity) mContext;
        act.setResult(AppCompatActivity.RESULT_CANCELED);
        act.finish();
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
