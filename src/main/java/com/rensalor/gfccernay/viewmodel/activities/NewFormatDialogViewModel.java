package com.rensalor.gfccernay.viewmodel.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.text.TextWatcher;
import android.view.View;

import com.rensalor.gfccernay.viewmodel.ViewModelBase;

// Screen behaviour comes with its own issue.
public class NewFormatDialogViewModel extends ViewModelBase
{
    public ObservableField<String> title = new ObservableField<>();
    public TextWatcher DescriptionWatcher;

    public NewFormatDialogViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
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
