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
public class ChartControlViewModel extends ViewModelBase
{
    public ObservableBoolean isControlEmptyTextVisible = new ObservableBoolean();
    public ObservableBoolean isExercisesButtonVisible = new ObservableBoolean();
    public ObservableField<Drawable> stateImage = new ObservableField<>();
    public ObservableField<Drawable> timeModeImage = new ObservableField<>();
    public ObservableField<String> controlTextValue = new ObservableField<>();
    public ObservableField<String> controlDescTextValue = new ObservableField<>();
    public ObservableField<String> controlEmptyTextValue = new ObservableField<>();

    public ChartControlViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
    }

    public void Add(View v)
    {
    }

    public void Delete(View v)
    {
    }

    public void CreateRepetition(View v)
    {
    }

    public void ChangeMode(View v)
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
