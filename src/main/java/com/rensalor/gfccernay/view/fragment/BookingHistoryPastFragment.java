/*
 * Pairs the fragment_booking_history_past layout with a BookingHistoryPastViewModel;
 * ViewModelFragment.onCreateView inflates the layout, gets the model here and returns the
 * binding's root as the fragment's view.
 */
package com.rensalor.gfccernay.view.fragment;

import android.databinding.ViewDataBinding;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.FragmentBookingHistoryPastBinding;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.fragments.BookingHistoryPastViewModel;

public class BookingHistoryPastFragment extends ViewModelFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_booking_history_past;
    }

    @Override
    protected ViewModelBase createViewModel(ViewDataBinding binding) {
        // The model is set on the binding before returning, so the layout's expressions can reach
        // it.
        BookingHistoryPastViewModel viewModel = new BookingHistoryPastViewModel(getActivity(), binding);
        ((FragmentBookingHistoryPastBinding) binding).setModel(viewModel);
        return viewModel;
    }
}
