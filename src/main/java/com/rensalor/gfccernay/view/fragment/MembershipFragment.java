/*
 * Shows fragment_membership with a MembershipViewModel as its bound model, created in the base
 * fragment's onCreateView and disposed of in its onDestroyView.
 */
package com.rensalor.gfccernay.view.fragment;

import android.databinding.ViewDataBinding;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.FragmentMembershipBinding;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.fragments.MembershipViewModel;

public class MembershipFragment extends ViewModelFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_membership;
    }

    @Override
    protected ViewModelBase createViewModel(ViewDataBinding binding) {
        // The returned model also receives onResume, onPause and onActivityResult from the base.
        MembershipViewModel viewModel = new MembershipViewModel(getActivity(), binding);
        ((FragmentMembershipBinding) binding).setModel(viewModel);
        return viewModel;
    }
}
