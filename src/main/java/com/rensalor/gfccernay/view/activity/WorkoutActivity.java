package com.rensalor.gfccernay.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.Menu;
import android.view.MenuItem;

import com.parse.ParseObject;
import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.FragmentWorkoutBinding;
import com.rensalor.gfccernay.viewmodel.fragments.WorkoutViewModel;

/**
 * Hosts a workout's formats (fragment_workout): type 0 read-only (the club's workouts), type 2
 * editable (the client's own), where the menu adds a format from the exercise chooser.
 */
public class WorkoutActivity extends ViewModelActivity<WorkoutViewModel> {
    public static final String EXTRA_TYPE = "Type";
    public static final String EXTRA_OBJECT_ID = "ObjectId";
    private static final int MENU_ADD_FORMAT = Menu.FIRST;

    /** Opens a workout: the client's own (it has a client) editable, the club's read-only. */
    public static Intent newIntent(Context context, ParseObject workout) {
        Intent intent = new Intent(context, WorkoutActivity.class);
        intent.putExtra(EXTRA_TYPE, workout.has("client") ? 2 : 0);
        intent.putExtra(EXTRA_OBJECT_ID, workout.getObjectId());
        return intent;
    }

    @Override
    protected WorkoutViewModel createViewModel() {
        FragmentWorkoutBinding binding = DataBindingUtil.setContentView(this, R.layout.fragment_workout);
        WorkoutViewModel viewModel = new WorkoutViewModel(this, binding, getIntent().getIntExtra(EXTRA_TYPE, 0),
                getIntent().getStringExtra(EXTRA_OBJECT_ID));
        binding.setModel(viewModel);
        return viewModel;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (mViewModel.CurrentSeanceType.get() == 2) {
            menu.add(Menu.NONE, MENU_ADD_FORMAT, Menu.NONE, R.string.seances_add_exercise)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_ADD_FORMAT) {
            mViewModel.onClickMoreMenu();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
