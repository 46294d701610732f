/*
 * Keeps two lists in step: the Workout objects from the last fetch and the card items built from
 * them, which the adapter draws. loadData runs a Parse OR query for workouts tied to the current
 * club or the current client, then refills both lists and notifies the adapter. onResume, the
 * pull-to-refresh and the callback of each rename or delete all call it. Card clicks come back
 * through SeancesEventListener with the item, and workoutFor maps its id back to the ParseObject
 * that is then opened, renamed, deleted or scheduled.
 */
package com.rensalor.gfccernay.viewmodel.fragments;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import com.parse.DeleteCallback;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.SaveCallback;
import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.FragmentSeancesBinding;
import com.rensalor.gfccernay.listener.SeancesEventListener;
import com.rensalor.gfccernay.utils.ParseUtility;
import com.rensalor.gfccernay.view.activity.ProgramsDetailsActivity;
import com.rensalor.gfccernay.view.activity.SeancesDetailsActivity;
import com.rensalor.gfccernay.view.activity.WorkoutActivity;
import com.rensalor.gfccernay.view.adapters.SeancesAdapter;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.items.SeancesItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The club's workouts and the client's own as cards, reloaded each time the tab shows and on a
 * pull. A card opens the workout; its options rename or delete the client's own and add any to
 * the calendar. The floating menu writes a new workout or opens the club's program.
 */
public class SeancesViewModel extends ViewModelBase implements SeancesEventListener
{
    /**
     * Cast once here so the views of this fragment's layout (list, swipe layout, menu items) can
     * be reached directly.
     */
    private final FragmentSeancesBinding mSeancesBinding;
    /**
     * Holds the ParseObjects of the latest fetch; workoutFor searches it by objectId, so it must
     * be refilled whenever mItems is.
     */
    private final List<ParseObject> mWorkouts = new ArrayList<>();
    /**
     * Shared with mAdapter by reference: it is only cleared and refilled in place, never replaced,
     * so the adapter always sees the current cards.
     */
    private final List<SeancesItem> mItems = new ArrayList<>();
    /**
     * Gets this view model as its SeancesEventListener, whose onClickItem and onClickOptions are
     * implemented below.
     */
    private final SeancesAdapter mAdapter = new SeancesAdapter(mItems, this);

    public SeancesViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
        mSeancesBinding = (FragmentSeancesBinding) binding;
        // LinearLayoutManager lays the cards out vertically by default.
        mSeancesBinding.seancesRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mSeancesBinding.seancesRecyclerView.setAdapter(mAdapter);
        mSeancesBinding.seancesSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                // The spinner is stopped in loadData's callback, on success and on failure alike.
                loadData();
            }
        });
        mSeancesBinding.seancesFloatingActionMenuItem1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Starts the details screen with no extras; when the user returns, onResume
                // reloads the list.
                mContext.startActivity(new Intent(mContext, SeancesDetailsActivity.class));
            }
        });
        mSeancesBinding.seancesFloatingActionMenuItem2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mContext.startActivity(new Intent(mContext, ProgramsDetailsActivity.class));
            }
        });
    }

    /** Also brings back what the workout screens changed. */
    @Override
    public void onResume()
    {
        loadData();
    }

    private void loadData()
    {
        // Two queries on the same class joined with ParseQuery.or: a workout matches if its club
        // pointer is the current club or its client pointer is the current client.
        ParseQuery<ParseObject> club = ParseQuery.getQuery("Workout").whereEqualTo("club", ParseUtility.clubWithoutData(mContext));
        ParseQuery<ParseObject> client = ParseQuery.getQuery("Workout").whereEqualTo("client", ParseUtility.clientWithoutData(mContext));
        ParseQuery<ParseObject> query = ParseQuery.or(Arrays.asList(club, client));
        // Sorted by name so the cards appear alphabetically; setLimit replaces Parse's default cap
        // of 100 results with ParseUtility.QUERY_LIMIT_MAX.
        query.orderByAscending("name");
        query.setLimit(ParseUtility.QUERY_LIMIT_MAX);
        query.findInBackground(new FindCallback<ParseObject>()
        {
            @Override
            public void done(List<ParseObject> workouts, ParseException e)
            {
                // Stopped before the error check so neither outcome leaves the spinner running; on
                // error the cards already shown stay as they are.
                mSeancesBinding.seancesSwipeRefreshLayout.setRefreshing(false);
                if (e != null)
                {
                    return;
                }
                // Both lists are rebuilt from the same result in the same order; workoutFor still
                // matches by id, not by position.
                mWorkouts.clear();
                mWorkouts.addAll(workouts);
                mItems.clear();
                for (ParseObject workout : workouts)
                {
                    // The subtitle comes from the "info" field and the image URL is left null for
                    // every card.
                    mItems.add(new SeancesItem(workout.getObjectId(), workout.getString("name"), workout.getString("info"), null));
                }
                // A full refresh, since any number of cards may have been added, removed or
                // reordered.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Linear search over the last fetch by objectId; returns null when no fetched workout has the
     * item's id.
     */
    private ParseObject workoutFor(SeancesItem item)
    {
        for (ParseObject workout : mWorkouts)
        {
            if (workout.getObjectId().equals(item.getId()))
            {
                return workout;
            }
        }
        return null;
    }

    @Override
    public void onClickItem(SeancesItem item)
    {
        // WorkoutActivity.newIntent gets the full ParseObject found by id, not the card.
        mContext.startActivity(WorkoutActivity.newIntent(mContext, workoutFor(item)));
    }

    /** The client's own workouts can be renamed and deleted; any can go to the calendar. */
    @Override
    public void onClickOptions(SeancesItem item)
    {
        final ParseObject workout = workoutFor(item);
        // A workout counts as the client's own when it has a "client" field; club workouts get
        // only the calendar option.
        final boolean own = workout.has("client");
        CharSequence[] options = own
                ? new CharSequence[]{mContext.getString(R.string.seances_rename), mContext.getString(R.string.dialog_delete),
                        mContext.getString(R.string.seances_add_calendar)}
                : new CharSequence[]{mContext.getString(R.string.seances_add_calendar)};
        new AlertDialog.Builder(mContext)
                .setTitle(ParseUtility.spannableTitle(workout.getString("name")))
                .setItems(options, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // The index means different things per menu: in the one-option menu every
                        // choice is 0 and means the calendar; in the three-option menu 0 renames,
                        // 1 deletes and 2 adds to the calendar.
                        if (!own || which == 2)
                        {
                            addToCalendar(workout);
                        }
                        else if (which == 0)
                        {
                            rename(workout);
                        }
                        else
                        {
                            delete(workout);
                        }
                    }
                })
                .show();
    }

    private void rename(final ParseObject workout)
    {
        // Prefilled with the current name so the user edits it instead of retyping it.
        final EditText name = new EditText(mContext);
        name.setText(workout.getString("name"));
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.seances_rename)
                .setView(name)
                .setPositiveButton(R.string.action_confirm, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // A blank or whitespace-only entry closes the dialog without saving;
                        // otherwise the trimmed text is stored, so "  Legs " becomes "Legs".
                        if (name.getText().toString().trim().isEmpty())
                        {
                            return;
                        }
                        workout.put("name", name.getText().toString().trim());
                        workout.saveInBackground(new SaveCallback()
                        {
                            @Override
                            public void done(ParseException e)
                            {
                                // Reloads whether the save succeeded or failed, so the cards show
                                // what the server holds.
                                loadData();
                            }
                        });
                    }
                })
                .setNegativeButton(R.string.action_cancel, null)
                .show();
    }

    private void delete(final ParseObject workout)
    {
        new AlertDialog.Builder(mContext)
                .setTitle(ParseUtility.spannableTitle(workout.getString("name")))
                .setMessage(R.string.dialog_delete)
                .setPositiveButton(R.string.action_confirm, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // Runs only after the confirmation; the list is reloaded in the callback
                        // whatever the outcome.
                        workout.deleteInBackground(new DeleteCallback()
                        {
                            @Override
                            public void done(ParseException e)
                            {
                                loadData();
                            }
                        });
                    }
                })
                .setNegativeButton(R.string.action_cancel, null)
                .show();
    }

    /** The event goes on the chosen day at noon, for the workout's duration. */
    private void addToCalendar(final ParseObject workout)
    {
        // Used only to open the picker on today's date.
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener()
        {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
            {
                Calendar day = Calendar.getInstance();
                // The picker's month is zero-based, as Calendar.set expects, so it passes through
                // unchanged; seconds are zeroed, but the milliseconds from getInstance stay.
                day.set(year, month, dayOfMonth, 12, 0, 0);
                // The duration is read from the workout's "duration" field, and the workout's
                // objectId is passed along with the event.
                ParseUtility.createCalendarEvent(mContext, workout.getString("name"), day.getTime(),
                        workout.getInt("duration"), null, workout.getObjectId(), new SaveCallback()
                {
                    @Override
                    public void done(ParseException e)
                    {
                        // The toast only reports whether the event was saved; the list is not
                        // reloaded because the cards show no calendar data.
                        Toast.makeText(mContext, e == null ? R.string.operation_add : R.string.operation_failed,
                                Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void dispose()
    {
    }

    /**
     * No activity is started for a result here; changes made on other screens are picked up by the
     * reload in onResume.
     */
    @Override
    public void onReceiveResults(int requestCode, int resultCode, Intent data)
    {
    }
}
