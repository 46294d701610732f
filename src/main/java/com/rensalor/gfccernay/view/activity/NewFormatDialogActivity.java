package com.rensalor.gfccernay.view.activity;

import android.databinding.DataBindingUtil;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityNewFormatBinding;
import com.rensalor.gfccernay.viewmodel.activities.NewFormatDialogViewModel;

/** Hosts the notes of a format (activity_new_format), shown as a dialog. */
public class NewFormatDialogActivity extends ViewModelActivity<NewFormatDialogViewModel> {
    @Override
    protected NewFormatDialogViewModel createViewModel() {
        ActivityNewFormatBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_new_format);
        NewFormatDialogViewModel viewModel = new NewFormatDialogViewModel(this, binding);
        binding.setModel(viewModel);
        return viewModel;
    }
}
