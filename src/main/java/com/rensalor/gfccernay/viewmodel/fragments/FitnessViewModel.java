package com.rensalor.gfccernay.viewmodel.fragments;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.rensalor.gfccernay.viewmodel.ViewModelBase;

// Screen behaviour comes with its own issue.
public class FitnessViewModel extends ViewModelBase
{
    public ObservableField<Drawable> image = new ObservableField<>();
    public ObservableBoolean isMan = new ObservableBoolean();

    public FitnessViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
    }

    public void select(View v)
    {
    }

    public void unselectAll(View v)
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
