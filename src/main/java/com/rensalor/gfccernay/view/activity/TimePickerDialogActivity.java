package com.rensalor.gfccernay.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityTimePickerDialogBinding;
import com.rensalor.gfccernay.viewmodel.activities.TimePickerDialogViewModel;

/**
 * Hosts the minute and second pickers of a timer preset, starting at the time of the extra.
 */
public class TimePickerDialogActivity extends AppCompatActivity {
    private TimePickerDialogViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTimePickerDialogBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_time_picker_dialog);
        mViewModel = new TimePickerDialogViewModel(this, binding,
                getIntent().getLongExtra(TimePickerDialogViewModel.EXTRA_TIME, 0));
        binding.setModel(mViewModel);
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
