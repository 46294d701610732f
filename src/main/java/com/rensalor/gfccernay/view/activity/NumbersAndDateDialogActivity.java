package com.rensalor.gfccernay.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityNumbersDateDialogBinding;
import com.rensalor.gfccernay.viewmodel.activities.NumbersAndDateDialogViewModel;

/**
 * Hosts the number (and date) dialog opened by NumbersAndDateDialogViewModel.createNewInstance.
 */
public class NumbersAndDateDialogActivity extends AppCompatActivity {
    private NumbersAndDateDialogViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNumbersDateDialogBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_numbers_date_dialog);
        mViewModel = new NumbersAndDateDialogViewModel(this, binding, getIntent());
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
