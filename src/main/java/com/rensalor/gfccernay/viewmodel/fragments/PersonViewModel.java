package com.rensalor.gfccernay.viewmodel.fragments;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.rensalor.gfccernay.view.activity.CoursesActivity;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;

// Screen behaviour comes with its own issue.
public class PersonViewModel extends ViewModelBase
{
    public ObservableBoolean mBookingTabEnabled = new ObservableBoolean();

    public PersonViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
    }

    /** Background picture of the member's club; null until the screen's issue fills it. */
    public String getImageUrl()
    {
        return null;
    }

    public void onClickPlanning(View v)
    {
        mContext.startActivity(new Intent(mContext, CoursesActivity.class));
    }

    public void onClickBooking(View v)
    {
    }

    public void onClickAlerts(View v)
    {
    }

    public void onClickReferral(View v)
    {
    }

    public void onClickCalendar(View v)
    {
    }

    public void onClickBilan(View v)
    {
    }

    public void onClickQRCode(View v)
    {
    }

    public void onClickPartner(View v)
    {
    }

    public void onClickInfo(View v)
    {
    }

    public void onClickAccount(View v)
    {
    }

    public void onClickAbout(View v)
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
