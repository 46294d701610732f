package com.rensalor.gfccernay.view.activity;

import android.databinding.ViewDataBinding;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityProgramsDetailsBinding;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.activities.ProgramsDetailsViewModel;

/** Hosts the club's program and its days (activity_programs_details). */
public class ProgramsDetailsActivity extends ViewModelActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_programs_details;
    }

    @Override
    protected ViewModelBase createViewModel(ViewDataBinding binding) {
        ProgramsDetailsViewModel viewModel = new ProgramsDetailsViewModel(this, binding);
        ((ActivityProgramsDetailsBinding) binding).setModel(viewModel);
        return viewModel;
    }
}
