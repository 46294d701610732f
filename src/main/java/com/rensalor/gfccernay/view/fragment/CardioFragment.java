/*
 * Shows fragment_cardio bound to a CardioViewModel, which the base fragment's onCreateView creates
 * and then tells of resume, pause, activity results and view teardown.
 */
package com.rensalor.gfccernay.view.fragment;

import android.databinding.ViewDataBinding;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.FragmentCardioBinding;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.fragments.CardioViewModel;

public class CardioFragment extends ViewModelFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cardio;
    }

    @Override
    protected ViewModelBase createViewModel(ViewDataBinding binding) {
        // getActivity() becomes the context the view model keeps as mContext.
        CardioViewModel viewModel = new CardioViewModel(getActivity(), binding);
        ((FragmentCardioBinding) binding).setModel(viewModel);
        return viewModel;
    }
}
