package com.rensalor.gfccernay.view.activity;

import android.databinding.DataBindingUtil;
import android.view.Menu;
import android.view.MenuItem;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivitySeancesDetailsBinding;
import com.rensalor.gfccernay.databinding.FragmentSeancesDetailsBinding;
import com.rensalor.gfccernay.viewmodel.fragments.SeancesDetailsViewModel;

/**
 * Writes a new workout: fragment_seances_details inside activity_seances_details; the menu saves it.
 */
public class SeancesDetailsActivity extends ViewModelActivity<SeancesDetailsViewModel> {
    private static final int MENU_SAVE = Menu.FIRST;

    @Override
    protected SeancesDetailsViewModel createViewModel() {
        ActivitySeancesDetailsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_seances_details);
        FragmentSeancesDetailsBinding details = FragmentSeancesDetailsBinding.inflate(getLayoutInflater(),
                binding.seancesContainer, true);
        SeancesDetailsViewModel viewModel = new SeancesDetailsViewModel(this, details);
        details.setModel(viewModel);
        return viewModel;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_SAVE, Menu.NONE, R.string.seances_save).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_SAVE) {
            mViewModel.save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
