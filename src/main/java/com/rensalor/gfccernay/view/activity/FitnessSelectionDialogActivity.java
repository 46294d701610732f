package com.rensalor.gfccernay.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityFitnessSelectionDialogBinding;
import com.rensalor.gfccernay.viewmodel.activities.FitnessSelectionDialogViewModel;

/**
 * The small exercises-or-stretching dialog, placed where FitnessSelectionDialogViewModel's extras
 * say.
 */
public class FitnessSelectionDialogActivity extends AppCompatActivity {
    private FitnessSelectionDialogViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFitnessSelectionDialogBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_fitness_selection_dialog);
        Intent intent = getIntent();
        mViewModel = new FitnessSelectionDialogViewModel(this, binding,
                intent.getIntArrayExtra(FitnessSelectionDialogViewModel.EXTRA_ID),
                intent.getStringExtra(FitnessSelectionDialogViewModel.EXTRA_TITLE),
                intent.getIntExtra(FitnessSelectionDialogViewModel.EXTRA_X, 0),
                intent.getIntExtra(FitnessSelectionDialogViewModel.EXTRA_Y, 0),
                intent.getIntExtra(FitnessSelectionDialogViewModel.EXTRA_TYPE, 0));
        binding.setModel(mViewModel);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        mViewModel.onAttachedToWindow(this);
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
