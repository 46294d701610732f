package com.rensalor.gfccernay.view.activity;

import android.support.v4.app.Fragment;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.view.fragment.NotificationChannelsFragment;
import com.rensalor.gfccernay.view.fragment.NotificationHistoryFragment;

/**
 * The notifications received and the channels they come from, in two tabs.
 */
public class NotificationActivity extends TabsActivity
{
    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_notification;
    }

    @Override
    protected int[] getTabTitles()
    {
        return new int[]{R.string.notification_history, R.string.notification_channels};
    }

    @Override
    public Fragment createFragment(int index)
    {
        return index == 1 ? new NotificationChannelsFragment() : new NotificationHistoryFragment();
    }
}
