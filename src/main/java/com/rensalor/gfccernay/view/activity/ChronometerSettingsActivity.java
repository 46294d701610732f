package com.rensalor.gfccernay.view.activity;

import android.databinding.DataBindingUtil;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityChronometerSettingsBinding;
import com.rensalor.gfccernay.viewmodel.activities.ChronometerSettingsViewModel;

/**
 * Hosts the timer settings; the timer tab opens it for request 110 and reloads its presets after.
 */
public class ChronometerSettingsActivity extends ViewModelActivity<ChronometerSettingsViewModel> {
    @Override
    protected ChronometerSettingsViewModel createViewModel() {
        ActivityChronometerSettingsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_chronometer_settings);
        ChronometerSettingsViewModel viewModel = new ChronometerSettingsViewModel(this, binding);
        binding.setModel(viewModel);
        return viewModel;
    }
}
