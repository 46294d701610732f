package com.rensalor.gfccernay.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityFitnessSelectionDialogBinding;
import com.rensalor.gfccernay.viewmodel.activities.FitnessSelectionDialogViewModel;

/**
 * The small exercises-or-stretching dialog, placed where FitnessSelectionDialogViewModel's extras
 * say.
 */
public class FitnessSelectionDialogActivity extends ViewModelActivity<FitnessSelectionDialogViewModel> {
    @Override
    protected FitnessSelectionDialogViewModel createViewModel() {
        ActivityFitnessSelectionDialogBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_fitness_selection_dialog);
        Intent intent = getIntent();
        FitnessSelectionDialogViewModel viewModel = new FitnessSelectionDialogViewModel(this, binding,
                intent.getIntArrayExtra(FitnessSelectionDialogViewModel.EXTRA_ID),
                intent.getStringExtra(FitnessSelectionDialogViewModel.EXTRA_TITLE),
                intent.getIntExtra(FitnessSelectionDialogViewModel.EXTRA_X, 0),
                intent.getIntExtra(FitnessSelectionDialogViewModel.EXTRA_Y, 0),
                intent.getIntExtra(FitnessSelectionDialogViewModel.EXTRA_TYPE, 0));
        binding.setModel(viewModel);
        return viewModel;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        mViewModel.onAttachedToWindow(this);
    }
}
