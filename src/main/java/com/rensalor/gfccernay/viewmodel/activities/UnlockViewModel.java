package com.rensalor.gfccernay.viewmodel.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextWatcher;
import android.view.View;

import com.rensalor.gfccernay.viewmodel.ViewModelBase;

// Screen behaviour comes with its own issue.
public class UnlockViewModel extends ViewModelBase
{
    public TextWatcher firstnameInputWatcher;
    public TextWatcher lastnameInputWatcher;
    public TextWatcher emailInputWatcher;
    public TextWatcher phoneInputWatcher;

    public UnlockViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
    }

    public void onClickBirthday(View v)
    {
    }

    public void OnClickFemaleToggle(View v)
    {
    }

    public void OnClicklMaleToggle(View v)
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
