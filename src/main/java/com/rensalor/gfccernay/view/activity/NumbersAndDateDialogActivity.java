package com.rensalor.gfccernay.view.activity;

import android.databinding.DataBindingUtil;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityNumbersDateDialogBinding;
import com.rensalor.gfccernay.viewmodel.activities.NumbersAndDateDialogViewModel;

/**
 * Hosts the number (and date) dialog opened by NumbersAndDateDialogViewModel.createNewInstance.
 */
public class NumbersAndDateDialogActivity extends ViewModelActivity<NumbersAndDateDialogViewModel> {
    @Override
    protected NumbersAndDateDialogViewModel createViewModel() {
        ActivityNumbersDateDialogBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_numbers_date_dialog);
        NumbersAndDateDialogViewModel viewModel = new NumbersAndDateDialogViewModel(this, binding, getIntent());
        binding.setModel(viewModel);
        return viewModel;
    }
}
