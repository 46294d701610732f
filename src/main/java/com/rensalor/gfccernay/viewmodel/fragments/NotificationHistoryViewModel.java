/*
 * Hands ParseUtility.getLastNotifications a RowsFindCallback bound to the progress flag, the list
 * and its empty view, which builds one row per notification with toItem.
 */
package com.rensalor.gfccernay.viewmodel.fragments;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;

import com.parse.ParseObject;
import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.FragmentNotificationHistoryBinding;
import com.rensalor.gfccernay.utils.ParseUtility;
import com.rensalor.gfccernay.viewmodel.RowsFindCallback;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.items.NotificationHistoryItem;

/**
 * The last notifications the client received (ParseUtility.getLastNotifications), newest first.
 */
public class NotificationHistoryViewModel extends ViewModelBase
{
    public ObservableBoolean isProgressbarVisible = new ObservableBoolean();

    public NotificationHistoryViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
        FragmentNotificationHistoryBinding b = (FragmentNotificationHistoryBinding) binding;
        ParseUtility.getLastNotifications(mContext, new RowsFindCallback<NotificationHistoryItem>(mContext,
                isProgressbarVisible, b.notificationHistoryList, b.empty, R.layout.list_item_notification_history)
        {
            @Override
            protected NotificationHistoryItem toItem(ParseObject notification)
            {
                // Each row shows the message and its date as day, month, year, then hour and
                // minute in 24-hour form.
                return new NotificationHistoryItem(notification.getString("message"),
                        format("dd/MM/yyyy HH:mm", notification.getDate("date")));
            }
        });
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
