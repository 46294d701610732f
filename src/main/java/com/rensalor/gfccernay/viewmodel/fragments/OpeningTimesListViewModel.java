/*
 * Loads the club and shows one of its hours fields in a list, chosen by the radio group: opening,
 * reception or coach hours. The adapter starts empty and only its source changes afterwards,
 * through showTimes, both when the club arrives and whenever the checked button changes. timesOf
 * turns an hours field into rows and is also used by ReceptionTimesListViewModel.
 */
package com.rensalor.gfccernay.viewmodel.fragments;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.widget.RadioGroup;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.FragmentOpeningTimesListBinding;
import com.rensalor.gfccernay.utils.ParseUtility;
import com.rensalor.gfccernay.view.adapters.StringPairArrayAdapter;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.items.KeyValuePair;

import java.util.List;

/** The club's opening, reception or coach hours, as its radio buttons choose. */
public class OpeningTimesListViewModel extends ViewModelBase
{
    public ObservableBoolean isProgressbarVisible = new ObservableBoolean();

    /**
     * Null until the club lookup answers, and stays null when no club comes back; showTimes then
     * shows no rows.
     */
    private ParseObject mClub = null;
    private final StringPairArrayAdapter mAdapter;

    public OpeningTimesListViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
        final FragmentOpeningTimesListBinding timesBinding = (FragmentOpeningTimesListBinding) binding;
        mAdapter = new StringPairArrayAdapter(mContext, R.layout.list_item_string_pair, new KeyValuePair[0]);
        timesBinding.openingTimesList.setAdapter(mAdapter);
        // Checked before the listener is set, so this first check does not call showTimes before
        // the club is known.
        timesBinding.radioGroup.check(R.id.radio_open_times);
        timesBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                showTimes(checkedId);
            }
        });
        isProgressbarVisible.set(true);
        ParseUtility.getClubByUsername(mContext, new GetCallback<ParseObject>()
        {
            @Override
            public void done(ParseObject club, ParseException e)
            {
                isProgressbarVisible.set(false);
                mClub = club;
                timesBinding.openingTimesList.setEmptyView(timesBinding.empty);
                // Uses the button checked now, since the user may have switched while the club
                // loaded.
                showTimes(timesBinding.radioGroup.getCheckedRadioButtonId());
            }
        });
    }

    private void showTimes(int checkedId)
    {
        // Any id other than reception or coach falls back to the opening hours.
        String key = "openingTimes";
        if (checkedId == R.id.radio_reception_times)
            key = "receptionTimes";
        else if (checkedId == R.id.radio_coach_times)
            key = "coachTimes";
        mAdapter.changeSource(timesOf(mClub, key));
    }

    /** The rows of one of the club's hours fields: a list of [days, hours] pairs; none without a club. */
    public static KeyValuePair[] timesOf(ParseObject club, String key)
    {
        // Each entry must hold at least two strings: index 0 becomes the key and index 1 the
        // value, so [["Lun-Ven", "9h-21h"]] gives one pair; a shorter entry throws.
        List<List<String>> times = club == null ? null : club.<List<String>>getList(key);
        if (times == null)
            return new KeyValuePair[0];
        KeyValuePair[] pairs = new KeyValuePair[times.size()];
        for (int i = 0; i < pairs.length; i++) {
            pairs[i] = new KeyValuePair();
            pairs[i].Key.set(times.get(i).get(0));
            pairs[i].Value.set(times.get(i).get(1));
        }
        return pairs;
    }

    @Override
    public void dispose()
    {
    }

    @Override
    public void onReceiveResults(int requestCode, int resultCode, Intent data)
    {
    }
}
