/*
 * Loads, in two chained background queries, the first Program row of the current club and then its
 * ProgramDay rows in ascending position, with each day's workout included. The program supplies
 * the action bar title and Description. The days go to showDays, which inflates one row per day
 * straight into daysList and keeps the list in mDays, so mOpenDayCommand can map a clicked row
 * back to its day by the index the row carries. A club with no program, or a program with no days,
 * shows only the empty view.
 */
package com.rensalor.gfccernay.viewmodel.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;

import com.github.welsalix.agendacalendarview.models.Command;
import com.parse.FindCallback;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityProgramsDetailsBinding;
import com.rensalor.gfccernay.databinding.ListItemProgramsDayBinding;
import com.rensalor.gfccernay.utils.ParseUtility;
import com.rensalor.gfccernay.utils.ViewUtility;
import com.rensalor.gfccernay.view.activity.WorkoutActivity;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.items.TextImageTitleDescriptionItem;

import java.util.List;

/**
 * The club's program: its description and its days in order (ProgramDay rows), each with its
 * workout, or empty (a rest day). A day with a workout opens it.
 */
public class ProgramsDetailsViewModel extends ViewModelBase
{
    public ObservableField<String> Description = new ObservableField<>();
    public ObservableBoolean isProgressbarVisible = new ObservableBoolean(true);

    private final ActivityProgramsDetailsBinding mProgramBinding;
    /**
     * Null until the days query answers; each row item's id is its index in this list.
     */
    private List<ParseObject> mDays;

    /** args[0] is the day's index in mDays. */
    private final Command mOpenDayCommand = new Command()
    {
        @Override
        public void Invoke(View view, Object... args)
        {
            // args[0] is the string index given to the row item, so "2" picks the third day. A
            // rest day has no workout, and clicking it does nothing.
            ParseObject workout = mDays.get(Integer.parseInt((String) args[0])).getParseObject("workout");
            if (workout != null)
            {
                mContext.startActivity(WorkoutActivity.newIntent(mContext, workout));
            }
        }
    };

    public ProgramsDetailsViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
        mProgramBinding = (ActivityProgramsDetailsBinding) binding;
        // The title stays empty until the program arrives and supplies its name.
        ViewUtility.createActionBar(mContext, "", true);

        ParseQuery.getQuery("Program").whereEqualTo("club", ParseUtility.clubWithoutData(mContext))
                .getFirstInBackground(new GetCallback<ParseObject>()
        {
            @Override
            public void done(ParseObject program, ParseException e)
            {
                // A missing program or a failed query goes through showDays(null), so the progress
                // bar is hidden and the empty view is shown.
                if (program == null)
                {
                    showDays(null);
                    return;
                }
                ViewUtility.setTitleActionBar(mContext, program.getString("name"));
                Description.set(program.getString("description"));
                // include("workout") fetches each day's workout together with the day, so showDays
                // can read its name and info without further queries.
                ParseQuery.getQuery("ProgramDay").whereEqualTo("program", program).include("workout")
                        .orderByAscending("position").findInBackground(new FindCallback<ParseObject>()
                {
                    @Override
                    public void done(List<ParseObject> days, ParseException e)
                    {
                        showDays(days);
                    }
                });
            }
        });
    }

    private void showDays(List<ParseObject> days)
    {
        isProgressbarVisible.set(false);
        mDays = days;
        // A null list (failed query) and an empty list are both treated as having no days.
        boolean empty = days == null || days.isEmpty();
        mProgramBinding.empty.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty)
        {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(mContext);
        for (int i = 0; i < days.size(); i++)
        {
            ParseObject workout = days.get(i).getParseObject("workout");
            // Inflated with attach set to true, so each row is added to daysList at once, in
            // position order.
            ListItemProgramsDayBinding row = ListItemProgramsDayBinding.inflate(inflater, mProgramBinding.daysList, true);
            // Day labels count from 1 while the id counts from 0: the row at i = 0 is labelled day
            // 1 and carries "0" for mOpenDayCommand. A rest day passes a null name, info and icon.
            row.setModel(new TextImageTitleDescriptionItem(String.valueOf(i),
                    mContext.getString(R.string.programs_day, i + 1),
                    workout != null ? workout.getString("name") : null,
                    workout != null ? workout.getString("info") : null,
                    mContext.getString(R.string.programs_rest),
                    workout != null ? ContextCompat.getDrawable(mContext, R.drawable.ic_more_horizontal_black) : null,
                    mOpenDayCommand, mOpenDayCommand));
        }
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
