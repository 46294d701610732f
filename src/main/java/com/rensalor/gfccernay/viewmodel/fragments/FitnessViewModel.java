/*
 * Shows the man's or the woman's muscle figure after the client's gender, keeps a single muscle
 * button checked across both figures, and opens the selection dialog for the tapped muscle. The
 * tapped view's content description is looked up in MUSCLE_NAMES, and the same index in MUSCLE_IDS
 * gives the ids sent to the dialog, together with the view's position on screen.
 */
package com.rensalor.gfccernay.viewmodel.fragments;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.FragmentFitnessBinding;
import com.rensalor.gfccernay.utils.ParseUtility;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.activities.FitnessSelectionDialogViewModel;

import java.util.Arrays;

/**
 * The muscle map: the man's or the woman's figure after the client's gender; a muscle opens the
 * exercises-or-stretching dialog for its muscle ids.
 */
public class FitnessViewModel extends ViewModelBase
{
    /**
     * Passed to the dialog as its request code; onReceiveResults ignores every result.
     */
    private static final int REQUEST_SELECTION = 112;

    /**
     * The muscles as the map's views name them (their content description), each with its ids on
     * the 0-15 muscleID scale of the exercises (14 and 15 are the cardio machines').
     */
    private static final String[] MUSCLE_NAMES = {"Pectoraux", "Dos", "Épaule", "Biceps", "Triceps",
            "Avant-bras", "Abdominaux", "Obliques", "Lombaires", "Quadriceps", "Ischio-jambiers",
            "Fessiers", "Mollets", "Adducteurs", "Trapèzes", "Abducteurs", "Cuisses"};
    /**
     * Read by index alongside MUSCLE_NAMES, so both arrays must keep the same length and order:
     * "Cuisses", the last name, maps to {9, 10, 13}, and "Trapèzes" shares the id 1 of "Dos".
     */
    private static final int[][] MUSCLE_IDS = {{0}, {1}, {2}, {3}, {4},
            {5}, {6}, {7}, {8}, {9}, {10},
            {11}, {12}, {13}, {1}, {11}, {9, 10, 13}};

    public ObservableField<Drawable> image = new ObservableField<>();
    public ObservableBoolean isMan = new ObservableBoolean();

    public FitnessViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
        // Only an exact match with the male gender string gives the man's figure; null or any
        // other value gives the woman's.
        isMan.set(mContext.getString(R.string.gender_male).equals(ParseUtility.clientGender(mContext)));
        image.set(ContextCompat.getDrawable(mContext, isMan.get() ? R.drawable.fitness_body_man : R.drawable.fitness_body_woman));
    }

    public void select(View v)
    {
        // Clears every button of both figures first, so only the tapped one stays checked.
        unselectAll(v);
        ((RadioButton) v).setChecked(true);

        // A description missing from MUSCLE_NAMES gives index -1, and the MUSCLE_IDS access then
        // throws.
        String name = v.getContentDescription().toString();
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        FitnessSelectionDialogViewModel.createNewInstance((AppCompatActivity) mContext, REQUEST_SELECTION,
                MUSCLE_IDS[Arrays.asList(MUSCLE_NAMES).indexOf(name)], name, location[0], location[1], 0);
    }

    public void unselectAll(View v)
    {
        FragmentFitnessBinding binding = (FragmentFitnessBinding) mBinding;
        uncheck(binding.skeletonMan);
        uncheck(binding.skeletonWoman);
    }

    /**
     * Every child of the figure is cast to RadioButton, so a child of another type throws.
     */
    private static void uncheck(ViewGroup figure)
    {
        for (int i = 0; i < figure.getChildCount(); i++)
        {
            ((RadioButton) figure.getChildAt(i)).setChecked(false);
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
