/*
 * Robolectric tests of WorkoutActivity on a single workout: listing its formats, adding,
 * annotating and deleting one, and the split between the club's workouts and the client's own.
 * ownWorkout saves a workout of the signed-in client with two Format rows at positions 0 and 1.
 * open starts the activity through WorkoutActivity.newIntent and waits until the list holds an
 * exact row count. The add, annotate and delete tests each dismiss the loading SpotsDialog with
 * stopSpotsDialog, then poll the list and check the server rows through formats.
 */
package com.rensalor.gfccernay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.rensalor.gfccernay.databinding.FragmentWorkoutBinding;
import com.rensalor.gfccernay.view.activity.FitnessListActivity;
import com.rensalor.gfccernay.view.activity.NewFormatDialogActivity;
import com.rensalor.gfccernay.view.activity.WorkoutActivity;
import com.rensalor.gfccernay.viewmodel.items.WorkoutFormatItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import dmax.dialog.SpotsDialog;

/** A workout's formats (WorkoutActivity): the club's read-only, the client's own editable. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutTest {
    private Context mContext;
    /**
     * The signed-in client that owns each workout ownWorkout saves.
     */
    private ParseObject mClient;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
        mContext = RuntimeEnvironment.getApplication();
        mClient = TestSupport.signIn("camille.martin@example.com");
    }

    /** The client's workout with two formats, Pompes ("3 x 10") then Tractions ("3 x 11"). */
    private ParseObject ownWorkout(String name) throws Exception {
        // Pompes gets exerciseID 101 at position 0 with "3 x 10". Tractions gets 101 + 2·1 = 103
        // at position 1 with "3 x 11".
        ParseObject workout = new ParseObject("Workout");
        workout.put("name", name);
        workout.put("info", "Notes de " + name);
        workout.put("client", mClient);
        workout.save();
        String[] names = {"Pompes", "Tractions"};
        for (int i = 0; i < names.length; i++) {
            ParseObject format = new ParseObject("Format");
            format.put("workout", workout);
            format.put("position", i);
            format.put("exerciseID", 101 + 2 * i);
            format.put("exerciseName", names[i]);
            format.put("info", "3 x " + (10 + i));
            format.save();
        }
        return workout;
    }

    private WorkoutActivity open(ParseObject workout, int rows) throws Exception {
        // Built from the activity's own newIntent, so the workout reaches it the way the app
        // passes it.
        WorkoutActivity activity = Robolectric.buildActivity(WorkoutActivity.class,
                WorkoutActivity.newIntent(mContext, workout)).setup().get();
        ListView list = activity.findViewById(R.id.workout_list);
        // Waiting for the exact count shows the load has finished, not just that an adapter is
        // set.
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == rows);
        return activity;
    }

    private static WorkoutFormatItem row(WorkoutActivity activity, int position) {
        // The adapter's item at that position; its titleText and descText are read with get().
        return (WorkoutFormatItem) ((ListView) activity.findViewById(R.id.workout_list)).getAdapter().getItem(position);
    }

    private static FragmentWorkoutBinding binding(WorkoutActivity activity) {
        // The layout root is the first child of android.R.id.content, and DataBindingUtil returns
        // the binding attached to it.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static View editButton(WorkoutActivity activity, int position) {
        ListView list = activity.findViewById(R.id.workout_list);
        // Builds a new row view for the position, with no view to recycle, and finds its edit
        // button there.
        return list.getAdapter().getView(position, null, list).findViewById(R.id.format_edit);
    }

    /**
     * The loading SpotsDialog animates forever under Robolectric: it is closed before the looper
     * idles (a dialog button's click reaches its listener through the looper first).
     */
    private static void stopSpotsDialog() {
        // Runs at most 100 single tasks until the dialog appears. Without a dialog, the assert
        // below fails instead of the loop running on.
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof SpotsDialog); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(ShadowDialog.getLatestDialog() instanceof SpotsDialog);
        ShadowDialog.getLatestDialog().dismiss();
    }

    private static int menuSize(WorkoutActivity activity) {
        // A new RoboMenu for the activity to fill: 0 items for a club workout, 1 for the client's
        // own.
        RoboMenu menu = new RoboMenu();
        activity.onCreateOptionsMenu(menu);
        return menu.size();
    }

    private List<ParseObject> formats(ParseObject workout) throws Exception {
        // Ordered by position, so get(i) is the format at position i.
        return ParseQuery.getQuery("Format").whereEqualTo("workout", workout).orderByAscending("position").find();
    }

    @Test
    public void showsTheFormatsInOrderAndAddsOneFromTheExerciseChooser() throws Exception {
        ParseObject workout = ownWorkout("Séance ajout");
        WorkoutActivity activity = open(workout, 2);
        assertEquals("Pompes", row(activity, 0).titleText.get());
        assertEquals("3 x 11", row(activity, 1).descText.get());
        // The notes load separately from the list, so they are polled.
        TestSupport.waitFor(() -> "Notes de Séance ajout".equals(
                binding(activity).notesTextview.getText().toString()));

        // Menu.FIRST is the add item; it starts FitnessListActivity for a result.
        shadowOf(activity).clickMenuItem(Menu.FIRST);
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FitnessListActivity.class.getName(), chooser.intent.getComponent().getClassName());
        // Result code 2 and an extras Intent for exercise 110 with notes "5 x 5" are handed back
        // as the chooser's answer.
        shadowOf(activity).receiveResult(chooser.intent, 2, TestSupport.chooserResult(110, "5 x 5"));
        stopSpotsDialog();

        ListView list = activity.findViewById(R.id.workout_list);
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 3);
        // Exercise 110 is named Squat. It goes after positions 0 and 1, so it takes position 2.
        assertEquals("Squat", row(activity, 2).titleText.get());
        ParseObject added = formats(workout).get(2);
        assertEquals(2, added.getInt("position"));
        assertEquals("5 x 5", added.getString("info"));
    }

    @Test
    public void theEditButtonAnnotatesAFormatThroughTheNoteScreen() throws Exception {
        ParseObject workout = ownWorkout("Séance annotée");
        WorkoutActivity activity = open(workout, 2);

        // Row 1's edit button starts the note screen for a result. The test builds that screen
        // from the same intent, and it arrives filled with the row's info.
        editButton(activity, 1).performClick();
        ShadowActivity.IntentForResult note = shadowOf(activity).getNextStartedActivityForResult();
        NewFormatDialogActivity dialog = Robolectric.buildActivity(NewFormatDialogActivity.class, note.intent).setup().get();
        EditText text = dialog.findViewById(R.id.new_format_edittext);
        assertEquals("3 x 11", text.getText().toString());
        text.setText("4 x 12, 20 kg");
        dialog.findViewById(R.id.dialog_yes).performClick();
        assertTrue(dialog.isFinishing());
        // The note screen's result code and intent are passed back to WorkoutActivity by hand.
        shadowOf(activity).receiveResult(note.intent, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        stopSpotsDialog();

        TestSupport.waitFor(() -> "4 x 12, 20 kg".equals(row(activity, 1).descText.get()));
        // Only position 1 changed; position 0 keeps "3 x 10".
        assertEquals("4 x 12, 20 kg", formats(workout).get(1).getString("info"));
        assertEquals("3 x 10", formats(workout).get(0).getString("info"));
    }

    @Test
    public void theClubsWorkoutIsReadOnlyAndTheClientsOwnEditable() throws Exception {
        // A club workout with 3 formats: no edit buttons, no pencil and no menu items, and its row
        // dialog has 1 option where the client's own has 3.
        ParseObject club = ParseQuery.getQuery("Workout").whereEqualTo("name", "Full body débutant").getFirst();
        WorkoutActivity readOnly = open(club, 3);
        assertEquals(View.GONE, editButton(readOnly, 0).getVisibility());
        assertEquals(View.GONE, binding(readOnly).imagePencil.getVisibility());
        assertEquals(0, menuSize(readOnly));
        // OnClickNext on a row opens that row's option dialog.
        row(readOnly, 0).OnClickNext(null);
        assertEquals(1, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems().length);

        WorkoutActivity editable = open(ownWorkout("Séance modifiable"), 2);
        assertEquals(View.VISIBLE, editButton(editable, 0).getVisibility());
        assertEquals(View.VISIBLE, binding(editable).imagePencil.getVisibility());
        assertEquals(1, menuSize(editable));
        row(editable, 0).OnClickNext(null);
        assertEquals(3, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems().length);
    }

    @Test
    public void deletingAFormatRemovesItFromTheWorkout() throws Exception {
        ParseObject workout = ownWorkout("Séance suppression");
        WorkoutActivity activity = open(workout, 2);

        row(activity, 0).OnClickNext(null);
        // Item 2 of the client's own row dialog deletes the format once the positive button
        // confirms. Tractions then moves up to row 0.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        stopSpotsDialog();

        ListView list = activity.findViewById(R.id.workout_list);
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("Tractions", row(activity, 0).titleText.get());
        assertEquals(1, formats(workout).size());
    }

    @Test
    public void theSameExerciseTwiceOpensTheTappedFormat() throws Exception {
        ParseObject workout = ownWorkout("Séance double");
        // A third format with the same exerciseID and name as position 0 but other info. The
        // dialog must show "3 x 10", not "5 x 20", so the format is picked by its row, not by its
        // exercise.
        ParseObject again = new ParseObject("Format");
        again.put("workout", workout);
        again.put("position", 2);
        again.put("exerciseID", 101);
        again.put("exerciseName", "Pompes");
        again.put("info", "5 x 20");
        again.save();
        WorkoutActivity activity = open(workout, 3);

        row(activity, 0).OnClickNext(null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("3 x 10", ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getText().toString());
    }

    @Test
    public void aWorkoutThatCantBeFetchedTakesNoNotesNorAdds() throws Exception {
        ParseObject workout = ownWorkout("Séance supprimée");
        Intent intent = WorkoutActivity.newIntent(mContext, workout);
        // The intent is built while the workout exists; deleting it afterwards makes the
        // activity's fetch fail.
        workout.delete();
        WorkoutActivity activity = Robolectric.buildActivity(WorkoutActivity.class, intent).setup().get();
        // The progress bar hiding is the sign that the failed load has ended.
        TestSupport.waitFor(() -> !binding(activity).getModel().isProgressbarVisible.get());

        // Clears earlier dialogs so the null check only sees what the pencil click opened.
        ShadowAlertDialog.reset();
        binding(activity).imagePencil.performClick();
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(activity).clickMenuItem(Menu.FIRST);
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(chooser.intent, 2, TestSupport.chooserResult(110, "5 x 5"));
        // The chooser's answer is handled, but no Format of exercise 110 without a workout is
        // saved.
        assertEquals(0, ParseQuery.getQuery("Format").whereEqualTo("exerciseID", 110).whereDoesNotExist("workout").count());
    }
}
