/*
 * Loads the club, then lists its related clubs as rows, each ticked when its objectId is in the
 * installation's "clubs" list. The row callback is built first so the club callback can hand it
 * the related clubs. A row's tick runs mSelect, which rebuilds the list from a fresh copy and
 * saves the installation.
 */
package com.rensalor.gfccernay.viewmodel.fragments;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.github.welsalix.agendacalendarview.models.Command;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseInstallation;
import com.parse.ParseObject;
import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.FragmentNotificationChannelsBinding;
import com.rensalor.gfccernay.utils.ParseUtility;
import com.rensalor.gfccernay.viewmodel.RowsFindCallback;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.items.NotificationItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The club's notification channels: its related clubs, each ticked when the installation's
 * "clubs" list holds it, which is what ParseUtility.getLastNotifications reads back. Ticking or
 * unticking one saves the list in the installation.
 */
public class NotificationChannelsViewModel extends ViewModelBase
{
    public ObservableBoolean isProgressbarVisible = new ObservableBoolean();

    private final Command mSelect = new Command()
    {
        @Override
        public void Invoke(View view, Object... args)
        {
            NotificationItem item = (NotificationItem) args[0];
            ParseInstallation installation = ParseInstallation.getCurrentInstallation();
            List<String> clubs = installedClubs();
            // Removing before the optional add keeps one entry per club: with [A, B], unticking A
            // gives [B] and ticking C gives [A, B, C].
            clubs.remove(item.getId());
            if (item.isChecked.get()) {
                clubs.add(item.getId());
            }
            // The whole list is put back, replacing the previous one.
            installation.put("clubs", clubs);
            installation.saveInBackground();
        }
    };

    public NotificationChannelsViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
        FragmentNotificationChannelsBinding b = (FragmentNotificationChannelsBinding) binding;
        final RowsFindCallback<NotificationItem> rows = new RowsFindCallback<NotificationItem>(mContext,
                isProgressbarVisible, b.notificationChannelsList, b.empty, R.layout.list_item_notification)
        {
            @Override
            protected NotificationItem toItem(ParseObject club)
            {
                // The tick is read from the installation when the row is built; later saves do not
                // rebuild the rows.
                return new NotificationItem(club.getObjectId(), club.getString("name"),
                        installedClubs().contains(club.getObjectId()), mSelect);
            }
        };
        ParseUtility.getClubByUsername(mContext, new GetCallback<ParseObject>()
        {
            @Override
            public void done(ParseObject club, ParseException e)
            {
                // A null club passes null rows, with the exception, to the same callback.
                rows.done(club == null ? null : ParseUtility.getRelatedByClub(club), e);
            }
        });
    }

    /** A copy of the installation's "clubs" list (empty when it has none). */
    private static List<String> installedClubs()
    {
        List<String> clubs = ParseInstallation.getCurrentInstallation().getList("clubs");
        return clubs == null ? new ArrayList<String>() : new ArrayList<>(clubs);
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
