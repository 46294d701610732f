/*
 * Inflates fragment_club_contact through the base ViewModelFragment and binds a
 * ClubContactViewModel to it, which then gets the fragment's resume, pause, activity results and
 * dispose calls.
 */
package com.rensalor.gfccernay.view.fragment;

import android.databinding.ViewDataBinding;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.FragmentClubContactBinding;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.fragments.ClubContactViewModel;

/** Club info: the club's contacts. */
public class ClubContactFragment extends ViewModelFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_club_contact;
    }

    @Override
    protected ViewModelBase createViewModel(ViewDataBinding binding) {
        // Set as the layout's model variable before the root view is returned, so the layout's
        // bindings can read it.
        ClubContactViewModel viewModel = new ClubContactViewModel(getActivity(), binding);
        ((FragmentClubContactBinding) binding).setModel(viewModel);
        return viewModel;
    }
}
