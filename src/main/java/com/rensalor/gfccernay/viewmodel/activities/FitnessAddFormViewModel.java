/*
 * Edits the series of one format, held as two parallel string lists of repetitions and loads. The
 * lists arrive in the intent built by newInstance, together with a title and the format's
 * position. refresh rebuilds the displayed rows from the two lists after every change. AddItem
 * appends a pair through a dialog, and the remove command deletes a pair by index. returnSeries
 * sets the activity result to the edited lists and the unchanged position; it only sets the result
 * and does not finish the activity.
 */
package com.rensalor.gfccernay.viewmodel.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.github.welsalix.agendacalendarview.models.Command;
import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityFitnessAddFormBinding;
import com.rensalor.gfccernay.utils.ViewUtility;
import com.rensalor.gfccernay.view.activity.FitnessAddFormActivity;
import com.rensalor.gfccernay.view.adapters.BindingListAdapter;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.items.TreeDescriptionItem;

import java.util.ArrayList;

/**
 * The series of one fitness format (repetitions and load each). AddItem asks for a new series, a
 * row's button removes it; going back returns them all with the format's position.
 */
public class FitnessAddFormViewModel extends ViewModelBase
{
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_REPEATS = "repeats";
    public static final String EXTRA_WEIGHTS = "weights";
    public static final String EXTRA_POSITION = "position";

    /**
     * mRepeats and mWeights are parallel: index i of each describes series i, so every add and
     * every remove touches both lists.
     */
    private ArrayList<String> mRepeats;
    private ArrayList<String> mWeights;
    /**
     * Never changed here; it is handed back as it came so the caller can put the series back into
     * the right format.
     */
    private int mPosition;
    /**
     * The adapter's backing list. refresh clears and refills it instead of replacing it, because
     * the adapter keeps this same reference.
     */
    private final ArrayList<TreeDescriptionItem> mItems = new ArrayList<>();
    private final BindingListAdapter<TreeDescriptionItem> mAdapter;

    private final Command mRemoveCommand = new Command()
    {
        @Override
        public void Invoke(View view, Object... args)
        {
            // args[0] is the row's id, which seriesItem sets to the series index as a string; for
            // example, "2" removes the third series.
            int index = Integer.parseInt((String) args[0]);
            mRepeats.remove(index);
            mWeights.remove(index);
            // After a removal the later series shift down one place, so the rows are rebuilt to
            // renumber their labels and their ids.
            refresh();
        }
    };

    public FitnessAddFormViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
        Intent intent = ((Activity) mContext).getIntent();
        mRepeats = intent.getStringArrayListExtra(EXTRA_REPEATS);
        mWeights = intent.getStringArrayListExtra(EXTRA_WEIGHTS);
        mPosition = intent.getIntExtra(EXTRA_POSITION, 0);
        ViewUtility.createActionBar(mContext, intent.getStringExtra(EXTRA_TITLE), true);

        mAdapter = new BindingListAdapter<TreeDescriptionItem>(mContext, mItems, R.layout.list_item_fitness_add_form) {};
        ((ActivityFitnessAddFormBinding) mBinding).seriesList.setAdapter(mAdapter);
        // Fills the rows from the lists read above; it uses mAdapter, so it must come after the
        // adapter is created.
        refresh();
    }

    public static Intent newInstance(Context context, String title, ArrayList<String> repeats, ArrayList<String> weights, int position)
    {
        Intent intent = new Intent(context, FitnessAddFormActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putStringArrayListExtra(EXTRA_REPEATS, repeats);
        intent.putStringArrayListExtra(EXTRA_WEIGHTS, weights);
        intent.putExtra(EXTRA_POSITION, position);
        return intent;
    }

    /** The row of series index: "Série n", its repetitions and its load. */
    public static TreeDescriptionItem seriesItem(Context context, int index, String repeats, String weight, Command clickNext)
    {
        // The index is zero-based but the label shows index + 1, so series 0 reads as series 1;
        // the id keeps the raw index for the remove command.
        return new TreeDescriptionItem(String.valueOf(index), context.getString(R.string.seances_series, index + 1),
                repeats + " " + context.getString(R.string.training_sessions_fitness_add_series_repeats),
                context.getString(R.string.seances_series_weight, weight), clickNext);
    }

    private void refresh()
    {
        mItems.clear();
        // Reads mWeights at the same index, so the weights list must be at least as long as the
        // repeats list.
        for (int i = 0; i < mRepeats.size(); i++)
        {
            mItems.add(seriesItem(mContext, i, mRepeats.get(i), mWeights.get(i), mRemoveCommand));
        }
        mAdapter.notifyDataSetChanged();
    }

    public void AddItem(View v)
    {
        final EditText repeats = numberField(R.string.training_sessions_fitness_add_series_repeats);
        final EditText weight = numberField(R.string.chart_addon_hint);
        LinearLayout fields = new LinearLayout(mContext);
        fields.setOrientation(LinearLayout.VERTICAL);
        fields.addView(repeats);
        fields.addView(weight);

        new AlertDialog.Builder(mContext)
                .setTitle(R.string.fitness_add_series)
                .setView(fields)
                .setPositiveButton(R.string.action_confirm, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // A series with no repetitions is dropped without a message. An empty load
                        // is stored as "0", so 12 repetitions with a blank load become "12" and
                        // "0".
                        if (repeats.getText().length() > 0)
                        {
                            mRepeats.add(repeats.getText().toString());
                            mWeights.add(weight.getText().length() > 0 ? weight.getText().toString() : "0");
                            refresh();
                        }
                    }
                })
                .setNegativeButton(R.string.action_cancel, null)
                .show();
    }

    private EditText numberField(int hint)
    {
        EditText field = new EditText(mContext);
        field.setHint(hint);
        // Both fields accept decimal numbers, but the values are stored as the typed strings and
        // never parsed here.
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        return field;
    }

    /** Back from the form: the series go back to the workout being written. */
    public void returnSeries()
    {
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_REPEATS, mRepeats);
        data.putStringArrayListExtra(EXTRA_WEIGHTS, mWeights);
        // The lists returned are the ones edited in place, so they hold every add and remove made
        // on this screen.
        data.putExtra(EXTRA_POSITION, mPosition);
        ((Activity) mContext).setResult(Activity.RESULT_OK, data);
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
