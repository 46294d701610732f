package com.rensalor.gfccernay.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityMensurationBinding;
import com.rensalor.gfccernay.viewmodel.activities.MensurationViewModel;

/**
 * Hosts the body measurements, opened from the assessment.
 */
public class MensurationActivity extends AppCompatActivity {
    private MensurationViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMensurationBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_mensuration);
        mViewModel = new MensurationViewModel(this, binding);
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
