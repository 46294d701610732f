package com.rensalor.gfccernay.view.activity;

import android.databinding.DataBindingUtil;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityProgramsDetailsBinding;
import com.rensalor.gfccernay.viewmodel.activities.ProgramsDetailsViewModel;

/** Hosts the club's program and its days (activity_programs_details). */
public class ProgramsDetailsActivity extends ViewModelActivity<ProgramsDetailsViewModel> {
    @Override
    protected ProgramsDetailsViewModel createViewModel() {
        ActivityProgramsDetailsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_programs_details);
        ProgramsDetailsViewModel viewModel = new ProgramsDetailsViewModel(this, binding);
        binding.setModel(viewModel);
        return viewModel;
    }
}
