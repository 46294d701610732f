/*
 * Shows fragment_person bound to a PersonViewModel, which the base fragment creates on each
 * onCreateView and disposes of on onDestroyView.
 */
package com.rensalor.gfccernay.view.fragment;

import android.databinding.ViewDataBinding;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.FragmentPersonBinding;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.fragments.PersonViewModel;

public class PersonFragment extends ViewModelFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person;
    }

    @Override
    protected ViewModelBase createViewModel(ViewDataBinding binding) {
        // The layout's binding class is the cast target, so the layout id and the cast must change
        // together.
        PersonViewModel viewModel = new PersonViewModel(getActivity(), binding);
        ((FragmentPersonBinding) binding).setModel(viewModel);
        return viewModel;
    }
}
