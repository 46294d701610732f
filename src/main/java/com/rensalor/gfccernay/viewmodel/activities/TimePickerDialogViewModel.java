package com.rensalor.gfccernay.viewmodel.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.rensalor.gfccernay.viewmodel.ViewModelBase;

// Screen behaviour comes with its own issue.
public class TimePickerDialogViewModel extends ViewModelBase
{
    public TimePickerDialogViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
    }

    public void onYes(View v)
    {
    }

    public void onNo(View v)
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
