package com.rensalor.gfccernay.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.view.fragment.ClubContactFragment;
import com.rensalor.gfccernay.view.fragment.OpeningTimesListFragment;
import com.rensalor.gfccernay.view.fragment.ReceptionTimesListFragment;

/**
 * The club's contacts, its hours and its reception hours, one under the other. Its binding binds
 * nothing; the fragments go in the frames of its layout.
 */
public class ClubInfoActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_club_info);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.club_info_contact, new ClubContactFragment())
                    .add(R.id.club_info_opening_times, new OpeningTimesListFragment())
                    .add(R.id.club_info_reception_times, new ReceptionTimesListFragment())
                    .commit();
        }
    }
}
