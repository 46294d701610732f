/*
 * Keeps a new workout being written: its title and description from the two text watchers, and its
 * formats as bundles in mFormats. Each chooser or dialog result comes back through
 * onReceiveResults, which adds or updates a bundle and calls refresh, which rebuilds the flat row
 * list the adapter shows. Rows name their format by its index in mFormats, and the commands send
 * that index to the series or notes dialog, which returns it so the result updates the same
 * bundle. save turns the bundles into Format objects, in display order, and saves them with the
 * Workout in one call.
 */
package com.rensalor.gfccernay.viewmodel.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.github.welsalix.agendacalendarview.models.Command;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.SaveCallback;
import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.FragmentSeancesDetailsBinding;
import com.rensalor.gfccernay.utils.AfterTextWatcher;
import com.rensalor.gfccernay.utils.ParseUtility;
import com.rensalor.gfccernay.utils.ViewUtility;
import com.rensalor.gfccernay.view.activity.ChooseCardioActivity;
import com.rensalor.gfccernay.view.adapters.SeanceRowsAdapter;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.activities.FitnessAddFormViewModel;
import com.rensalor.gfccernay.viewmodel.activities.FitnessListViewModel;
import com.rensalor.gfccernay.viewmodel.activities.NewFormatDialogViewModel;
import com.rensalor.gfccernay.viewmodel.items.TitleDescriptionItem;
import com.rensalor.gfccernay.viewmodel.items.TreeDescriptionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes a new workout (CurrentSeanceType 1, editable): its title and description, then its
 * formats grouped by type (fitness, cardio, stretching), each chosen in the exercise choosers,
 * with notes and, for fitness, series. Saving creates the client's Workout and its Formats.
 */
public class SeancesDetailsViewModel extends ViewModelBase
{
    /**
     * The three request codes let onReceiveResults tell an added exercise from a series or notes
     * edit.
     */
    public static final int REQUEST_EXERCISE = 113;
    public static final int REQUEST_SERIES = 114;
    public static final int REQUEST_NOTES = 115;

    /** Exercise types in the order of the sections, with each section's title and row layout. */
    private static final int TYPE_FITNESS = 1;
    private static final int TYPE_STRETCHING = 2;
    private static final int TYPE_CARDIO = 3;
    /**
     * TYPES, HEADERS and ROWS are read by the same index, so they must keep the same order and
     * length.
     */
    private static final int[] TYPES = {TYPE_FITNESS, TYPE_CARDIO, TYPE_STRETCHING};
    private static final int[] HEADERS = {R.string.seances_fitness, R.string.seances_cardio, R.string.seances_stretching};
    private static final int[] ROWS = {R.layout.explist_editable_group_item_seance_fitness,
            R.layout.list_item_editable_seances_cardio, R.layout.list_item_editable_seances_stretch};
    /**
     * Every muscle id from 0 to 15, so the chooser offers all muscles.
     */
    private static final int[] MUSCLES = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};

    public ObservableField<String> Description = new ObservableField<>();
    public ObservableField<String> SeanceHint = new ObservableField<>();
    public ObservableField<String> DescriptionHint = new ObservableField<>();
    public TextWatcher SeanceWatcher = new AfterTextWatcher()
    {
        @Override
        public void afterTextChanged(Editable s)
        {
            // Trimmed, so a title of spaces counts as empty in save.
            mTitle = s.toString().trim();
        }
    };
    public TextWatcher DescriptionWatcher = new AfterTextWatcher()
    {
        @Override
        public void afterTextChanged(Editable s)
        {
            // Kept as typed, without trimming.
            mDescription = s.toString();
        }
    };
    public ObservableInt CurrentSeanceType = new ObservableInt(1);
    public ObservableBoolean isProgressbarVisible = new ObservableBoolean();

    private String mTitle = "";
    private String mDescription = "";
    /** The chooser's extras of each format (the Format fields), plus the series of fitness ones. */
    private final ArrayList<Bundle> mFormats = new ArrayList<>();
    /**
     * mRows and mRowLayouts are parallel: addRow appends to both, so index i of each describes the
     * same row.
     */
    private final List<Object> mRows = new ArrayList<>();
    private final List<Integer> mRowLayouts = new ArrayList<>();
    /**
     * Built over mRows and mRowLayouts themselves, so refresh only refills them and notifies.
     */
    private final SeanceRowsAdapter mAdapter;

    /** A header's add icon: args[0] is the section's exercise type. */
    private final Command mAddCommand = new Command()
    {
        @Override
        public void Invoke(View view, Object... args)
        {
            AppCompatActivity activity = (AppCompatActivity) mContext;
            // The header item's id is String.valueOf of its type, hence the parse; 3 (cardio) and
            // any other value open ChooseCardioActivity, all under REQUEST_EXERCISE.
            switch (Integer.parseInt((String) args[0]))
            {
                case TYPE_FITNESS:
                    FitnessListViewModel.createNewInstance(activity, REQUEST_EXERCISE, MUSCLES,
                            mContext.getString(R.string.fitness_exercises), new int[]{TYPE_FITNESS}, 1);
                    break;
                case TYPE_STRETCHING:
                    FitnessListViewModel.createNewInstance(activity, REQUEST_EXERCISE, MUSCLES,
                            mContext.getString(R.string.fitness_stretching), new int[]{TYPE_STRETCHING}, 1);
                    break;
                default:
                    activity.startActivityForResult(new Intent(mContext, ChooseCardioActivity.class), REQUEST_EXERCISE);
            }
        }
    };

    /** A format row's series (fitness) or notes screen: args[0] is the format's index. */
    private class FormatCommand implements Command
    {
        private final int mRequest;

        FormatCommand(int request)
        {
            mRequest = request;
        }

        @Override
        public void Invoke(View view, Object... args)
        {
            // args[0] is the row's id, the format's index in mFormats as a string, not its row
            // position.
            int index = Integer.parseInt((String) args[0]);
            Bundle format = mFormats.get(index);
            // Both dialogs get the index and give it back in their result, so onReceiveResults
            // updates the same bundle; the series dialog starts with the format's current repeats
            // and weights.
            String name = format.getString("exerciseName");
            ((Activity) mContext).startActivityForResult(mRequest == REQUEST_SERIES
                    ? FitnessAddFormViewModel.newInstance(mContext, name, format.getStringArrayList(FitnessAddFormViewModel.EXTRA_REPEATS),
                            format.getStringArrayList(FitnessAddFormViewModel.EXTRA_WEIGHTS), index)
                    : NewFormatDialogViewModel.newInstance(mContext, name, format.getString("info"), index), mRequest);
        }
    }

    /**
     * A fitness row's main command opens its series; every format row's second command opens its
     * notes.
     */
    private final Command mSeriesCommand = new FormatCommand(REQUEST_SERIES);
    private final Command mNotesCommand = new FormatCommand(REQUEST_NOTES);

    public SeancesDetailsViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
        SeanceHint.set(mContext.getString(R.string.seances_title_hint));
        DescriptionHint.set(mContext.getString(R.string.training_sessions_new_desc_hint));
        ViewUtility.createActionBar(mContext, mContext.getString(R.string.seances_new), true);

        mAdapter = new SeanceRowsAdapter(mContext, mRows, mRowLayouts);
        ((FragmentSeancesDetailsBinding) mBinding).workoutList.setAdapter(mAdapter);
        // Shows the three headers before any format exists.
        refresh();
    }

    private void addRow(int layout, Object item)
    {
        mRowLayouts.add(layout);
        mRows.add(item);
    }

    private void refresh()
    {
        // Rebuilds all rows each time: for each type, its header, then its formats in the order
        // added, each followed by its series rows. With mFormats [cardio A, fitness B with two
        // series], the rows are the fitness header, B, B's two series, the cardio header, A, then
        // the stretching header.
        mRows.clear();
        mRowLayouts.clear();
        for (int t = 0; t < TYPES.length; t++)
        {
            addRow(R.layout.list_item_seance_header, new TitleDescriptionItem(String.valueOf(TYPES[t]),
                    mContext.getString(HEADERS[t]), null, null, null, mAddCommand, null));
            for (int i = 0; i < mFormats.size(); i++)
            {
                Bundle format = mFormats.get(i);
                if (format.getInt("type") != TYPES[t])
                {
                    continue;
                }
                // The item's id is i, the index in mFormats, which the commands parse back.
                addRow(ROWS[t], new TitleDescriptionItem(String.valueOf(i), format.getString("exerciseName"),
                        format.getString("info"), ContextCompat.getDrawable(mContext, R.drawable.ic_more_horizontal_black),
                        null, TYPES[t] == TYPE_FITNESS ? mSeriesCommand : mNotesCommand, mNotesCommand));
                for (TreeDescriptionItem series : series(format))
                {
                    addRow(R.layout.explist_child_item_seance_fitness, series);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    private List<TreeDescriptionItem> series(Bundle format)
    {
        List<String> repeats = format.getStringArrayList(FitnessAddFormViewModel.EXTRA_REPEATS);
        List<String> weights = format.getStringArrayList(FitnessAddFormViewModel.EXTRA_WEIGHTS);
        List<TreeDescriptionItem> items = new ArrayList<>();
        // Repeats and weights are read in pairs, so weights must be at least as long as repeats;
        // new formats get two empty lists, so they have no series rows.
        for (int j = 0; j < repeats.size(); j++)
        {
            items.add(FitnessAddFormViewModel.seriesItem(mContext, j, repeats.get(j), weights.get(j), null));
        }
        return items;
    }

    /**
     * Creates the client's Workout and its Formats (positions in the order shown; a fitness
     * format's series are written after its notes), then closes the screen.
     */
    public void save()
    {
        // Checks the trimmed title only; an empty description is saved as it is.
        if (mTitle.isEmpty())
        {
            Toast.makeText(mContext, R.string.seances_title_missing, Toast.LENGTH_SHORT).show();
            return;
        }
        ParseObject workout = new ParseObject("Workout");
        workout.put("name", mTitle);
        workout.put("info", mDescription);
        workout.put("client", ParseUtility.clientWithoutData(mContext));

        List<ParseObject> objects = new ArrayList<>();
        objects.add(workout);
        for (int type : TYPES)
        {
            for (Bundle extras : mFormats)
            {
                if (extras.getInt("type") == type)
                {
                    // The position is the count of formats already added: the workout sits at
                    // index 0 of objects, so the first format gets 0 and the next 1, following the
                    // section order refresh shows.
                    objects.add(format(extras, workout, objects.size() - 1));
                }
            }
        }

        isProgressbarVisible.set(true);
        // The workout and all its formats are saved in one call.
        ParseObject.saveAllInBackground(objects, new SaveCallback()
        {
            @Override
            public void done(ParseException e)
            {
                isProgressbarVisible.set(false);
                // Success closes the screen; a failure shows a toast and keeps the entries, and a
                // new save builds new objects from them.
                if (e == null)
                {
                    ((Activity) mContext).finish();
                }
                else
                {
                    Toast.makeText(mContext, R.string.operation_failed, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private ParseObject format(Bundle extras, ParseObject workout, int position)
    {
        ParseObject format = new ParseObject("Format");
        // Every chooser extra becomes a Format field of the same key, except the series lists,
        // which are not stored as fields.
        for (String key : extras.keySet())
        {
            if (!key.equals(FitnessAddFormViewModel.EXTRA_REPEATS) && !key.equals(FitnessAddFormViewModel.EXTRA_WEIGHTS))
            {
                format.put(key, extras.get(key));
            }
        }
        // The series are written as lines after the notes, each from the series item's three
        // texts; trimming drops the leading line break when there are no notes.
        StringBuilder info = new StringBuilder(extras.getString("info", ""));
        for (TreeDescriptionItem series : series(extras))
        {
            info.append('\n').append(series.MainText.get()).append(" : ").append(series.DescText.get())
                    .append(", ").append(series.Desc2Text.get());
        }
        // Replaces any info copied from the extras above.
        format.put("info", info.toString().trim());
        format.put("position", position);
        format.put("workout", workout);
        return format;
    }

    @Override
    public void dispose()
    {
    }

    @Override
    public void onReceiveResults(int requestCode, int resultCode, Intent data)
    {
        // A result without data changes nothing and skips refresh.
        if (data == null)
        {
            return;
        }
        Bundle extras = data.getExtras();
        if (requestCode == REQUEST_EXERCISE && resultCode == FitnessListViewModel.RESULT_OK)
        {
            // Only an exercise result with FitnessListViewModel.RESULT_OK adds a format; it gets
            // empty series lists so series() and the series dialog find them.
            extras.putStringArrayList(FitnessAddFormViewModel.EXTRA_REPEATS, new ArrayList<String>());
            extras.putStringArrayList(FitnessAddFormViewModel.EXTRA_WEIGHTS, new ArrayList<String>());
            mFormats.add(extras);
        }
        else if (requestCode == REQUEST_SERIES)
        {
            // EXTRA_POSITION is the index FormatCommand sent, so the new series replace that
            // format's lists.
            Bundle format = mFormats.get(extras.getInt(FitnessAddFormViewModel.EXTRA_POSITION));
            format.putStringArrayList(FitnessAddFormViewModel.EXTRA_REPEATS, extras.getStringArrayList(FitnessAddFormViewModel.EXTRA_REPEATS));
            format.putStringArrayList(FitnessAddFormViewModel.EXTRA_WEIGHTS, extras.getStringArrayList(FitnessAddFormViewModel.EXTRA_WEIGHTS));
        }
        else if (requestCode == REQUEST_NOTES)
        {
            // The returned text is stored in the bundle at the returned index.
            mFormats.get(extras.getInt(NewFormatDialogViewModel.EXTRA_POSITION))
                    .putString(NewFormatDialogViewModel.EXTRA_INFO, extras.getString(NewFormatDialogViewModel.EXTRA_INFO));
        }
        // Runs after any result with data, whichever request code it carries.
        refresh();
    }
}
