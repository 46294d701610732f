package com.rensalor.gfccernay.view.activity;

import android.databinding.DataBindingUtil;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityUnlockBinding;
import com.rensalor.gfccernay.viewmodel.activities.UnlockViewModel;

/**
 * Hosts the sign-up form shown on the first launch.
 */
public class UnlockActivity extends ViewModelActivity<UnlockViewModel> {
    @Override
    protected UnlockViewModel createViewModel() {
        ActivityUnlockBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_unlock);
        UnlockViewModel viewModel = new UnlockViewModel(this, binding);
        binding.setModel(viewModel);
        return viewModel;
    }
}
