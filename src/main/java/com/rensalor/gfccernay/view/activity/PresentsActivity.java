package com.rensalor.gfccernay.view.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityPresentsBinding;
import com.rensalor.gfccernay.viewmodel.activities.PresentsViewModel;

/**
 * Hosts the gifts and the referral of a friend; hands the contacts permission's answer and the
 * picked contact to the view model.
 */
public class PresentsActivity extends AppCompatActivity
{
    private PresentsViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ActivityPresentsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_presents);
        mViewModel = new PresentsViewModel(this, binding);
        binding.setModel(mViewModel);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        mViewModel.onReceiveResults(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy()
    {
        mViewModel.dispose();
        super.onDestroy();
    }
}
