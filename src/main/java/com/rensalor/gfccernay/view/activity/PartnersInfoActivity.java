package com.rensalor.gfccernay.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityPartnersInfoBinding;
import com.rensalor.gfccernay.viewmodel.activities.PartnersInfoViewModel;

/**
 * Hosts the club's partners.
 */
public class PartnersInfoActivity extends AppCompatActivity
{
    private PartnersInfoViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ActivityPartnersInfoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_partners_info);
        mViewModel = new PartnersInfoViewModel(this, binding);
        binding.setModel(mViewModel);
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
