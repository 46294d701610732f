/*
 * Lists the local client's events for one day, chosen from a week strip that starts at today. The
 * WeekViewDayAdapter reports each selected day to loadEvents. loadEvents asks ParseUtility for
 * that day's events and rebuilds mEvents and the displayed rows in the same order, so each row's
 * id is its event's index. Tapping a row runs mOpenEventCommand, which opens the course
 * description when the event has a course, or else the workout when it has one. The constructor
 * loads today once, before any day is selected.
 */
package com.rensalor.gfccernay.viewmodel.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.github.welsalix.agendacalendarview.models.Command;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityHistoryBinding;
import com.rensalor.gfccernay.utils.ParseUtility;
import com.rensalor.gfccernay.utils.ViewUtility;
import com.rensalor.gfccernay.view.activity.WorkoutActivity;
import com.rensalor.gfccernay.view.adapters.BindingListAdapter;
import com.rensalor.gfccernay.view.adapters.WeekViewDayAdapter;
import com.rensalor.gfccernay.viewmodel.RowsFindCallback;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.items.TextImageTitleDescriptionItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The client's calendar: a week strip from today and the chosen day's events (courses and
 * workouts added to the calendar). An event opens its course's description or its workout.
 */
public class HistoryViewModel extends ViewModelBase
{
    private final ActivityHistoryBinding mHistoryBinding;
    /**
     * The Parse events behind the rows, in the same order as mItems; the open command relies on
     * that match.
     */
    private final List<ParseObject> mEvents = new ArrayList<>();
    private final ArrayList<TextImageTitleDescriptionItem> mItems = new ArrayList<>();
    private final BindingListAdapter<TextImageTitleDescriptionItem> mAdapter;

    /** args[0] is the event's index in mEvents. */
    private final Command mOpenEventCommand = new Command()
    {
        @Override
        public void Invoke(View view, Object... args)
        {
            ParseObject event = mEvents.get(Integer.parseInt((String) args[0]));
            ParseObject course = event.getParseObject("cours");
            if (course != null)
            {
                // The session date passed is the course's own date field, not the event's date.
                mContext.startActivity(CoursDescriptionViewModel.newInstance(mContext, course, course.getDate("date")));
            }
            else if (event.getParseObject("workout") != null)
            {
                // An event with neither a course nor a workout opens nothing.
                mContext.startActivity(WorkoutActivity.newIntent(mContext, event.getParseObject("workout")));
            }
        }
    };

    public HistoryViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
        mHistoryBinding = (ActivityHistoryBinding) binding;
        ViewUtility.createActionBar(mContext, mContext.getString(R.string.history_title), true);

        mAdapter = new BindingListAdapter<TextImageTitleDescriptionItem>(mContext, mItems, R.layout.list_item_history) {};
        mHistoryBinding.calendarEventsList.setAdapter(mAdapter);
        // The empty view shows whenever mItems is empty, including after a failed load.
        mHistoryBinding.calendarEventsList.setEmptyView(mHistoryBinding.empty);

        Calendar today = Calendar.getInstance();
        WeekViewDayAdapter days = new WeekViewDayAdapter(today, mHistoryBinding.eventsDaysView);
        days.setSelectListener(new WeekViewDayAdapter.SelectListener()
        {
            @Override
            public void onSelect(Calendar day)
            {
                loadEvents(day);
            }
        });
        mHistoryBinding.eventsDaysView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mHistoryBinding.eventsDaysView.setAdapter(days);
        // Loads today's events for the first display, since the listener only fires on a later
        // selection.
        loadEvents(today);
    }

    private void loadEvents(Calendar day)
    {
        ParseUtility.getEventsForLocalClient(mContext, day, new FindCallback<ParseObject>()
        {
            @Override
            public void done(List<ParseObject> events, ParseException e)
            {
                // Both lists are cleared before the error check, so a failed load empties the
                // screen instead of keeping the previous day's rows.
                mEvents.clear();
                mItems.clear();
                if (e == null)
                {
                    mEvents.addAll(events);
                }
                for (int i = 0; i < mEvents.size(); i++)
                {
                    ParseObject event = mEvents.get(i);
                    ParseObject course = event.getParseObject("cours");
                    // The event's own duration is used when it has one or has no course; otherwise
                    // the course's duration is used. For example, an event without a duration on a
                    // 45-minute course shows 45.
                    int duration = event.has("duration") || course == null ? event.getInt("duration") : course.getInt("duration");
                    // The row id String.valueOf(i) is what mOpenEventCommand parses back into an
                    // index; the time column shows the event's date as HH:mm.
                    mItems.add(new TextImageTitleDescriptionItem(String.valueOf(i), RowsFindCallback.format("HH:mm", event.getDate("date")),
                            event.getString("name"), mContext.getString(R.string.history_duration, duration),
                            null, null, mOpenEventCommand, null));
                }
                mAdapter.notifyDataSetChanged();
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
