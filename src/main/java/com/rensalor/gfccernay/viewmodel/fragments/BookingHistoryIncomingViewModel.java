/*
 * Loads the client's bookings with ParseUtility.getBookingsHistory and passes them to a
 * BookingHistoryRows built with coming set to true. That callback keeps only bookings whose course
 * date is after now and binds them into the list, using this class's empty view and progress flag.
 * The past tab runs the same query with coming set to false.
 */
package com.rensalor.gfccernay.viewmodel.fragments;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;

import com.rensalor.gfccernay.databinding.FragmentBookingHistoryIncomingBinding;
import com.rensalor.gfccernay.utils.ParseUtility;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;

/**
 * The booking history's tab of the client's bookings still to come.
 */
public class BookingHistoryIncomingViewModel extends ViewModelBase
{
    public ObservableBoolean isProgressbarVisible = new ObservableBoolean();

    public BookingHistoryIncomingViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
        FragmentBookingHistoryIncomingBinding b = (FragmentBookingHistoryIncomingBinding) binding;
        // Every booking is fetched; the split between tabs happens row by row in
        // BookingHistoryRows, which owns the list and the empty view from here on.
        ParseUtility.getBookingsHistory(mContext,
                new BookingHistoryRows(mContext, isProgressbarVisible, b.bookingHistoryIncomingList, b.empty, true));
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
