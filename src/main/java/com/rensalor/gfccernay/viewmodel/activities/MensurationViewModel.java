package com.rensalor.gfccernay.viewmodel.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.rensalor.gfccernay.viewmodel.ViewModelBase;

// Screen behaviour comes with its own issue.
public class MensurationViewModel extends ViewModelBase
{
    public ObservableField<Drawable> chest = new ObservableField<>();
    public ObservableField<Drawable> bicepsLeft = new ObservableField<>();
    public ObservableField<Drawable> bicepsRight = new ObservableField<>();
    public ObservableField<Drawable> shoulders = new ObservableField<>();
    public ObservableField<Drawable> waist = new ObservableField<>();
    public ObservableField<Drawable> glutes = new ObservableField<>();
    public ObservableField<Drawable> thighLeft = new ObservableField<>();
    public ObservableField<Drawable> thighRight = new ObservableField<>();

    public MensurationViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
    }

    public void onMensure(View v)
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
