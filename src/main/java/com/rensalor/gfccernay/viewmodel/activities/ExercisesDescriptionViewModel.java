/*
 * Shows one exercise using only the extras of the intent that opened it. The name goes to the
 * action bar, and the info and instruction texts fill a two-page pager tied to sliding tabs. An
 * empty or absent video link turns on the no-video notice. newInstance builds that intent and
 * copies the opening activity's choose type into it, which the constructor turns into choose mode.
 * Only choose queries the server: it looks the exercise up by its id within the current club and
 * hands the found object to FitnessListViewModel.createFitnessFormat.
 */
package com.rensalor.gfccernay.viewmodel.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityExercisesDescriptionBinding;
import com.rensalor.gfccernay.utils.ParseUtility;
import com.rensalor.gfccernay.utils.ViewUtility;
import com.rensalor.gfccernay.view.activity.ExercisesDescriptionActivity;
import com.rensalor.gfccernay.view.adapters.DescriptionPagerAdapter;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;

/**
 * An exercise's description: its information and its instructions under two tabs, and whether it
 * has a video. Opened from a list in choose mode, it can also choose the exercise for the list.
 */
public class ExercisesDescriptionViewModel extends ViewModelBase
{
    public ObservableBoolean isYoutubeNoVideoVisible = new ObservableBoolean();

    public static final String EXTRA_ID          = "ExerciseId";
    public static final String EXTRA_NAME        = "ExerciseName";
    public static final String EXTRA_INFO        = "ExerciseInfo";
    public static final String EXTRA_INSTRUCTION = "ExerciseInstruction";
    public static final String EXTRA_VIDEO_LINK  = "VideoLink";
    public static final String EXTRA_TYPE        = "Type";
    public static final String EXTRA_CHOOSE_TYPE = "ChooseType";

    /**
     * Read from EXTRA_ID with 0 as the default; choose matches it against the exerciseID column,
     * not against the Parse object id.
     */
    private int mExerciseId;
    /**
     * True for any non-zero choose type, so the type's own value is dropped here; an intent
     * without the extra gives false.
     */
    private boolean mChooseMode;

    public ExercisesDescriptionViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
        Intent intent = ((Activity) mContext).getIntent();
        mExerciseId = intent.getIntExtra(EXTRA_ID, 0);
        mChooseMode = intent.getIntExtra(EXTRA_CHOOSE_TYPE, 0) != 0;
        String videoLink = intent.getStringExtra(EXTRA_VIDEO_LINK);
        // Null and "" both count as no video, so the notice shows unless a non-empty link came in.
        isYoutubeNoVideoVisible.set(videoLink == null || videoLink.isEmpty());
        ViewUtility.createActionBar(mContext, intent.getStringExtra(EXTRA_NAME), true);

        // The cast ties this view model to the exercise description layout; any other binding
        // makes it throw ClassCastException.
        ActivityExercisesDescriptionBinding descBinding = (ActivityExercisesDescriptionBinding) binding;
        // Titles and pages are paired by index: the information title goes with EXTRA_INFO and the
        // instructions title with EXTRA_INSTRUCTION.
        descBinding.pagerDesc.setAdapter(new DescriptionPagerAdapter(mContext,
                new String[] {mContext.getString(R.string.action_information), mContext.getString(R.string.exercise_instructions)},
                new String[] {intent.getStringExtra(EXTRA_INFO), intent.getStringExtra(EXTRA_INSTRUCTION)}));
        // Runs after setAdapter so the tabs are built from the adapter's two titles.
        descBinding.slidingTabsDesc.setupWithViewPager(descBinding.pagerDesc);
    }

    /**
     * The intent opening the exercise's description screen. It carries on the choose mode of the
     * list that opens it (FitnessListViewModel's extra); other callers have none.
     */
    public static Intent newInstance(Context context, int exerciseId, String name, String info, String instruction, String videoLink, int type)
    {
        Intent intent = new Intent(context, ExercisesDescriptionActivity.class);
        intent.putExtra(EXTRA_ID, exerciseId);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_INFO, info);
        intent.putExtra(EXTRA_INSTRUCTION, instruction);
        intent.putExtra(EXTRA_VIDEO_LINK, videoLink);
        intent.putExtra(EXTRA_TYPE, type);
        // The context must be an Activity, because its own intent is read here. When that intent
        // has no FitnessListViewModel choose extra, 0 is stored and the new screen opens outside
        // choose mode.
        intent.putExtra(EXTRA_CHOOSE_TYPE, ((Activity) context).getIntent().getIntExtra(FitnessListViewModel.EXTRA_CHOOSE_TYPE, 0));
        return intent;
    }

    public boolean isChooseMode()
    {
        return mChooseMode;
    }

    /**
     * Choose mode: the notes step for this exercise, whose result (FitnessListViewModel.RESULT_OK
     * with the exercise's extras) the list forwards to its own caller.
     */
    public void choose()
    {
        ParseQuery<ParseObject> query = ParseQuery.getQuery("Exercise");
        query.whereEqualTo("club", ParseUtility.getClubHoldingSync(mContext, null, null));
        // Both conditions must hold, so the id is matched only among the current club's exercises.
        // getFirstInBackground reports no match as an exception, and then nothing happens.
        query.whereEqualTo("exerciseID", mExerciseId).getFirstInBackground(new GetCallback<ParseObject>()
        {
            public void done(ParseObject exercise, ParseException e)
            {
                if (e == null)
                {
                    // mContext is cast to AppCompatActivity, so the hosting activity must be one.
                    FitnessListViewModel.createFitnessFormat((AppCompatActivity) mContext, exercise);
                }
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
