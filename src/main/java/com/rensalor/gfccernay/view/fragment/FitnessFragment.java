/*
 * Binds fragment_fitness to a FitnessViewModel; ViewModelFragment inflates the layout, calls
 * createViewModel and relays lifecycle events and activity results to the returned model.
 */
package com.rensalor.gfccernay.view.fragment;

import android.databinding.ViewDataBinding;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.FragmentFitnessBinding;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.fragments.FitnessViewModel;

public class FitnessFragment extends ViewModelFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fitness;
    }

    @Override
    protected ViewModelBase createViewModel(ViewDataBinding binding) {
        // The cast of the binding relies on it being inflated from getLayoutId's layout.
        FitnessViewModel viewModel = new FitnessViewModel(getActivity(), binding);
        ((FragmentFitnessBinding) binding).setModel(viewModel);
        return viewModel;
    }
}
