package com.rensalor.gfccernay.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.parse.ParseObject;
import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityMainBinding;
import com.rensalor.gfccernay.utils.ParseUtility;
import com.rensalor.gfccernay.view.fragment.CardioFragment;
import com.rensalor.gfccernay.view.fragment.ChronometerFragment;
import com.rensalor.gfccernay.view.fragment.FitnessFragment;
import com.rensalor.gfccernay.view.fragment.PersonFragment;
import com.rensalor.gfccernay.view.fragment.SeancesFragment;

/**
 * The launcher. It fetches the club of this app, then opens the sign-up screen on the first launch
 * (no client yet), or else the home: a row of tabs over the main fragments.
 */
public class MainActivity extends AppCompatActivity implements TabFactory {
    private static final int[] TAB_TITLES = {R.string.tab_home, R.string.tab_fitness,
            R.string.tab_cardio, R.string.tab_seances, R.string.tab_chronometer};

    private ActivityMainBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The club query is synchronous, so it runs off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                ParseObject club = ParseUtility.getClubSync(MainActivity.this, null, null);
                if (club != null) {
                    ParseUtility.synchronizeClub(MainActivity.this, club);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showStart();
                    }
                });
            }
        }).start();
    }

    private void showStart() {
        if (isFinishing()) {
            return;
        }
        if (ParseUtility.firstLaunch(this)) {
            startActivity(new Intent(this, UnlockActivity.class));
            finish();
            return;
        }
        TabsActivity.addTabs(this, mBinding.mainTabs, TAB_TITLES, R.id.main_content_frame, this);
    }

    @Override
    public Fragment createFragment(int index) {
        switch (index) {
            case 1: return new FitnessFragment();
            case 2: return new CardioFragment();
            case 3: return new SeancesFragment();
            case 4: return new ChronometerFragment();
            default: return new PersonFragment();
        }
    }
}
