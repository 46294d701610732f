package com.rensalor.gfccernay.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityFitnessListBinding;
import com.rensalor.gfccernay.viewmodel.activities.FitnessListViewModel;

/**
 * Hosts the exercise list (or chooser), filtered by the extras FitnessListViewModel.createNewInstance
 * writes.
 */
public class FitnessListActivity extends AppCompatActivity {
    private FitnessListViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFitnessListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_fitness_list);
        Intent intent = getIntent();
        mViewModel = new FitnessListViewModel(this, binding,
                intent.getStringExtra(FitnessListViewModel.EXTRA_TITLE),
                intent.getIntArrayExtra(FitnessListViewModel.EXTRA_ID),
                intent.getIntArrayExtra(FitnessListViewModel.EXTRA_TYPE),
                intent.getIntExtra(FitnessListViewModel.EXTRA_CHOOSE_TYPE, 0));
        binding.setModel(mViewModel);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's back arrow (ViewUtility.createActionBar).
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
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
