/*
 * Builds a new workout in SeancesDetailsActivity and checks what is saved to Parse. open() fills
 * the title and description bindings and keeps the row list; choose() taps a section header, takes
 * the chooser intent started for result and feeds a chooser result straight back. The series and
 * notes screens are real activities built from the intents the workout screen starts, and their
 * results are returned by hand. saveAndReadBack triggers the save item, waits for the activity to
 * finish, then reads the Workout and its Format rows ordered by position.
 */
package com.rensalor.gfccernay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.rensalor.gfccernay.databinding.FragmentSeancesDetailsBinding;
import com.rensalor.gfccernay.view.activity.ChooseCardioActivity;
import com.rensalor.gfccernay.view.activity.FitnessAddFormActivity;
import com.rensalor.gfccernay.view.activity.FitnessListActivity;
import com.rensalor.gfccernay.view.activity.NewFormatDialogActivity;
import com.rensalor.gfccernay.view.activity.SeancesDetailsActivity;
import com.rensalor.gfccernay.viewmodel.items.TitleDescriptionItem;
import com.rensalor.gfccernay.viewmodel.items.TreeDescriptionItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** Writing a new workout (SeancesDetailsActivity) with the series and notes screens. */
@RunWith(RobolectricTestRunner.class)
public class SeancesDetailsTest {
    /**
     * The owner every saved Workout must point to.
     */
    private ParseObject mClient;
    private SeancesDetailsActivity mActivity;
    /**
     * Rows mix section headers and format items (TitleDescriptionItem) with series lines
     * (TreeDescriptionItem).
     */
    private ListView mRows;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
        mClient = TestSupport.signIn("camille.martin@example.com");
    }

    private void open(String title) {
        mActivity = Robolectric.buildActivity(SeancesDetailsActivity.class).setup().get();
        FragmentSeancesDetailsBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) mActivity.findViewById(R.id.seances_container)).getChildAt(0));
        // The hint confirms the title field is the intended one before typing into it.
        assertEquals("Nom de la séance", binding.seanceTitleEditbox.getHint().toString());
        binding.seanceTitleEditbox.setText(title);
        binding.seanceDescEditbox.setText("Description de " + title);
        mRows = binding.workoutList;
    }

    private Object row(int position) {
        return mRows.getAdapter().getItem(position);
    }

    private String title(int position) {
        return ((TitleDescriptionItem) row(position)).MainText.get();
    }

    /** Taps a section's add icon and returns the chooser's result for that exercise to the screen. */
    private Intent choose(int headerRow, int exerciseID, String notes) throws Exception {
        ((TitleDescriptionItem) row(headerRow)).OnClickItem(null);
        // The header click starts the exercise chooser for a result; receiveResult hands back
        // result code 2 with the chosen exercise and notes.
        ShadowActivity.IntentForResult chooser = shadowOf(mActivity).getNextStartedActivityForResult();
        shadowOf(mActivity).receiveResult(chooser.intent, 2, TestSupport.chooserResult(exerciseID, notes));
        return chooser.intent;
    }

    private List<ParseObject> saveAndReadBack(String title) throws Exception {
        // Menu.FIRST is the save item's id; saving ends by finishing the activity, which is what
        // the wait detects.
        shadowOf(mActivity).clickMenuItem(Menu.FIRST);
        TestSupport.waitFor(() -> mActivity.isFinishing());
        ParseObject workout = ParseQuery.getQuery("Workout").whereEqualTo("name", title).getFirst();
        assertEquals(mClient.getObjectId(), workout.getParseObject("client").getObjectId());
        assertEquals("Description de " + title, workout.getString("info"));
        // Ordered by position so indexes follow the on-screen order.
        return ParseQuery.getQuery("Format").whereEqualTo("workout", workout).orderByAscending("position").find();
    }

    @Test
    public void aNewWorkoutIsSavedWithItsFormatsGroupedByType() throws Exception {
        open("Séance groupée");
        // Before any choice, rows 0 to 2 are the three section headers, stretching last.
        assertEquals("Étirements", title(2));
        Intent stretching = choose(2, 201, "30 secondes");
        assertEquals(FitnessListActivity.class.getName(), stretching.getComponent().getClassName());
        // The chooser receives the section's type as the first element of the int array extra
        // "Type", 2 for stretching.
        assertEquals(2, stretching.getIntArrayExtra("Type")[0]);
        // Adding under the first header shifts later rows down by one: the cardio header moves
        // from row 1 to row 2, the next target.
        choose(0, 110, "Lent");
        Intent cardio = choose(2, 301, "10 minutes");
        assertEquals(ChooseCardioActivity.class.getName(), cardio.getComponent().getClassName());

        // Each format sits right after its section's header, whatever the order in which it was
        // added.
        String[] shown = {"Musculation", "Squat", "Cardio", "Tapis de course", "Étirements", "Étirement des pectoraux"};
        for (int i = 0; i < shown.length; i++) {
            assertEquals(shown[i], title(i));
        }

        List<ParseObject> formats = saveAndReadBack("Séance groupée");
        // Three formats saved in on-screen order: squat, then treadmill with type 3, then
        // stretching at position 2, not the order they were chosen.
        assertEquals(3, formats.size());
        assertEquals("Squat", formats.get(0).getString("exerciseName"));
        assertEquals("10 minutes", formats.get(1).getString("info"));
        assertEquals(3, formats.get(1).getInt("type"));
        assertEquals(201, formats.get(2).getInt("exerciseID"));
        assertEquals(2, formats.get(2).getInt("position"));
    }

    @Test
    public void theSeriesAndNotesOfAFormatGoIntoItsInfo() throws Exception {
        open("Séance séries");
        choose(0, 110, "Lent");

        ((TitleDescriptionItem) row(1)).OnClickItem(null);
        ShadowActivity.IntentForResult series = shadowOf(mActivity).getNextStartedActivityForResult();
        assertEquals(FitnessAddFormActivity.class.getName(), series.intent.getComponent().getClassName());
        // The series form is built from the started intent so it gets the same extras.
        FitnessAddFormActivity form = Robolectric.buildActivity(FitnessAddFormActivity.class, series.intent).setup().get();
        form.findViewById(R.id.add_serries).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's view is a LinearLayout of two fields: the first takes the repetitions (12),
        // the second the weight (40).
        LinearLayout fields = (LinearLayout) shadowOf(dialog).getView();
        ((EditText) fields.getChildAt(0)).setText("12");
        ((EditText) fields.getChildAt(1)).setText("40");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ListView seriesList = form.findViewById(R.id.seriesList);
        TestSupport.waitFor(() -> seriesList.getAdapter().getCount() == 1);
        // Finishing lets the form's set result be read back from its shadow.
        form.finish();
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        shadowOf(mActivity).receiveResult(series.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());

        // A series row is inserted right under its format, so at row 2 under the format at row 1.
        TreeDescriptionItem first = (TreeDescriptionItem) row(2);
        assertEquals("Série 1", first.MainText.get());
        assertEquals("40 kg", first.Desc2Text.get());

        ((TitleDescriptionItem) row(1)).OnClickNext(null);
        ShadowActivity.IntentForResult notes = shadowOf(mActivity).getNextStartedActivityForResult();
        assertEquals(NewFormatDialogActivity.class.getName(), notes.intent.getComponent().getClassName());
        NewFormatDialogActivity note = Robolectric.buildActivity(NewFormatDialogActivity.class, notes.intent).setup().get();
        ((EditText) note.findViewById(R.id.new_format_edittext)).setText("Lent, dos droit");
        note.findViewById(R.id.dialog_yes).performClick();
        shadowOf(mActivity).receiveResult(notes.intent, shadowOf(note).getResultCode(), shadowOf(note).getResultIntent());
        // The note replaces the format's description, which was "Lent" from the chooser.
        assertEquals("Lent, dos droit", ((TitleDescriptionItem) row(1)).DescText.get());

        List<ParseObject> formats = saveAndReadBack("Séance séries");
        // The saved info is the note, a newline, then one line per series in the form "Série 1 :
        // 12 Répétitions, 40 kg".
        assertEquals("Lent, dos droit\nSérie 1 : 12 Répétitions, 40 kg", formats.get(0).getString("info"));
        // Series lines are folded into the format's info, not saved as formats of their own.
        assertTrue(formats.size() == 1);
    }
}
