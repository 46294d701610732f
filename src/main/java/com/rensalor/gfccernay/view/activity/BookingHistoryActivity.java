package com.rensalor.gfccernay.view.activity;

import android.support.v4.app.Fragment;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.view.fragment.BookingHistoryIncomingFragment;
import com.rensalor.gfccernay.view.fragment.BookingHistoryMembershipFragment;
import com.rensalor.gfccernay.view.fragment.BookingHistoryPastFragment;
import com.rensalor.gfccernay.view.fragment.MembershipFragment;

/**
 * The client's bookings, coming and past, and products, in tabs; the memberships in the last one.
 */
public class BookingHistoryActivity extends TabsActivity
{
    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_booking_history;
    }

    @Override
    protected int[] getTabTitles()
    {
        return new int[]{R.string.booking_history_incoming, R.string.booking_history_past,
                R.string.booking_history_products, R.string.booking_history_memberships};
    }

    @Override
    public Fragment createFragment(int index)
    {
        switch (index) {
            case 1: return new BookingHistoryPastFragment();
            case 2: return new BookingHistoryMembershipFragment();
            case 3: return new MembershipFragment();
            default: return new BookingHistoryIncomingFragment();
        }
    }
}
