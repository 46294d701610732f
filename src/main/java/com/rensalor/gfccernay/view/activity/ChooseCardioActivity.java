package com.rensalor.gfccernay.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityChooseCardioBinding;
import com.rensalor.gfccernay.viewmodel.activities.CardioChoiseViewModel;

/**
 * Chooses a cardio exercise; started for a result, it returns FitnessListViewModel.RESULT_OK with
 * the chosen exercise's extras, as FitnessListActivity does in choose mode.
 */
public class ChooseCardioActivity extends AppCompatActivity {
    private CardioChoiseViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChooseCardioBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_cardio);
        mViewModel = new CardioChoiseViewModel(this, binding);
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
