package com.rensalor.gfccernay.view.activity;

import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityPresentsBinding;
import com.rensalor.gfccernay.viewmodel.activities.PresentsViewModel;

/**
 * Hosts the gifts and the referral of a friend; hands the contacts permission's answer and the
 * picked contact to the view model.
 */
public class PresentsActivity extends ViewModelActivity<PresentsViewModel>
{
    @Override
    protected PresentsViewModel createViewModel()
    {
        ActivityPresentsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_presents);
        PresentsViewModel viewModel = new PresentsViewModel(this, binding);
        binding.setModel(viewModel);
        return viewModel;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PresentsViewModel.REQUEST_CONTACTS_PERMISSION) {
            mViewModel.onContactsPermission(grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }
}
