/*
 * Loads the club once to set the background picture and the booking flag, and opens a screen for
 * each tile through open(). Until the club answers, getImageUrl returns null and the booking flag
 * stays false; when it answers, invalidateAll makes the binding read both again. The QR code tile
 * opens no screen: it fetches the client and shows their name and objectId in a dialog.
 */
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

/** The home: the club's picture and the tiles opening the member's screens. */
public class PersonViewModel extends ViewModelBase
{
    /**
     * False until a club with a bookingLink is loaded, and stays false when no club comes back.
     */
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
                // No club leaves the picture null and the booking flag false.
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

    /** A tile's click: its feedback, then its screen. */
    private void open(View tile, Class<?> screen)
    {
        // Plays the base class's mAlpha animation on the tile, then starts the screen at once
        // without waiting for it.
        tile.startAnimation(mAlpha);
        mContext.startActivity(new Intent(mContext, screen));
    }

    /** Background picture of the member's club; null until the club is loaded. */
    public String getImageUrl()
    {
        // Depends on mClub, so the binding only sees the picture after the club callback
        // invalidates it.
        return mClub == null ? null : ParseUtility.picturePathForParseObject(mClub, "picture");
    }

    public void onClickPlanning(View v)
    {
        // Each tile handler only names its screen; the animation and the start are shared in
        // open().
        open(v, CoursesActivity.class);
    }

    public void onClickBooking(View v)
    {
        open(v, BookingHistoryActivity.class);
    }

    public void onClickAlerts(View v)
    {
        open(v, NotificationActivity.class);
    }

    public void onClickReferral(View v)
    {
        open(v, PresentsActivity.class);
    }

    public void onClickCalendar(View v)
    {
        open(v, HistoryActivity.class);
    }

    public void onClickBilan(View v)
    {
        open(v, BilanFormesActivity.class);
    }

    /** The member's identifier (the client's objectId) with the member's name. */
    public void onClickQRCode(View v)
    {
        // The client is fetched on each tap; no client means no dialog.
        ParseUtility.getClientInBackground(mContext, new GetCallback<ParseObject>()
        {
            @Override
            public void done(ParseObject client, ParseException e)
            {
                if (client == null)
                    return;
                // The title joins firstname and lastname with a space; a missing one prints as
                // "null" through string concatenation.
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
        open(v, PartnersInfoActivity.class);
    }

    public void onClickInfo(View v)
    {
        open(v, ClubInfoActivity.class);
    }

    public void onClickAccount(View v)
    {
        open(v, AccountActivity.class);
    }

    public void onClickAbout(View v)
    {
        open(v, AboutActivity.class);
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
