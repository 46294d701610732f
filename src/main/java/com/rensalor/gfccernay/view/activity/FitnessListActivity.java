package com.rensalor.gfccernay.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityFitnessListBinding;
import com.rensalor.gfccernay.viewmodel.activities.FitnessListViewModel;

/**
 * Hosts the exercise list (or chooser), filtered by the extras FitnessListViewModel.createNewInstance
 * writes.
 */
public class FitnessListActivity extends ViewModelActivity<FitnessListViewModel> {
    @Override
    protected FitnessListViewModel createViewModel() {
        ActivityFitnessListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_fitness_list);
        Intent intent = getIntent();
        FitnessListViewModel viewModel = new FitnessListViewModel(this, binding,
                intent.getStringExtra(FitnessListViewModel.EXTRA_TITLE),
                intent.getIntArrayExtra(FitnessListViewModel.EXTRA_ID),
                intent.getIntArrayExtra(FitnessListViewModel.EXTRA_TYPE),
                intent.getIntExtra(FitnessListViewModel.EXTRA_CHOOSE_TYPE, 0));
        binding.setModel(viewModel);
        return viewModel;
    }
}
