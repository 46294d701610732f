/*
 * Binds the fragment_booking_history_incoming layout to a BookingHistoryIncomingViewModel:
 * ViewModelFragment.onCreateView inflates the layout named by getLayoutId, then takes the model
 * from createViewModel and forwards resume, pause, activity results and view teardown to it.
 */
package com.rensalor.gfccernay.view.fragment;

import android.databinding.ViewDataBinding;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.FragmentBookingHistoryIncomingBinding;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.fragments.BookingHistoryIncomingViewModel;

public class BookingHistoryIncomingFragment extends ViewModelFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_booking_history_incoming;
    }

    @Override
    protected ViewModelBase createViewModel(ViewDataBinding binding) {
        // The binding was inflated from this layout, so casting it to set the model is sound.
        BookingHistoryIncomingViewModel viewModel = new BookingHistoryIncomingViewModel(getActivity(), binding);
        ((FragmentBookingHistoryIncomingBinding) binding).setModel(viewModel);
        return viewModel;
    }
}
