package com.rensalor.gfccernay.viewmodel.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.rensalor.gfccernay.utils.ViewUtility;
import com.rensalor.gfccernay.view.activity.CoursDescriptionActivity;
import com.rensalor.gfccernay.viewmodel.RowsFindCallback;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;

import java.util.Date;

/**
 * The description of a course session: its name and date in the action bar, then its calories,
 * duration, rhythm and text; the "no video" notice when the course has no video.
 */
public class CoursDescriptionViewModel extends ViewModelBase
{
    public ObservableField<String> calories = new ObservableField<>();
    public ObservableField<String> duration = new ObservableField<>();
    public ObservableField<String> rythm = new ObservableField<>();
    public ObservableField<String> description = new ObservableField<>();
    public ObservableBoolean isYoutubeNoVideoVisible = new ObservableBoolean();

    public static final String EXTRA_COURSE_ID = "CourseId";
    public static final String EXTRA_DATE      = "Date";

    /**
     * Kept so dispose can cancel the fetch if the screen closes before it answers.
     */
    private ParseQuery<ParseObject> mQuery;

    /** Reads the course named by the host activity's intent (see newInstance). */
    public CoursDescriptionViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
        // The host must be an Activity opened with newInstance's extras; a missing date reads as 0
        // milliseconds.
        Intent intent = ((Activity) mContext).getIntent();
        // Course dates are wall-clock times stored as UTC, as the planning shows them.
        final String date = RowsFindCallback.format("dd/MM/yy HH:mm", new Date(intent.getLongExtra(EXTRA_DATE, 0)));

        mQuery = ParseQuery.getQuery("Cours");
        // The callback runs after the constructor returns, so every field starts empty.
        mQuery.getInBackground(intent.getStringExtra(EXTRA_COURSE_ID), new GetCallback<ParseObject>()
        {
            @Override
            public void done(ParseObject course, ParseException e)
            {
                // On a failed fetch nothing is set: no action bar, empty fields, and the no-video
                // notice stays hidden, since a new ObservableBoolean is false.
                if (e != null) {
                    return;
                }
                ViewUtility.createActionBar(mContext, course.getString("name") + " - " + date, true);
                calories.set(course.getInt("calories") + " kcal");
                duration.set(course.getInt("duration") + " min");
                rythm.set(course.getString("rythm"));
                description.set(course.getString("description"));
                String videoLink = course.getString("videoLink");
                // A missing link and an empty one both count as no video.
                isYoutubeNoVideoVisible.set(videoLink == null || videoLink.isEmpty());
            }
        });
    }

    /** The intent opening the course's description screen for the given session date. */
    public static Intent newInstance(Context context, ParseObject course, Date date)
    {
        Intent intent = new Intent(context, CoursDescriptionActivity.class);
        intent.putExtra(EXTRA_COURSE_ID, course.getObjectId());
        // The date travels as epoch milliseconds, the long the constructor reads back.
        intent.putExtra(EXTRA_DATE, date.getTime());
        return intent;
    }

    @Override
    public void dispose()
    {
        mQuery.cancel();
    }

    @Override
    public void onReceiveResults(int requestCode, int resultCode, Intent data)
    {
    }
}
