package com.rensalor.gfccernay.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityChronometerSettingsBinding;
import com.rensalor.gfccernay.viewmodel.activities.ChronometerSettingsViewModel;

/**
 * Hosts the timer settings; the timer tab opens it for request 110 and reloads its presets after.
 */
public class ChronometerSettingsActivity extends AppCompatActivity {
    private ChronometerSettingsViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChronometerSettingsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_chronometer_settings);
        mViewModel = new ChronometerSettingsViewModel(this, binding);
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
