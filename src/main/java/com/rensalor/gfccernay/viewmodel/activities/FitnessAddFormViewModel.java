package com.rensalor.gfccernay.viewmodel.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.rensalor.gfccernay.viewmodel.ViewModelBase;

// Screen behaviour comes with its own issue.
public class FitnessAddFormViewModel extends ViewModelBase
{
    public FitnessAddFormViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
    }

    public void AddItem(View v)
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
