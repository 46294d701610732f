/*
 * Drives the fitness screens end to end under Robolectric. A signed-in client's muscle map opens a
 * selection dialog, the dialog opens the exercise list, and the list in choose mode asks for notes
 * and returns the chosen exercise as result extras. The description screen is tested the same way,
 * and its result is handed back to the list through receiveResult. Each test starts from
 * TestSupport.freshInstall, waits with TestSupport.waitFor for asynchronous loads and dialogs, and
 * reaches views through the bindings on the activities' content roots.
 */
package com.rensalor.gfccernay;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.parse.ParseObject;
import com.rensalor.gfccernay.databinding.ActivityExercisesDescriptionBinding;
import com.rensalor.gfccernay.databinding.ActivityFitnessListBinding;
import com.rensalor.gfccernay.databinding.ActivityFitnessSelectionDialogBinding;
import com.rensalor.gfccernay.databinding.FragmentFitnessBinding;
import com.rensalor.gfccernay.databinding.ListItemChooseExerciseBinding;
import com.rensalor.gfccernay.utils.ParseUtility;
import com.rensalor.gfccernay.view.activity.ExercisesDescriptionActivity;
import com.rensalor.gfccernay.view.activity.FitnessListActivity;
import com.rensalor.gfccernay.view.activity.FitnessSelectionDialogActivity;
import com.rensalor.gfccernay.view.activity.MainActivity;
import com.rensalor.gfccernay.viewmodel.activities.FitnessListViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The muscle map, the exercise lists and chooser, and the exercise description. */
@RunWith(RobolectricTestRunner.class)
public class FitnessScreensTest {
    /**
     * Sixteen muscle ids, 0 to 15, so the chooser covers the whole map.
     */
    private static final int[] ALL_MUSCLES = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so no test depends on data or a sign-in left behind by another.
        TestSupport.freshInstall();
    }

    @Test
    public void aMuscleOfTheMapListsItsExercisesOfTheChosenType() throws Exception {
        MainActivity main = homeOf("camille.martin@example.com");
        // Tab 1 is the muscle map, and for this client it shows the woman skeleton and hides the
        // man's.
        openTab(main, 1);
        FragmentFitnessBinding map = tabBinding(main);
        assertEquals(View.VISIBLE, map.skeletonWoman.getVisibility());
        assertEquals(View.GONE, map.skeletonMan.getVisibility());

        // Tapping the chest checks it and starts the selection dialog with ID [0] and the title
        // "Pectoraux". Tapping the skeleton afterwards clears the check.
        map.fitnessFeChest.performClick();
        assertTrue(map.fitnessFeChest.isChecked());
        Intent dialogIntent = shadowOf(main).getNextStartedActivity();
        assertArrayEquals(new int[] {0}, dialogIntent.getIntArrayExtra("ID"));
        assertEquals("Pectoraux", dialogIntent.getStringExtra("Title"));
        map.skeletonWoman.performClick();
        assertFalse(map.fitnessFeChest.isChecked());

        FitnessSelectionDialogActivity dialog = Robolectric.buildActivity(
                FitnessSelectionDialogActivity.class, dialogIntent).setup().get();
        ActivityFitnessSelectionDialogBinding choice = DataBindingUtil.getBinding(contentOf(dialog));
        assertEquals("Pectoraux", choice.title.getText().toString());
        // Choosing exercises finishes the dialog. Its started intent is used as-is to build the
        // list, which for muscle 0 shows two rows in this order.
        choice.exercises.performClick();
        assertTrue(dialog.isFinishing());

        FitnessListActivity list = Robolectric.buildActivity(FitnessListActivity.class,
                shadowOf(dialog).getNextStartedActivity()).setup().get();
        assertEquals(List.of("Développé couché", "Pompes"), rowTitles(loaded(list)));
    }

    @Test
    public void noExercisesShowTheEmptyView() throws Exception {
        // Muscle 5 with type 1 has no exercises in the fresh data, so the adapter is empty and the
        // container's empty view is shown.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FitnessListActivity.class)
                .putExtra(FitnessListViewModel.EXTRA_ID, new int[] {5})
                .putExtra(FitnessListViewModel.EXTRA_TYPE, new int[] {1});
        FitnessListActivity list = Robolectric.buildActivity(FitnessListActivity.class, intent).setup().get();
        ActivityFitnessListBinding binding = loaded(list);

        assertEquals(0, binding.fitnessList.getAdapter().getCount());
        assertEquals(View.VISIBLE, binding.fitnessListContainer.findViewById(android.R.id.empty).getVisibility());
    }

    @Test
    public void chooseModeReturnsTheExtrasTheWorkoutReadsOnlyWithNotes() throws Exception {
        FitnessListActivity list = Robolectric.buildActivity(FitnessListActivity.class,
                chooserIntent(ALL_MUSCLES)).setup().get();
        ListView rows = loaded(list).fitnessList;
        assertEquals("Crunch", rowTitles(loaded(list)).get(0));
        ListItemChooseExerciseBinding crunch = DataBindingUtil.getBinding(rows.getChildAt(0));

        // The first click is confirmed with empty notes and the list must stay open; only the
        // second click, with "3 x 12", finishes it.
        crunch.formatExerciseImageView.performClick();
        confirmNotes("");
        assertFalse(list.isFinishing());

        crunch.formatExerciseImageView.performClick();
        confirmNotes("3 x 12");
        assertTrue(list.isFinishing());
        assertEquals(FitnessListViewModel.RESULT_OK, shadowOf(list).getResultCode());
        // The extras carry the whole exercise record plus the typed notes. For Crunch that is id
        // 108, type 1, difficulty 1, muscle 6, its picture path and no video link.
        Bundle result = shadowOf(list).getResultIntent().getExtras();
        assertEquals("Crunch", result.getString("exerciseName"));
        assertEquals(108, result.getInt("exerciseID"));
        assertEquals(1, result.getInt("type"));
        assertEquals("3 x 12", result.getString("info"));
        assertEquals(1, result.getInt("difficulty"));
        assertEquals("Travaille les abdominaux.", result.getString("exerciseInfo"));
        assertTrue(result.getString("exerciseInstruction").startsWith("Allongé, décollez les épaules"));
        assertEquals(6, result.getInt("muscleID"));
        assertNull(result.getString("videoLink"));
        assertEquals("Exercises/crunch.jpg", result.getString("pictureFileName"));
    }

    @Test
    public void anExerciseGoneFromTheServerIsStillChosenFromTheLoadedList() throws Exception {
        // Saves an extra exercise for muscle 5 under the club returned by
        // ParseUtility.getClubHoldingSync, so the list has exactly this row to load.
        ParseObject exercise = new ParseObject("Exercise");
        exercise.put("club", ParseUtility.getClubHoldingSync(RuntimeEnvironment.getApplication(), null, null));
        exercise.put("exerciseID", 190);
        exercise.put("name", "Rotation du buste");
        exercise.put("type", 1);
        exercise.put("muscleID", 5);
        exercise.put("difficulty", 1);
        exercise.save();
        FitnessListActivity list = Robolectric.buildActivity(FitnessListActivity.class,
                chooserIntent(new int[] {5})).setup().get();
        ListView rows = loaded(list).fitnessList;
        // Deleting the exercise after the list has loaded shows that choosing reads the row
        // already in the list, not the server.
        exercise.delete();

        ListItemChooseExerciseBinding row = DataBindingUtil.getBinding(rows.getChildAt(0));
        row.formatExerciseImageView.performClick();
        confirmNotes("2 x 15");
        assertEquals("Rotation du buste", shadowOf(list).getResultIntent().getStringExtra("exerciseName"));
    }

    @Test
    public void theDescriptionShowsItsTextsAndChoosesInChooseMode() throws Exception {
        FitnessListActivity list = Robolectric.buildActivity(FitnessListActivity.class,
                chooserIntent(new int[] {0})).setup().get();
        ListView rows = loaded(list).fitnessList;
        // Clicking a row, rather than its image, opens the description instead of choosing. The
        // row index for Pompes is looked up from the titles shown.
        rows.getChildAt(rowTitles(loaded(list)).indexOf("Pompes")).performClick();
        Intent descIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(ExercisesDescriptionActivity.class.getName(), descIntent.getComponent().getClassName());

        ExercisesDescriptionActivity desc = Robolectric.buildActivity(
                ExercisesDescriptionActivity.class, descIntent).setup().get();
        ActivityExercisesDescriptionBinding binding = DataBindingUtil.getBinding(contentOf(desc));
        assertEquals(View.GONE, binding.emptyYoutube.getVisibility());
        // The description's second tab is titled "Instructions". The first page shows the exercise
        // info, and clicking the second tab switches the page to the instructions.
        assertEquals("Instructions", ((TextView) binding.slidingTabsDesc.getChildAt(1)).getText().toString());
        assertEquals("Travaille les pectoraux et les triceps.", pageText(binding));
        binding.slidingTabsDesc.getChildAt(1).performClick();
        assertTrue(pageText(binding).startsWith("Mains sous les épaules"));

        // Advances the main looper clock by one second, so pending and delayed work has run before
        // the options menu is used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The menu's first item asks for notes, and its dialog appears asynchronously, hence the
        // wait.
        desc.onOptionsItemSelected(shadowOf(desc).getOptionsMenu().getItem(0));
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        confirmNotes("2 x 20");
        assertEquals(FitnessListViewModel.RESULT_OK, shadowOf(desc).getResultCode());
        // Hands the description's result to the list as its activity result. The list passes the
        // notes on in its own result and finishes.
        shadowOf(list).receiveResult(descIntent, FitnessListViewModel.RESULT_OK, shadowOf(desc).getResultIntent());
        assertEquals("2 x 20", shadowOf(list).getResultIntent().getStringExtra("info"));
        assertTrue(list.isFinishing());
    }

    /** The list as WorkoutViewModel.onClickMoreMenu opens it (with ALL_MUSCLES): every type, choose mode. */
    private static Intent chooserIntent(int[] muscles) {
        // A bare AppCompatActivity hosts the call, so the intent that createNewInstance starts can
        // be read back with getNextStartedActivity.
        AppCompatActivity workout = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FitnessListViewModel.createNewInstance(workout, 113, muscles, "Exercices", new int[0], 1);
        return shadowOf(workout).getNextStartedActivity();
    }

    private static ActivityFitnessListBinding loaded(Activity list) throws InterruptedException {
        ActivityFitnessListBinding binding = DataBindingUtil.getBinding(contentOf(list));
        // The progress bar going away marks the end of the load, and only then do rows or an empty
        // adapter mean anything. In the next wait either condition ends it, so an empty result
        // does not block.
        TestSupport.waitFor(() -> list.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        // The rows shown are the first ones that fit on the screen.
        TestSupport.waitFor(() -> binding.fitnessList.getChildCount() > 0 || binding.fitnessList.getAdapter().getCount() == 0);
        return binding;
    }

    static View contentOf(Activity activity) {
        // The activity's own layout is the first child of the content frame, and that view carries
        // its binding.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    static List<String> rowTitles(ActivityFitnessListBinding binding) {
        return rowTitles(binding.fitnessList);
    }

    /** The first text of each row shown. */
    static List<String> rowTitles(ListView list) {
        List<String> titles = new ArrayList<>();
        // Only laid-out children are read, so a title's index is also the child index to use with
        // getChildAt.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(firstText(list.getChildAt(i)));
        }
        return titles;
    }

    /**
     * Searches depth-first. A TextView answers with its own text, a ViewGroup answers with the
     * first child that yields text, and anything else, or a group without text, gives null.
     */
    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = firstText(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    /** The home of that signed-up client, as the start opens it. */
    static MainActivity homeOf(String email) throws Exception {
        // Signs in before building MainActivity so the start opens the home, then waits until the
        // content frame holds a fragment.
        TestSupport.signIn(email);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_content_frame) != null);
        return main;
    }

    /** The binding of the home's current tab (support-v4 wraps a fragment's view in a frame). */
    static <T extends ViewDataBinding> T tabBinding(MainActivity main) {
        View frame = main.getSupportFragmentManager().findFragmentById(R.id.main_content_frame).getView();
        return DataBindingUtil.getBinding(((ViewGroup) frame).getChildAt(0));
    }

    /** Clicks the home's tab at index and waits for its fragment. */
    static void openTab(MainActivity main, int index) throws InterruptedException {
        // Keeps the fragment from before the click, so the wait ends only once another one
        // replaces it. The index must therefore name a tab other than the current one.
        Object home = main.getSupportFragmentManager().findFragmentById(R.id.main_content_frame);
        ((LinearLayout) main.findViewById(R.id.main_tabs)).getChildAt(index).performClick();
        TestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.main_content_frame) != home);
    }

    private static String pageText(ActivityExercisesDescriptionBinding binding) {
        // Takes the pager child at the current item's index as the page, and that page's first
        // child as its text.
        ViewGroup page = (ViewGroup) binding.pagerDesc.getChildAt(binding.pagerDesc.getCurrentItem());
        return ((TextView) page.getChildAt(0)).getText().toString();
    }

    /** Types the notes into the latest notes dialog and confirms it. */
    static void confirmNotes(String notes) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(notes);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work that the confirmation posted to the main looper before the test reads any
        // results.
        shadowOf(Looper.getMainLooper()).idle();
        // Clears the latest dialog, so the next lookup, such as the wait for a new notes dialog,
        // cannot find this one.
        ShadowAlertDialog.reset();
    }
}
