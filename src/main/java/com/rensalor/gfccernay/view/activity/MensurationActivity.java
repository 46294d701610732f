package com.rensalor.gfccernay.view.activity;

import android.databinding.DataBindingUtil;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityMensurationBinding;
import com.rensalor.gfccernay.viewmodel.activities.MensurationViewModel;

/**
 * Hosts the body measurements, opened from the assessment.
 */
public class MensurationActivity extends ViewModelActivity<MensurationViewModel> {
    @Override
    protected MensurationViewModel createViewModel() {
        ActivityMensurationBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_mensuration);
        MensurationViewModel viewModel = new MensurationViewModel(this, binding);
        binding.setModel(viewModel);
        return viewModel;
    }
}
