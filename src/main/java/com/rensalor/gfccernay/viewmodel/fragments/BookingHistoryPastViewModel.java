/*
 * Follows the same flow as the incoming tab, with coming set to false. The shared
 * BookingHistoryRows keeps only bookings whose course date is not after now, so a course that has
 * already begun counts as past.
 */
package com.rensalor.gfccernay.viewmodel.fragments;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;

import com.rensalor.gfccernay.databinding.FragmentBookingHistoryPastBinding;
import com.rensalor.gfccernay.utils.ParseUtility;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;

/**
 * The booking history's tab of the client's bookings whose course has begun.
 */
public class BookingHistoryPastViewModel extends ViewModelBase
{
    public ObservableBoolean isProgressbarVisible = new ObservableBoolean();

    public BookingHistoryPastViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
        FragmentBookingHistoryPastBinding b = (FragmentBookingHistoryPastBinding) binding;
        // The same full query as the incoming tab; only the false flag changes which rows are
        // kept.
        ParseUtility.getBookingsHistory(mContext,
                new BookingHistoryRows(mContext, isProgressbarVisible, b.bookingHistoryPastList, b.empty, false));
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
