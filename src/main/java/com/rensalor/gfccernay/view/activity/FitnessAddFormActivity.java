package com.rensalor.gfccernay.view.activity;

import android.databinding.DataBindingUtil;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityFitnessAddFormBinding;
import com.rensalor.gfccernay.viewmodel.activities.FitnessAddFormViewModel;

/** Hosts the series of a format (activity_fitness_add_form); closing it returns them. */
public class FitnessAddFormActivity extends ViewModelActivity<FitnessAddFormViewModel> {
    @Override
    protected FitnessAddFormViewModel createViewModel() {
        ActivityFitnessAddFormBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_fitness_add_form);
        FitnessAddFormViewModel viewModel = new FitnessAddFormViewModel(this, binding);
        binding.setModel(viewModel);
        return viewModel;
    }

    @Override
    public void finish() {
        mViewModel.returnSeries();
        super.finish();
    }
}
