package com.rensalor.gfccernay.view.activity;

import android.databinding.DataBindingUtil;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityChooseCardioBinding;
import com.rensalor.gfccernay.viewmodel.activities.CardioChoiseViewModel;

/**
 * Chooses a cardio exercise; started for a result, it returns FitnessListViewModel.RESULT_OK with
 * the chosen exercise's extras, as FitnessListActivity does in choose mode.
 */
public class ChooseCardioActivity extends ViewModelActivity<CardioChoiseViewModel> {
    @Override
    protected CardioChoiseViewModel createViewModel() {
        ActivityChooseCardioBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_cardio);
        CardioChoiseViewModel viewModel = new CardioChoiseViewModel(this, binding);
        binding.setModel(viewModel);
        return viewModel;
    }
}
