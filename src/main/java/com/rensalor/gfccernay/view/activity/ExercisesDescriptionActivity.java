package com.rensalor.gfccernay.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityExercisesDescriptionBinding;
import com.rensalor.gfccernay.viewmodel.activities.ExercisesDescriptionViewModel;

/**
 * Hosts an exercise's description (ExercisesDescriptionViewModel.newInstance); in choose mode the
 * action bar offers to choose the exercise.
 */
public class ExercisesDescriptionActivity extends AppCompatActivity {
    private ExercisesDescriptionViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityExercisesDescriptionBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_exercises_description);
        mViewModel = new ExercisesDescriptionViewModel(this, binding);
        binding.setModel(mViewModel);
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
        // The action bar's back arrow (ViewUtility.createActionBar), else the choose action.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else {
            mViewModel.choose();
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mViewModel.onReceiveResults(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        mViewModel.dispose();
        super.onDestroy();
    }
}
