package com.rensalor.gfccernay.view.activity;

import android.databinding.ViewDataBinding;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityHistoryBinding;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.activities.HistoryViewModel;

/** Hosts the calendar history (activity_history), opened from the home's calendar tile. */
public class HistoryActivity extends ViewModelActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    protected ViewModelBase createViewModel(ViewDataBinding binding) {
        HistoryViewModel viewModel = new HistoryViewModel(this, binding);
        ((ActivityHistoryBinding) binding).setModel(viewModel);
        return viewModel;
    }
}
