/*
 * Robolectric tests of the home's workouts tab against the seeded backend. setUp clears the
 * ParseUtility caches and signs a seeded client in. Each test saves the workouts it needs before
 * openTab builds MainActivity, so the tab's first load already finds them. openTab selects the
 * fourth tab and waits for a card from the backend. card looks up a card by its title, and pull
 * fakes a downward drag, after which a reload is expected. The tests check which workouts are
 * listed, what each click starts, and what the option dialogs do.
 */
package com.rensalor.gfccernay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.rensalor.gfccernay.databinding.RecyclerViewItemSeancesBinding;
import com.rensalor.gfccernay.view.activity.MainActivity;
import com.rensalor.gfccernay.view.activity.ProgramsDetailsActivity;
import com.rensalor.gfccernay.view.activity.SeancesDetailsActivity;
import com.rensalor.gfccernay.view.activity.WorkoutActivity;
import com.rensalor.gfccernay.view.fragment.SeancesFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The workouts tab of the home (SeancesFragment). */
@RunWith(RobolectricTestRunner.class)
public class SeancesTest {
    /**
     * The signed-in client. Its workouts are the ones with three options, and count filters
     * calendar events by it.
     */
    private ParseObject mClient;
    private MainActivity mActivity;

    @Before
    public void setUp() throws Exception {
        // The caches must be cleared before signIn, which stores the club and the client in them.
        TestSupport.freshInstall();
        mClient = TestSupport.signIn("camille.martin@example.com");
    }

    /**
     * Saves synchronously, so the row is on the server before the tab queries it. The returned
     * object carries the new objectId, which later fetch and count calls use.
     */
    private ParseObject ownWorkout(ParseObject client, String name) throws Exception {
        ParseObject workout = new ParseObject("Workout");
        workout.put("name", name);
        workout.put("client", client);
        workout.save();
        return workout;
    }

    /** Opens the home and its workouts tab, and waits for the cards. */
    private RecyclerView openTab() throws Exception {
        // setup() runs create, start and resume. The tab bar fills asynchronously, so the test
        // waits for its 5 children before clicking index 3, the fourth tab.
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout tabs = mActivity.findViewById(R.id.main_tabs);
        TestSupport.waitFor(() -> tabs.getChildCount() == 5);
        tabs.getChildAt(3).performClick();
        // Waits for two things: the fragment being swapped in, and its RecyclerView being
        // attached. findViewById returns null until the view is attached.
        TestSupport.waitFor(() -> mActivity.getSupportFragmentManager().findFragmentById(R.id.main_content_frame)
                instanceof SeancesFragment && mActivity.findViewById(R.id.seancesRecyclerView) != null);
        RecyclerView cards = mActivity.findViewById(R.id.seancesRecyclerView);
        // A card from the backend's data, not created by the test; its appearance is the sign that
        // the list has loaded.
        TestSupport.waitFor(() -> card(cards, "Ma séance jambes") != null);
        return cards;
    }

    /**
     * Scans only the children currently laid out, not the adapter, so a card scrolled off screen
     * gives null. Each item root's binding comes from DataBindingUtil, and null is returned when
     * no title matches.
     */
    private static RecyclerViewItemSeancesBinding card(RecyclerView cards, String title) {
        for (int i = 0; i < cards.getChildCount(); i++) {
            RecyclerViewItemSeancesBinding card = DataBindingUtil.getBinding(cards.getChildAt(i));
            if (title.equals(card.titleTextView.getText().toString())) {
                return card;
            }
        }
        return null;
    }

    /**
     * One gesture at x=100: down at y=10, move to y=600 after 100 ms, up at y=600 after 200 ms,
     * dispatched straight to the view.
     */
    private void pull(View view) {
        long now = SystemClock.uptimeMillis();
        // All three events share the same downTime, now; only their event times grow, by 100 ms
        // each.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 100, 600, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 100, 600, 0));
    }

    @Test
    public void listsTheClubsAndTheClientsWorkoutsOpensThemAndReloadsOnAPull() throws Exception {
        // A workout owned by another seeded client, which must not show on this client's tab.
        ParseObject other = ParseQuery.getQuery("Client").whereEqualTo("email", "lucas.bernard@example.com").getFirst();
        ownWorkout(other, "Séance de Lucas");
        RecyclerView cards = openTab();
        // A club card shows its description as the subtitle under the name.
        assertEquals("Pectoraux, dos et épaules.", card(cards, "Haut du corps").subtitleTextView.getText().toString());
        assertTrue(card(cards, "Full body débutant") != null);
        assertTrue(card(cards, "Séance de Lucas") == null);

        // getNextStartedActivity pops the intent, so each click's intent is read exactly once, in
        // order.
        card(cards, "Full body débutant").getRoot().performClick();
        Intent club = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(WorkoutActivity.class.getName(), club.getComponent().getClassName());
        // The club workout opens with type 0 and the client's own with type 2. The -1 default
        // would show up if the extra were missing.
        assertEquals(0, club.getIntExtra(WorkoutActivity.EXTRA_TYPE, -1));
        card(cards, "Ma séance jambes").getRoot().performClick();
        assertEquals(2, shadowOf(mActivity).getNextStartedActivity().getIntExtra(WorkoutActivity.EXTRA_TYPE, -1));

        // Saved after the tab has loaded, so this card can only appear through the reload that the
        // pull triggers.
        ownWorkout(mClient, "Séance du soir");
        // The drag goes to main_content's parent, not to the RecyclerView.
        pull((View) mActivity.findViewById(R.id.main_content).getParent());
        TestSupport.waitFor(() -> card(cards, "Séance du soir") != null);

        mActivity.findViewById(R.id.seancesFloatingActionMenuItem1).performClick();
        assertEquals(SeancesDetailsActivity.class.getName(), shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());
        mActivity.findViewById(R.id.seancesFloatingActionMenuItem2).performClick();
        assertEquals(ProgramsDetailsActivity.class.getName(), shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void optionsRenameTheClientsOwnWorkoutAndPutTheClubsInTheCalendar() throws Exception {
        // openTab waits only for the backend's card, so this card is waited for separately below.
        ParseObject workout = ownWorkout(mClient, "Séance à renommer");
        RecyclerView cards = openTab();
        TestSupport.waitFor(() -> card(cards, "Séance à renommer") != null);

        // The client's own workout offers 3 options. Item 0 opens a dialog whose view is an
        // EditText for the new name.
        card(cards, "Séance à renommer").optionButton.performClick();
        assertEquals(3, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems().length);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText("Séance renommée");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> card(cards, "Séance renommée") != null);
        // The card updating is not enough: fetch reloads the row so the server copy is checked
        // too.
        workout.fetch();
        assertEquals("Séance renommée", workout.getString("name"));

        // The club workout offers a single option, a DatePickerDialog. Confirming it with its
        // default date should create one CalendarEvent.
        card(cards, "Haut du corps").optionButton.performClick();
        assertEquals(1, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems().length);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ParseObject club = ParseQuery.getQuery("Workout").whereEqualTo("name", "Haut du corps").getFirst();
        // Polled, because the event reaches the server asynchronously.
        TestSupport.waitFor(() -> count("CalendarEvent", club) == 1);
    }

    /**
     * Counts rows of the class that link this workout to the signed-in client.
     */
    private int count(String className, ParseObject workout) {
        try {
            return ParseQuery.getQuery(className).whereEqualTo("workout", workout).whereEqualTo("client", mClient).count();
        } catch (Exception e) {
            // A checked exception is rethrown unchecked so that count can be called inside
            // waitFor's BooleanSupplier lambda.
            throw new AssertionError(e);
        }
    }
}
