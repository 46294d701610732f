package com.rensalor.gfccernay.view.activity;

import android.databinding.DataBindingUtil;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityPartnersInfoBinding;
import com.rensalor.gfccernay.viewmodel.activities.PartnersInfoViewModel;

/**
 * Hosts the club's partners.
 */
public class PartnersInfoActivity extends ViewModelActivity<PartnersInfoViewModel>
{
    @Override
    protected PartnersInfoViewModel createViewModel()
    {
        ActivityPartnersInfoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_partners_info);
        PartnersInfoViewModel viewModel = new PartnersInfoViewModel(this, binding);
        binding.setModel(viewModel);
        return viewModel;
    }
}
