package com.rensalor.gfccernay.view.activity;

import android.databinding.DataBindingUtil;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityCoursDescriptionBinding;
import com.rensalor.gfccernay.viewmodel.activities.CoursDescriptionViewModel;

/**
 * Hosts a course's description, opened with CoursDescriptionViewModel.newInstance.
 */
public class CoursDescriptionActivity extends ViewModelActivity<CoursDescriptionViewModel>
{
    @Override
    protected CoursDescriptionViewModel createViewModel()
    {
        ActivityCoursDescriptionBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_cours_description);
        CoursDescriptionViewModel viewModel = new CoursDescriptionViewModel(this, binding);
        binding.setModel(viewModel);
        return viewModel;
    }
}
