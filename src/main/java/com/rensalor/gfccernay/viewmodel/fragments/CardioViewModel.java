/*
 * Fetches, in the background, up to 1000 cardio Exercise rows of the current club, sorted by name,
 * and binds them into a ListView as ImageTitleItem rows. The fetched list is kept in mExercises,
 * so mDescriptionCommand, which receives only an exerciseID from a row, can find the exercise and
 * open its description screen. The protected constructor, createItem and exerciseForId let a
 * subclass reuse the same flow with another list, container and row layout.
 */
package com.rensalor.gfccernay.viewmodel.fragments;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ListView;

import com.github.welsalix.agendacalendarview.models.Command;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.FragmentCardioBinding;
import com.rensalor.gfccernay.utils.ExerciseUtility;
import com.rensalor.gfccernay.utils.ParseUtility;
import com.rensalor.gfccernay.view.adapters.BindingListAdapter;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.activities.ExercisesDescriptionViewModel;
import com.rensalor.gfccernay.viewmodel.items.ImageTitleItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The club's cardio exercises (type 3, after exercises 1 and stretching 2); a row opens its
 * description.
 */
public class CardioViewModel extends ViewModelBase
{
    private static final int TYPE_CARDIO = 3;

    public ObservableBoolean isProgressbarVisible = new ObservableBoolean(true);

    /**
     * Null until the query succeeds; after a failed query it stays null and no adapter is set.
     */
    private List<ParseObject> mExercises;

    /** Opens the description of the exercise whose exerciseID is args[0]. */
    protected final Command mDescriptionCommand = new Command()
    {
        public void Invoke(View view, Object... args)
        {
            // args[0] is the int exerciseID the row was built with. exerciseForId returns null
            // when no exercise has that id.
            ParseObject exercise = exerciseForId((int) args[0]);
            mContext.startActivity(ExercisesDescriptionViewModel.newInstance(mContext, exercise.getInt("exerciseID"),
                    exercise.getString("name"), exercise.getString("info"), exercise.getString("instruction"),
                    exercise.getString("videoLink"), exercise.getInt("type")));
        }
    };

    public CardioViewModel(Context context, ViewDataBinding binding)
    {
        this(context, binding, ((FragmentCardioBinding) binding).cadioList,
                ((FragmentCardioBinding) binding).cardioContainer, R.layout.list_item_cardio);
    }

    /** Loads the exercises into list as rows of layoutId; container holds the empty view. */
    protected CardioViewModel(Context context, ViewDataBinding binding, final ListView list, View container, final int layoutId)
    {
        super(context, binding);
        // The empty view is looked up inside container by the framework id android.R.id.empty, so
        // the layout must use that id for it.
        list.setEmptyView(container.findViewById(android.R.id.empty));

        ParseQuery<ParseObject> query = ParseQuery.getQuery("Exercise");
        // Raises the Parse default cap of 100 rows to 1000; any rows beyond that are not fetched.
        query.setLimit(1000);
        query.whereEqualTo("club", ParseUtility.getClubHoldingSync(mContext, null, null));
        query.whereEqualTo("type", TYPE_CARDIO);
        query.orderByAscending("name");
        query.findInBackground(new FindCallback<ParseObject>()
        {
            public void done(List<ParseObject> exercises, ParseException e)
            {
                // On error no adapter is set and the empty view shows. The progress bar is hidden
                // in both cases.
                if (e == null)
                {
                    mExercises = exercises;
                    ArrayList<ImageTitleItem> items = new ArrayList<>();
                    for (ParseObject exercise : exercises)
                    {
                        items.add(createItem(exercise.getInt("exerciseID"), exercise.getString("name"),
                                ExerciseUtility.pictureForExercise(exercise)));
                    }
                    list.setAdapter(new BindingListAdapter<ImageTitleItem>(mContext, items, layoutId) {});
                }
                isProgressbarVisible.set(false);
            }
        });
    }

    /** A row: selecting it opens the description. */
    protected ImageTitleItem createItem(int exerciseID, String name, String picture)
    {
        // The item's id is the exerciseID, which is how mDescriptionCommand gets it back as
        // args[0].
        return new ImageTitleItem(exerciseID, name, picture, 0, null, mDescriptionCommand);
    }

    protected ParseObject exerciseForId(int exerciseID)
    {
        // Linear search in name order; the first exercise with that id is returned.
        for (ParseObject exercise : mExercises)
        {
            if (exercise.getInt("exerciseID") == exerciseID)
            {
                return exercise;
            }
        }
        return null;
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
