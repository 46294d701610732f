/*
 * Binds fragment_opening_times_list to an OpeningTimesListViewModel; ViewModelFragment inflates
 * the layout from getLayoutId, takes the model from createViewModel and forwards the fragment's
 * lifecycle and activity results to it.
 */
package com.rensalor.gfccernay.view.fragment;

import android.databinding.ViewDataBinding;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.FragmentOpeningTimesListBinding;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.fragments.OpeningTimesListViewModel;

/** Club info: the club's opening, reception and coach hours. */
public class OpeningTimesListFragment extends ViewModelFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_opening_times_list;
    }

    @Override
    protected ViewModelBase createViewModel(ViewDataBinding binding) {
        // The method must return the same model it sets on the binding, since the base forwards
        // its calls to what it gets back.
        OpeningTimesListViewModel viewModel = new OpeningTimesListViewModel(getActivity(), binding);
        ((FragmentOpeningTimesListBinding) binding).setModel(viewModel);
        return viewModel;
    }
}
