/*
 * Shows the fragment_booking_history_membership layout with a BookingHistoryMembershipViewModel as
 * its model; the base ViewModelFragment inflates the layout, calls createViewModel once per view
 * and forwards the lifecycle and activity results to what it returns.
 */
package com.rensalor.gfccernay.view.fragment;

import android.databinding.ViewDataBinding;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.FragmentBookingHistoryMembershipBinding;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.fragments.BookingHistoryMembershipViewModel;

public class BookingHistoryMembershipFragment extends ViewModelFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_booking_history_membership;
    }

    @Override
    protected ViewModelBase createViewModel(ViewDataBinding binding) {
        // Built on the host activity; the base disposes of it in onDestroyView, and a new one is
        // made for the next view.
        BookingHistoryMembershipViewModel viewModel = new BookingHistoryMembershipViewModel(getActivity(), binding);
        ((FragmentBookingHistoryMembershipBinding) binding).setModel(viewModel);
        return viewModel;
    }
}
