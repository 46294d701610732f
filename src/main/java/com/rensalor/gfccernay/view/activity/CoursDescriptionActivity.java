package com.rensalor.gfccernay.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityCoursDescriptionBinding;
import com.rensalor.gfccernay.viewmodel.activities.CoursDescriptionViewModel;

/**
 * Hosts a course's description, opened with CoursDescriptionViewModel.newInstance.
 */
public class CoursDescriptionActivity extends AppCompatActivity
{
    private CoursDescriptionViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ActivityCoursDescriptionBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_cours_description);
        mViewModel = new CoursDescriptionViewModel(this, binding);
        binding.setModel(mViewModel);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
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
