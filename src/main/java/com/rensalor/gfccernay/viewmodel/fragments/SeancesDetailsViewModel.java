package com.rensalor.gfccernay.viewmodel.fragments;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.text.TextWatcher;

import com.rensalor.gfccernay.viewmodel.ViewModelBase;

// Screen behaviour comes with its own issue.
public class SeancesDetailsViewModel extends ViewModelBase
{
    public ObservableField<String> Description = new ObservableField<>();
    public ObservableField<String> SeanceHint = new ObservableField<>();
    public ObservableField<String> DescriptionHint = new ObservableField<>();
    public TextWatcher SeanceWatcher;
    public TextWatcher DescriptionWatcher;
    public ObservableInt CurrentSeanceType = new ObservableInt();
    public ObservableBoolean isProgressbarVisible = new ObservableBoolean();

    public SeancesDetailsViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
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
