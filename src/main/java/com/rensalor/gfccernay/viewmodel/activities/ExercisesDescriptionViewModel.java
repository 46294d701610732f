package com.rensalor.gfccernay.viewmodel.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;

import com.rensalor.gfccernay.viewmodel.ViewModelBase;

// Screen behaviour comes with its own issue.
public class ExercisesDescriptionViewModel extends ViewModelBase
{
    public ObservableBoolean isYoutubeNoVideoVisible = new ObservableBoolean();

    public static final String EXTRA_ID          = "ExerciseId";
    public static final String EXTRA_NAME        = "ExerciseName";
    public static final String EXTRA_INFO        = "ExerciseInfo";
    public static final String EXTRA_INSTRUCTION = "ExerciseInstruction";
    public static final String EXTRA_VIDEO_LINK  = "VideoLink";
    public static final String EXTRA_TYPE        = "Type";

    public ExercisesDescriptionViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
    }

    /** The intent opening the exercise's description screen. */
    public static Intent newInstance(Context context, int exerciseId, String name, String info, String instruction, String videoLink, int type)
    {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ID, exerciseId);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_INFO, info);
        intent.putExtra(EXTRA_INSTRUCTION, instruction);
        intent.putExtra(EXTRA_VIDEO_LINK, videoLink);
        intent.putExtra(EXTRA_TYPE, type);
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
