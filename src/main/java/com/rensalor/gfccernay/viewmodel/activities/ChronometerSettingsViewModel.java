package com.rensalor.gfccernay.viewmodel.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.rensalor.gfccernay.viewmodel.ViewModelBase;

// Screen behaviour comes with its own issue.
public class ChronometerSettingsViewModel extends ViewModelBase
{
    public ObservableField<String> Chrono1 = new ObservableField<>();
    public ObservableField<String> Chrono2 = new ObservableField<>();
    public ObservableField<String> Chrono3 = new ObservableField<>();
    public ObservableField<String> Chrono4 = new ObservableField<>();
    public ObservableField<String> SoundTitle = new ObservableField<>();
    public ObservableBoolean isVibro = new ObservableBoolean();

    public ChronometerSettingsViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
    }

    public void onChangeRington(View v)
    {
    }

    public void onToggleVibro(View v)
    {
    }

    public void onSetTime(View v)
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
