package com.rensalor.gfccernay.viewmodel.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;

import com.parse.ParseObject;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;

import java.util.Date;

// Screen behaviour comes with its own issue.
public class CoursDescriptionViewModel extends ViewModelBase
{
    public ObservableField<String> calories = new ObservableField<>();
    public ObservableField<String> duration = new ObservableField<>();
    public ObservableField<String> rythm = new ObservableField<>();
    public ObservableField<String> description = new ObservableField<>();
    public ObservableBoolean isYoutubeNoVideoVisible = new ObservableBoolean();

    public static final String EXTRA_COURSE_ID = "CourseId";
    public static final String EXTRA_DATE      = "Date";

    public CoursDescriptionViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
    }

    /** The intent opening the course's description screen for the given session date. */
    public static Intent newInstance(Context context, ParseObject course, Date date)
    {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_COURSE_ID, course.getObjectId());
        intent.putExtra(EXTRA_DATE, date.getTime());
        return intent;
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
