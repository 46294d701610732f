package com.rensalor.gfccernay.view.activity;

import android.databinding.DataBindingUtil;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityHistoryBinding;
import com.rensalor.gfccernay.viewmodel.activities.HistoryViewModel;

/** Hosts the calendar history (activity_history), opened from the home's calendar tile. */
public class HistoryActivity extends ViewModelActivity<HistoryViewModel> {
    @Override
    protected HistoryViewModel createViewModel() {
        ActivityHistoryBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_history);
        HistoryViewModel viewModel = new HistoryViewModel(this, binding);
        binding.setModel(viewModel);
        return viewModel;
    }
}
