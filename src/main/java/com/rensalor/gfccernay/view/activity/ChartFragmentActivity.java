package com.rensalor.gfccernay.view.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.FragmentChartBinding;
import com.rensalor.gfccernay.databinding.FragmentChartControlBinding;
import com.rensalor.gfccernay.viewmodel.fragments.ChartControlViewModel;
import com.rensalor.gfccernay.viewmodel.fragments.ChartViewModel;

/**
 * Hosts the chart of one data type (and, for EXERCISES, one exercise id) over its control panel;
 * the panel hears from the chart through ChartViewModel's listener callback.
 */
public class ChartFragmentActivity extends ViewModelActivity<ChartViewModel> {
    /** The exercise id of an EXERCISES chart; the data type itself is under ChartViewModel.EXTRA_DATA_TYPE. */
    public static final String EXTRA_ID = "ExtraId";

    private ChartControlViewModel mControlViewModel;

    /** The intent opening the chart of that data type (id -1 except for EXERCISES). */
    public static Intent newIntent(Context context, @ChartViewModel.DataType String type, int id) {
        Intent intent = new Intent(context, ChartFragmentActivity.class);
        intent.putExtra(ChartViewModel.EXTRA_DATA_TYPE, type);
        intent.putExtra(EXTRA_ID, id);
        return intent;
    }

    @Override
    protected ChartViewModel createViewModel() {
        DataBindingUtil.setContentView(this, R.layout.activity_chart);
        FragmentChartBinding chartBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.fragment_chart, findViewById(R.id.chart_frame), true);
        ChartViewModel chartViewModel = new ChartViewModel(this, chartBinding);
        chartBinding.setModel(chartViewModel);
        FragmentChartControlBinding controlBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.fragment_chart_control, findViewById(R.id.chart_control_frame), true);
        mControlViewModel = new ChartControlViewModel(this, controlBinding, chartViewModel);
        controlBinding.setModel(mControlViewModel);
        // The panel listens before the data loads, so it hears of the first value.
        chartViewModel.setChartListenerCallBack(mControlViewModel);
        chartViewModel.setDataType(getIntent().getStringExtra(ChartViewModel.EXTRA_DATA_TYPE),
                getIntent().getIntExtra(EXTRA_ID, -1));
        return chartViewModel;
    }

    @Override
    protected void onDestroy() {
        mControlViewModel.dispose();
        super.onDestroy();
    }
}
