package com.rensalor.gfccernay.view.activity;

import android.databinding.ViewDataBinding;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityFitnessAddFormBinding;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.activities.FitnessAddFormViewModel;

/** Hosts the series of a format (activity_fitness_add_form); closing it returns them. */
public class FitnessAddFormActivity extends ViewModelActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_fitness_add_form;
    }

    @Override
    protected ViewModelBase createViewModel(ViewDataBinding binding) {
        FitnessAddFormViewModel viewModel = new FitnessAddFormViewModel(this, binding);
        ((ActivityFitnessAddFormBinding) binding).setModel(viewModel);
        return viewModel;
    }

    @Override
    public void finish() {
        ((FitnessAddFormViewModel) mViewModel).returnSeries();
        super.finish();
    }
}
