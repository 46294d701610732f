/*
 * Checks the cardio tab of the home screen and ChooseCardioActivity against the club's seeded
 * cardio machines, through FitnessScreensTest's helpers. Both screens must list the same three
 * titles in order; the tab opens a description, while the chooser returns its pick as a result.
 */
package com.rensalor.gfccernay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.rensalor.gfccernay.databinding.ActivityChooseCardioBinding;
import com.rensalor.gfccernay.databinding.FragmentCardioBinding;
import com.rensalor.gfccernay.view.activity.ChooseCardioActivity;
import com.rensalor.gfccernay.view.activity.ExercisesDescriptionActivity;
import com.rensalor.gfccernay.view.activity.MainActivity;
import com.rensalor.gfccernay.viewmodel.activities.ExercisesDescriptionViewModel;
import com.rensalor.gfccernay.viewmodel.activities.FitnessListViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The cardio tab and the cardio chooser. */
@RunWith(RobolectricTestRunner.class)
public class CardioScreensTest {
    /**
     * Titles in display order; the count also tells when loading has finished.
     */
    private static final List<String> CARDIO = List.of("Rameur", "Tapis de course", "Vélo elliptique");

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
    }

    @Test
    public void theCardioTabListsTheClubsCardioAndOpensItsDescription() throws Exception {
        MainActivity main = FitnessScreensTest.homeOf("lucas.bernard@example.com");
        // Tab 2 is the cardio tab.
        FitnessScreensTest.openTab(main, 2);
        FragmentCardioBinding cardio = FitnessScreensTest.tabBinding(main);
        // Rows arrive asynchronously, so the test waits for all three before reading titles.
        TestSupport.waitFor(() -> cardio.cadioList.getChildCount() == CARDIO.size());
        assertEquals(CARDIO, FitnessScreensTest.rowTitles(cardio.cadioList));

        cardio.cadioList.getChildAt(0).performClick();
        Intent description = shadowOf(main).getNextStartedActivity();
        assertEquals(ExercisesDescriptionActivity.class.getName(), description.getComponent().getClassName());
        // Row 0, "Rameur", opens its description with seeded exercise id 303.
        assertEquals(303, description.getIntExtra(ExercisesDescriptionViewModel.EXTRA_ID, 0));
    }

    @Test
    public void theCardioChooserReturnsTheChosenOneAsTheExerciseChooserDoes() throws Exception {
        ChooseCardioActivity chooser = Robolectric.buildActivity(ChooseCardioActivity.class).setup().get();
        ActivityChooseCardioBinding binding = DataBindingUtil.getBinding(FitnessScreensTest.contentOf(chooser));
        TestSupport.waitFor(() -> binding.cadioList.getChildCount() == CARDIO.size());
        assertEquals(CARDIO, FitnessScreensTest.rowTitles(binding.cadioList));

        // Row 1 is "Tapis de course"; confirmNotes then enters "20 min" as the notes.
        binding.cadioList.getChildAt(1).performClick();
        FitnessScreensTest.confirmNotes("20 min");

        // The chooser finishes with RESULT_OK and returns name, id, type, muscle, notes and
        // picture path in its result extras.
        assertTrue(chooser.isFinishing());
        assertEquals(FitnessListViewModel.RESULT_OK, shadowOf(chooser).getResultCode());
        Bundle result = shadowOf(chooser).getResultIntent().getExtras();
        assertEquals("Tapis de course", result.getString("exerciseName"));
        assertEquals(301, result.getInt("exerciseID"));
        assertEquals(3, result.getInt("type"));
        assertEquals(14, result.getInt("muscleID"));
        assertEquals("20 min", result.getString("info"));
        assertEquals("Exercises/tapis-course.jpg", result.getString("pictureFileName"));
    }
}
