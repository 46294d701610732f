/*
 * Covers the club program screen and the calendar history for a client signed in at setUp. The
 * program test reads the data-binding objects of ProgramsDetailsActivity and its day rows. The
 * history tests save CalendarEvent rows for today with event(), open HistoryActivity either from
 * the home tile, passing the tile's intent on, or directly, and inspect the list adapter's items.
 * Row clicks are checked through the intent they start and its WorkoutActivity or course extras.
 */
package com.rensalor.gfccernay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.github.welsalix.agendacalendarview.utils.DateHelper;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.rensalor.gfccernay.databinding.ActivityProgramsDetailsBinding;
import com.rensalor.gfccernay.databinding.ListItemProgramsDayBinding;
import com.rensalor.gfccernay.view.activity.HistoryActivity;
import com.rensalor.gfccernay.view.activity.MainActivity;
import com.rensalor.gfccernay.view.activity.ProgramsDetailsActivity;
import com.rensalor.gfccernay.view.activity.WorkoutActivity;
import com.rensalor.gfccernay.viewmodel.activities.CoursDescriptionViewModel;
import com.rensalor.gfccernay.viewmodel.items.TextImageTitleDescriptionItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** The club's program (ProgramsDetailsActivity) and the calendar history (HistoryActivity). */
@RunWith(RobolectricTestRunner.class)
public class ProgramsHistoryTest {
    /**
     * The client that event() attaches to each event; aDayWithoutEventsShowsTheEmptyView replaces
     * it by signing in another client.
     */
    private ParseObject mClient;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
        mClient = TestSupport.signIn("lucas.bernard@example.com");
    }

    @Test
    public void theProgramShowsItsDescriptionAndDaysAndADayOpensItsWorkout() throws Exception {
        ProgramsDetailsActivity activity = Robolectric.buildActivity(ProgramsDetailsActivity.class).setup().get();
        // The activity's data-bound root is the first child of the content frame.
        ActivityProgramsDetailsBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // The day rows load asynchronously; four are expected, two sessions and two rest days.
        TestSupport.waitFor(() -> binding.daysList.getChildCount() == 4);
        assertEquals("Quatre jours pour reprendre en douceur : deux séances et deux jours de repos.",
                binding.descriptionText.getText().toString());
        ListItemProgramsDayBinding first = DataBindingUtil.getBinding(binding.daysList.getChildAt(0));
        ListItemProgramsDayBinding rest = DataBindingUtil.getBinding(binding.daysList.getChildAt(1));
        assertEquals("J1", first.textImage.getText().toString());
        assertEquals("Full body débutant", first.mainText.getText().toString());
        // A rest day shows its empty text and hides the main text.
        assertEquals(View.VISIBLE, rest.emptyText.getVisibility());
        assertEquals("Repos", rest.emptyText.getText().toString());
        assertEquals(View.GONE, rest.mainText.getVisibility());

        rest.getRoot().performClick();
        // A rest day opens nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        first.getRoot().performClick();
        Intent workout = shadowOf(activity).getNextStartedActivity();
        assertEquals(WorkoutActivity.class.getName(), workout.getComponent().getClassName());
        // Type 0 with the workout's objectId marks a program workout; workouts opened from the
        // history carry type 2 below.
        assertEquals(0, workout.getIntExtra(WorkoutActivity.EXTRA_TYPE, -1));
        assertEquals(ParseQuery.getQuery("Workout").whereEqualTo("name", "Full body débutant").getFirst().getObjectId(),
                workout.getStringExtra(WorkoutActivity.EXTRA_OBJECT_ID));
    }

    /**
     * Saves a CalendarEvent for mClient today at the given hour, minute 0; pointer names the
     * field, "workout" or "cours", that holds target.
     */
    private void event(String name, int hour, String pointer, ParseObject target) throws Exception {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, hour);
        today.set(Calendar.MINUTE, 0);
        ParseObject event = new ParseObject("CalendarEvent");
        event.put("name", name);
        // Converted through the calendar library's DateHelper before storing.
        event.put("date", DateHelper.dateInLocalTimeZone(today.getTime()));
        if ("workout".equals(pointer)) {
            event.put("duration", 45);   // a course's event, as the planning saves it, has none
        }
        event.put(pointer, target);
        event.put("client", mClient);
        event.save();
    }

    /** Opens the history from the home's calendar tile. */
    private HistoryActivity openHistory() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home fragment's views may arrive after setup, hence the wait for the calendar icon.
        TestSupport.waitFor(() -> home.findViewById(R.id.home_icon_calendar) != null);
        ((View) home.findViewById(R.id.home_icon_calendar).getParent()).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), next.getComponent().getClassName());
        // The history is built from the intent the tile started, so any extras it carries reach
        // it.
        return Robolectric.buildActivity(HistoryActivity.class, next).setup().get();
    }

    @Test
    public void theHistoryShowsTheDaysEventsWhichOpenTheirWorkoutOrCourse() throws Exception {
        ParseObject workout = new ParseObject("Workout");
        workout.put("name", "Séance de Lucas");
        workout.put("client", mClient);
        workout.save();
        event("Séance de Lucas", 9, "workout", workout);
        ParseObject pump = ParseQuery.getQuery("Cours").whereEqualTo("name", "Body Pump").getFirst();
        // The assertions below expect the 9:00 workout event at position 0 and the 18:00 course
        // event at position 1.
        event("Body Pump", 18, "cours", pump);

        HistoryActivity activity = openHistory();
        ListView events = activity.findViewById(R.id.calendar_events_list);
        TestSupport.waitFor(() -> events.getAdapter().getCount() == 2);
        TextImageTitleDescriptionItem first = (TextImageTitleDescriptionItem) events.getAdapter().getItem(0);
        assertEquals("09:00", first.TextImage.get());
        assertEquals("Séance de Lucas", first.MainText.get());
        // A workout event shows its own duration, the 45 set by event().
        assertEquals("45 min", first.DescText.get());

        // Called on the item directly with a null view, skipping the row views.
        first.OnClickItem(null);
        // Type 2 marks a workout opened from the history.
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra(WorkoutActivity.EXTRA_TYPE, -1));
        TextImageTitleDescriptionItem second = (TextImageTitleDescriptionItem) events.getAdapter().getItem(1);
        // A course event has no duration of its own, so the row shows its course's, 55 minutes for
        // this seeded course.
        assertEquals("55 min", second.DescText.get());   // its course's duration
        second.OnClickItem(null);
        assertEquals(pump.getObjectId(), shadowOf(activity).getNextStartedActivity()
                .getStringExtra(CoursDescriptionViewModel.EXTRA_COURSE_ID));
    }

    @Test
    public void aDayWithoutEventsShowsTheEmptyView() throws Exception {
        // A different client, so the day holds only the event saved below.
        mClient = TestSupport.signIn("noe.petit@example.com");
        event("Aquagym", 11, "cours", ParseQuery.getQuery("Cours").whereEqualTo("name", "Aquagym").getFirst());
        // Built directly rather than through the home tile.
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView days = activity.findViewById(R.id.events_days_view);
        ListView events = activity.findViewById(R.id.calendar_events_list);
        TestSupport.waitFor(() -> events.getAdapter().getCount() == 1);
        // With one event, the empty view stays hidden.
        assertEquals(View.GONE, events.getEmptyView().getVisibility());
        // The seventh day cell is expected to have no events, so the list reloads empty and the
        // empty view appears.
        days.getChildAt(6).performClick();
        TestSupport.waitFor(() -> events.getEmptyView().getVisibility() == View.VISIBLE);
        assertEquals(0, events.getAdapter().getCount());
    }
}
