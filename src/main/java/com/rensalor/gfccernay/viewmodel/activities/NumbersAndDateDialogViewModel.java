package com.rensalor.gfccernay.viewmodel.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.rensalor.gfccernay.model.NumbersDialogItem;
import com.rensalor.gfccernay.view.activity.ChartFragmentActivity;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;

// Screen behaviour comes with its own issue.
public class NumbersAndDateDialogViewModel extends ViewModelBase
{
    public ObservableField<String> title = new ObservableField<>();
    public NumbersDialogItem item1;
    public NumbersDialogItem item2;
    public NumbersDialogItem item3;
    public ObservableBoolean showPicker = new ObservableBoolean();

    public NumbersAndDateDialogViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
    }

    public static void createNewInstance(ChartFragmentActivity activity, int request, String question, NumbersDialogItem item1, boolean showPicker)
    {
    }

    public static void createNewInstance(ChartFragmentActivity activity, int request, String question, NumbersDialogItem item1, NumbersDialogItem item2, boolean showPicker)
    {
    }

    public void onNo(View v)
    {
    }

    public void onYes(View v)
    {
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
