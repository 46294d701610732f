package com.rensalor.gfccernay.view.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.view.Menu;
import android.view.MenuItem;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityCoursesBinding;
import com.rensalor.gfccernay.viewmodel.activities.CoursesViewModel;

/**
 * Hosts the course planning: the week strip, the day's courses and the filter menu entry. The
 * contact pick and the permission answers go to the view model's own handlers.
 */
public class CoursesActivity extends ViewModelActivity<CoursesViewModel>
{
    private static final int REQUEST_CONTACT_PICK = 6500;
    private static final int PERMISSION_CONTACTS = 6490;
    private static final int PERMISSION_CALENDAR = 6491;

    @Override
    protected CoursesViewModel createViewModel()
    {
        ActivityCoursesBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_courses);
        CoursesViewModel viewModel = new CoursesViewModel(this, binding);
        binding.setModel(viewModel);
        return viewModel;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_courses, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.action_filter) {
            mViewModel.selectFilter();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (requestCode != REQUEST_CONTACT_PICK) {
            super.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == RESULT_OK) {
            mViewModel.contactPicked(data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (requestCode == PERMISSION_CONTACTS) {
            mViewModel.showContactList();
        } else if (requestCode == PERMISSION_CALENDAR) {
            mViewModel.openCalendar();
        }
    }

    @Override
    protected void onStop()
    {
        mViewModel.onStop();
        super.onStop();
    }
}
