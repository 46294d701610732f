package com.rensalor.gfccernay.viewmodel.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.rensalor.gfccernay.viewmodel.ViewModelBase;

// Screen behaviour comes with its own issue.
public class BilanFromesViewModel extends ViewModelBase
{
    public ObservableField<String> birthday = new ObservableField<>();
    public ObservableField<String> physique = new ObservableField<>();
    public ObservableField<String> calories = new ObservableField<>();
    public ObservableField<String> taille = new ObservableField<>();
    public ObservableField<String> sex = new ObservableField<>();
    public ObservableField<String> fcm = new ObservableField<>();
    public ObservableField<String> bookingBilanTitle = new ObservableField<>();
    public ObservableField<String> imc = new ObservableField<>();
    public ObservableBoolean mAttachmentEnabled = new ObservableBoolean();
    public ObservableBoolean mBookingBilanEnabled = new ObservableBoolean();

    public BilanFromesViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
    }

    public void openMusculaire(View v)
    {
    }

    public void openPoids(View v)
    {
    }

    public void openGraisseuse(View v)
    {
    }

    public void changeCalories(View v)
    {
    }

    public void openMensurations(View v)
    {
    }

    public void onClickBooking(View v)
    {
    }

    public void openHydrique(View v)
    {
    }

    public void changeBirthday(View v)
    {
    }

    public void changeTaille(View v)
    {
    }

    public void showIMC(View v)
    {
    }

    public void onClickAttachmentButton(View v)
    {
    }

    public void changeSex(View v)
    {
    }

    public void changePhysique(View v)
    {
    }

    public void onNotesClick(View v)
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
