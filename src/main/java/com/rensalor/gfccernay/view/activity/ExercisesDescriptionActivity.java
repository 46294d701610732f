package com.rensalor.gfccernay.view.activity;

import android.databinding.DataBindingUtil;
import android.view.Menu;
import android.view.MenuItem;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityExercisesDescriptionBinding;
import com.rensalor.gfccernay.viewmodel.activities.ExercisesDescriptionViewModel;

/**
 * Hosts an exercise's description (ExercisesDescriptionViewModel.newInstance); in choose mode the
 * action bar offers to choose the exercise.
 */
public class ExercisesDescriptionActivity extends ViewModelActivity<ExercisesDescriptionViewModel> {
    @Override
    protected ExercisesDescriptionViewModel createViewModel() {
        ActivityExercisesDescriptionBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_exercises_description);
        ExercisesDescriptionViewModel viewModel = new ExercisesDescriptionViewModel(this, binding);
        binding.setModel(viewModel);
        return viewModel;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (mViewModel.isChooseMode()) {
            menu.add(R.string.exercise_choose).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The choose action; the back arrow is the base's.
        if (item.getItemId() == android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        mViewModel.choose();
        return true;
    }
}
