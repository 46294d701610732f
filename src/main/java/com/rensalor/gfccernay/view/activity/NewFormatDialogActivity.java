package com.rensalor.gfccernay.view.activity;

import android.databinding.ViewDataBinding;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityNewFormatBinding;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.activities.NewFormatDialogViewModel;

/** Hosts the notes of a format (activity_new_format), shown as a dialog. */
public class NewFormatDialogActivity extends ViewModelActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_format;
    }

    @Override
    protected ViewModelBase createViewModel(ViewDataBinding binding) {
        NewFormatDialogViewModel viewModel = new NewFormatDialogViewModel(this, binding);
        ((ActivityNewFormatBinding) binding).setModel(viewModel);
        return viewModel;
    }
}
