package com.rensalor.gfccernay.viewmodel.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.utils.ParseUtility;
import com.rensalor.gfccernay.view.activity.AboutActivity;
import com.rensalor.gfccernay.view.activity.AccountActivity;
import com.rensalor.gfccernay.view.activity.BilanFormesActivity;
import com.rensalor.gfccernay.view.activity.BookingHistoryActivity;
import com.rensalor.gfccernay.view.activity.ClubInfoActivity;
import com.rensalor.gfccernay.view.activity.CoursesActivity;
import com.rensalor.gfccernay.view.activity.HistoryActivity;
import com.rensalor.gfccernay.view.activity.NotificationActivity;
import com.rensalor.gfccernay.view.activity.PartnersInfoActivity;
import com.rensalor.gfccernay.view.activity.PresentsActivity;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;

// Screen behaviour comes with its own issue.
public class PersonViewModel extends ViewModelBase
{
    public ObservableBoolean mBookingTabEnabled = new ObservableBoolean();

    private ParseObject mClub = null;

    public PersonViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
        ParseUtility.getClubByUsername(mContext, new GetCallback<ParseObject>()
        {
            @Override
            public void done(ParseObject club, ParseException e)
            {
                if (club == null)
                    return;
                mClub = club;
                // The booking links are offered when the club names them (as CoursesViewModel reads it).
                mBookingTabEnabled.set(club.getString("bookingLink") != null);
                // The picture is read through getImageUrl(), which the binding reads again.
                mBinding.invalidateAll();
            }
        });
    }

    /** Background picture of the member's club; null until the club is loaded. */
    public String getImageUrl()
    {
        return mClub == null ? null : ParseUtility.picturePathForParseObject(mClub, "picture");
    }

    public void onClickPlanning(View v)
    {
        mContext.startActivity(new Intent(mContext, CoursesActivity.class));
    }

    public void onClickBooking(View v)
    {
        v.startAnimation(mAlpha);
        mContext.startActivity(new Intent(mContext, BookingHistoryActivity.class));
    }

    public void onClickAlerts(View v)
    {
        v.startAnimation(mAlpha);
        mContext.startActivity(new Intent(mContext, NotificationActivity.class));
    }

    public void onClickReferral(View v)
    {
        v.startAnimation(mAlpha);
        mContext.startActivity(new Intent(mContext, PresentsActivity.class));
    }

    public void onClickCalendar(View v)
    {
        mContext.startActivity(new Intent(mContext, HistoryActivity.class));
    }

    public void onClickBilan(View v)
    {
        mContext.startActivity(new Intent(mContext, BilanFormesActivity.class));
    }

    /** The member's identifier (the client's objectId) with the member's name. */
    public void onClickQRCode(View v)
    {
        ParseUtility.getClientInBackground(mContext, new GetCallback<ParseObject>()
        {
            @Override
            public void done(ParseObject client, ParseException e)
            {
                if (client == null)
                    return;
                new AlertDialog.Builder(mContext)
                        .setTitle(client.getString("firstname") + " " + client.getString("lastname"))
                        .setMessage(client.getObjectId())
                        .setPositiveButton(R.string.action_ok, null)
                        .show();
            }
        });
    }

    public void onClickPartner(View v)
    {
        v.startAnimation(mAlpha);
        mContext.startActivity(new Intent(mContext, PartnersInfoActivity.class));
    }

    public void onClickInfo(View v)
    {
        mContext.startActivity(new Intent(mContext, ClubInfoActivity.class));
    }

    public void onClickAccount(View v)
    {
        mContext.startActivity(new Intent(mContext, AccountActivity.class));
    }

    public void onClickAbout(View v)
    {
        mContext.startActivity(new Intent(mContext, AboutActivity.class));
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
