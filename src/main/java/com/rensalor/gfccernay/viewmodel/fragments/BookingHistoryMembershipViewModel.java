package com.rensalor.gfccernay.viewmodel.fragments;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;

import com.rensalor.gfccernay.viewmodel.ViewModelBase;

// Screen behaviour comes with its own issue.
public class BookingHistoryMembershipViewModel extends ViewModelBase
{
    public ObservableBoolean isProgressbarVisible = new ObservableBoolean();

    public BookingHistoryMembershipViewModel(Context context, ViewDataBinding binding)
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
