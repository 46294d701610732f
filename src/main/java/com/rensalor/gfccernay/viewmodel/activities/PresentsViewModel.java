package com.rensalor.gfccernay.viewmodel.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.rensalor.gfccernay.viewmodel.ViewModelBase;

// Screen behaviour comes with its own issue.
public class PresentsViewModel extends ViewModelBase
{
    public ObservableBoolean isProgressbarVisible = new ObservableBoolean();

    public PresentsViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
    }

    public void requestPermissionContacts(View v)
    {
    }

    public void onClickTerms(View v)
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
