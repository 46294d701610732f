package com.rensalor.gfccernay.view.activity;

import android.databinding.DataBindingUtil;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityTimePickerDialogBinding;
import com.rensalor.gfccernay.viewmodel.activities.TimePickerDialogViewModel;

/**
 * Hosts the minute and second pickers of a timer preset, starting at the time of the extra.
 */
public class TimePickerDialogActivity extends ViewModelActivity<TimePickerDialogViewModel> {
    @Override
    protected TimePickerDialogViewModel createViewModel() {
        ActivityTimePickerDialogBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_time_picker_dialog);
        TimePickerDialogViewModel viewModel = new TimePickerDialogViewModel(this, binding,
                getIntent().getLongExtra(TimePickerDialogViewModel.EXTRA_TIME, 0));
        binding.setModel(viewModel);
        return viewModel;
    }
}
