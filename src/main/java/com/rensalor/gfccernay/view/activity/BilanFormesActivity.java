package com.rensalor.gfccernay.view.activity;

import android.databinding.DataBindingUtil;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityBilanFormesBinding;
import com.rensalor.gfccernay.viewmodel.activities.BilanFromesViewModel;

/**
 * Hosts the body assessment, opened from the home's Bilan tile.
 */
public class BilanFormesActivity extends ViewModelActivity<BilanFromesViewModel> {
    @Override
    protected BilanFromesViewModel createViewModel() {
        ActivityBilanFormesBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_bilan_formes);
        BilanFromesViewModel viewModel = new BilanFromesViewModel(this, binding);
        binding.setModel(viewModel);
        return viewModel;
    }
}
