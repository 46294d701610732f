package com.rensalor.gfccernay.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityBilanFormesBinding;
import com.rensalor.gfccernay.viewmodel.activities.BilanFromesViewModel;

/**
 * Hosts the body assessment, opened from the home's Bilan tile.
 */
public class BilanFormesActivity extends AppCompatActivity {
    private BilanFromesViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBilanFormesBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_bilan_formes);
        mViewModel = new BilanFromesViewModel(this, binding);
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
