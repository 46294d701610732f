/*
 * Loads the club and lists its reception hours, turning its receptionTimes field into rows with
 * OpeningTimesListViewModel.timesOf. The progress bar shows from construction until the club
 * callback runs; the adapter and empty view are set there, so a null club or a missing field gives
 * an empty list with its empty view.
 */
package com.rensalor.gfccernay.viewmodel.fragments;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.FragmentReceptionTimesListBinding;
import com.rensalor.gfccernay.utils.ParseUtility;
import com.rensalor.gfccernay.view.adapters.StringPairArrayAdapter;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;

/** The club's reception hours. */
public class ReceptionTimesListViewModel extends ViewModelBase
{
    public ObservableBoolean isProgressbarVisible = new ObservableBoolean();

    public ReceptionTimesListViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
        final FragmentReceptionTimesListBinding timesBinding = (FragmentReceptionTimesListBinding) binding;
        isProgressbarVisible.set(true);
        ParseUtility.getClubByUsername(mContext, new GetCallback<ParseObject>()
        {
            @Override
            public void done(ParseObject club, ParseException e)
            {
                isProgressbarVisible.set(false);
                timesBinding.receptionTimesList.setAdapter(new StringPairArrayAdapter(mContext,
                        R.layout.list_item_string_pair, OpeningTimesListViewModel.timesOf(club, "receptionTimes")));
                // Set after the adapter, once loading is over, so the list does not show the empty
                // view while the club loads.
                timesBinding.receptionTimesList.setEmptyView(timesBinding.empty);
            }
        });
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
