/*
 * Shows fragment_seances with a SeancesViewModel as its model, created by the base fragment's
 * onCreateView and then sent its lifecycle calls.
 */
package com.rensalor.gfccernay.view.fragment;

import android.databinding.ViewDataBinding;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.FragmentSeancesBinding;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.fragments.SeancesViewModel;

public class SeancesFragment extends ViewModelFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seances;
    }

    @Override
    protected ViewModelBase createViewModel(ViewDataBinding binding) {
        // Both the layout variable and the base fragment hold this same model.
        SeancesViewModel viewModel = new SeancesViewModel(getActivity(), binding);
        ((FragmentSeancesBinding) binding).setModel(viewModel);
        return viewModel;
    }
}
