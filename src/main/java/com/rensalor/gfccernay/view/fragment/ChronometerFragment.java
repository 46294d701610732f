/*
 * Binds fragment_chronometer to a ChronometerViewModel, which, unlike the other screens, also
 * receives this fragment; the base class inflates the layout and forwards the lifecycle and
 * activity results to the model.
 */
package com.rensalor.gfccernay.view.fragment;

import android.databinding.ViewDataBinding;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.FragmentChronometerBinding;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.fragments.ChronometerViewModel;

public class ChronometerFragment extends ViewModelFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chronometer;
    }

    @Override
    protected ViewModelBase createViewModel(ViewDataBinding binding) {
        // A new model is created for each view the fragment inflates.
        ChronometerViewModel viewModel = new ChronometerViewModel(getActivity(), binding, this);
        ((FragmentChronometerBinding) binding).setModel(viewModel);
        return viewModel;
    }
}
