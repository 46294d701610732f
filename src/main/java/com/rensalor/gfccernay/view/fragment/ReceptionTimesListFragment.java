/*
 * Binds fragment_reception_times_list to a ReceptionTimesListViewModel; ViewModelFragment inflates
 * the layout, calls createViewModel and forwards resume, pause, activity results and view teardown
 * to the returned model.
 */
package com.rensalor.gfccernay.view.fragment;

import android.databinding.ViewDataBinding;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.FragmentReceptionTimesListBinding;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.fragments.ReceptionTimesListViewModel;

/** Club info: the club's reception hours. */
public class ReceptionTimesListFragment extends ViewModelFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reception_times_list;
    }

    @Override
    protected ViewModelBase createViewModel(ViewDataBinding binding) {
        // The host activity is the model's context; the binding also gets the model as its layout
        // variable.
        ReceptionTimesListViewModel viewModel = new ReceptionTimesListViewModel(getActivity(), binding);
        ((FragmentReceptionTimesListBinding) binding).setModel(viewModel);
        return viewModel;
    }
}
