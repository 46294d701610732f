/*
 * Robolectric tests of the course planning, CoursesActivity, and its booking rules against the
 * seeded Parse backend. Each test seeds the Client, ProductTemplate, Product, Cours and Booking
 * objects it needs through save. It then signs that client in by writing the ids the app reads
 * from its preferences, and opens the planning on a day of the week strip. Actions go through the
 * CourseItem rows and the dialogs they raise. The test then waits, through await, for a toast, a
 * backend change or a new list adapter, which is how a reload is recognised. Course dates are
 * local wall time stored as UTC, so days and midnights are computed on that shifted clock. Mails
 * are checked in an outbox file.
 */
package com.rensalor.gfccernay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.github.welsalix.agendacalendarview.CalendarManager;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.rensalor.gfccernay.databinding.ActivityCoursesBinding;
import com.rensalor.gfccernay.databinding.ListItemCourseBinding;
import com.rensalor.gfccernay.view.activity.CoursDescriptionActivity;
import com.rensalor.gfccernay.view.activity.CoursesActivity;
import com.rensalor.gfccernay.view.activity.MainActivity;
import com.rensalor.gfccernay.viewmodel.items.CourseItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

/** The course planning (CoursesActivity) and its booking rules, against the seeded backend. */
@RunWith(RobolectricTestRunner.class)
public class CoursesTest {
    /**
     * 60000 ms is one minute; 86400000 ms is 24 hours.
     */
    private static final long MINUTE = 60000, DAY = 86400000;

    private Context mContext;
    /**
     * The main club, looked up by username. Every object these tests seed is tied to it, and
     * getFirst fails setUp if the seed lacks it.
     */
    private ParseObject mClub;
    /**
     * Set by open, or by a test that builds the activity itself.
     */
    private CoursesActivity mActivity;
    /**
     * The events list. Each load replaces its adapter, and waitForReload watches for that.
     */
    private ListView mList;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
        // Frames run only as the clock is advanced: the SpotsDialogs, hidden or not, animate forever.
        ShadowChoreographer.setPaused(true);
        mContext = RuntimeEnvironment.getApplication();
        mClub = ParseQuery.getQuery("Club").whereEqualTo("username", "club-forme").getFirst();
    }

    // ---- jobs ----

    @Test
    public void planningTileShowsTheDaysCoursesAndTheStripLoadsAnotherDay() throws Exception {
        signIn(seeded("camille.martin@example.com"));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home tiles appear asynchronously.
        await(() -> home.findViewById(R.id.home_icon_planning) != null);
        ((View) home.findViewById(R.id.home_icon_planning).getParent()).performClick();
        Intent planning = shadowOf(home).getNextStartedActivity();
        assertEquals(CoursesActivity.class.getName(), planning.getComponent().getClassName());
        mActivity = Robolectric.buildActivity(CoursesActivity.class, planning).setup().get();
        mList = mActivity.findViewById(R.id.events_list);
        // On the first load any adapter counts, since before is null.
        waitForReload(null);

        // Today: the club's courses of the day, or the empty view.
        long today = wallMidnight(0);
        List<String> expected = new ArrayList<>();
        // The backend's courses of the day in ascending date order, compared with shown's keys.
        // shown keeps the adapter's order.
        for (ParseObject c : ParseQuery.getQuery("Cours").whereEqualTo("club", mClub)
                .whereGreaterThanOrEqualTo("date", new Date(today)).whereLessThan("date", new Date(today + DAY))
                .orderByAscending("date").find()) {
            expected.add(c.getString("name"));
        }
        assertEquals(expected, new ArrayList<>(shown().keySet()));
        // The empty view is visible exactly when no course is expected.
        assertEquals(expected.isEmpty(), mActivity.findViewById(android.R.id.empty).getVisibility() == View.VISIBLE);

        // Tomorrow, through the week strip: each row's time, coach, place and booking button.
        selectDay(1);
        // A freshly inflated row; DataBindingUtil.getBinding returns the binding attached to it.
        View row = mList.getAdapter().getView(0, null, mList);
        ListItemCourseBinding first = DataBindingUtil.getBinding(row);
        assertEquals("Body Pump", first.mainText.getText().toString());
        // The time range and the coach's name, separated by a bullet.
        assertEquals("07:00 - 07:55 • Julie", first.personListDesc.getText().toString());
        assertEquals("Club Forme", first.courseItemLocationTextview.getText().toString());
        assertEquals("Réserver", first.book.getText().toString());
        Map<String, String> states = shown();
        assertEquals("Réserver", states.get("Cross Training"));      // the course's own booking link
        assertEquals("Liste d'attente", states.get("Yoga"));         // full, waiting list
        assertEquals("Complet", states.get("RPM"));                  // full
        assertEquals("Réserver", states.get("Stretching"));
        // The strip always shows seven days.
        assertEquals(7, ((ActivityCoursesBinding) DataBindingUtil.getBinding(
                mActivity.findViewById(R.id.course_container))).daysView.getChildCount());
    }

    @Test
    public void filtersReloadTheListAndTheBookingLinksOpen() throws Exception {
        open(seeded("camille.martin@example.com"), 1);

        // Location: the annexe instead of the main club.
        filterMenu(0);
        // The test waits until both club rows are laid out. Clicking item 0 unchecks the main club
        // and item 1 checks the annexe, as the result below shows.
        AlertDialog clubs = shownList(null, 2);
        shadowOf(clubs).clickOnItem(0);
        shadowOf(clubs).clickOnItem(1);
        // The adapter is taken before confirming, so the reload caused by the confirm is told
        // apart from the earlier load.
        Object before = mList.getAdapter();
        clubs.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForReload(before);
        assertEquals(Arrays.asList("Aquagym"), new ArrayList<>(shown().keySet()));
        // The row's location field names the annexe.
        assertEquals("Club Forme Annexe", row("Aquagym").location.get());

        // Concept: every concept but Aquagym leaves the annexe's day empty.
        filterMenu(1);
        // The clubs dialog is passed as previous, so the wait skips it and returns the new concept
        // dialog.
        AlertDialog concepts = shownList(clubs, 1);
        // getCount covers all eight concepts, even those not laid out.
        assertEquals(8, concepts.getListView().getCount());
        shadowOf(concepts).clickOnItem(0);
        before = mList.getAdapter();
        concepts.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForReload(before);
        // The only course in the annexe's day does not match the concept kept, so the list is
        // empty.
        assertEquals(0, mList.getAdapter().getCount());
        assertEquals(View.VISIBLE, mActivity.findViewById(android.R.id.empty).getVisibility());

        // The club's booking links.
        mActivity.findViewById(R.id.booking_link_view).performClick();
        // The links dialog has two laid-out rows; the first opens the planning link as a view
        // intent.
        AlertDialog links = shownList(concepts, 2);
        assertEquals("Réserver en ligne", shadowOf(links).getTitle().toString());
        shadowOf(links).clickOnItem(0);
        assertEquals("https://reservation.example/club-forme/planning",
                shadowOf(mActivity).getNextStartedActivity().getDataString());
    }

    @Test
    public void bookingCreatesTheBookingDebitsTheTicketAndMailsTheClub() throws Exception {
        // A ticket holding 3 credits, used on a course that costs 2.
        ParseObject template = template("PRODUCT_TYPE_TICKET");
        ParseObject client = client("Booker", false);
        ParseObject ticket = product(client, template, "PRODUCT_TYPE_TICKET", 3, DAY * 30);
        ParseObject course = course("Book Ok", tomorrowNoon(), "productTemplates", Arrays.asList(template), "creditsCost", 2);
        open(client, 1);

        Object before = mList.getAdapter();
        book("Book Ok");
        assertEquals("Votre réservation est confirmée", toast());
        // Exactly the one Booking is expected, made for this client.
        ParseObject booking = ParseQuery.getQuery("Booking").whereEqualTo("cours", course).getFirst();
        assertEquals(client.getObjectId(), booking.getParseObject("client").getObjectId());
        // The debit lands after the toast: 3 - 2 = 1 credit left.
        await(() -> TestSupport.fetch(ticket).getInt("credit") == 1);
        // The club's reservation address and the course's subject both have to appear in the
        // outbox.
        await(() -> outbox().contains("reservations@club-forme.example")
                && outbox().contains("Nouvelle réservation pour le cours de Book Ok"));
        waitForReload(before);
        // After the reload the row offers to cancel.
        assertEquals("Annuler", row("Book Ok").bookText.get());
    }

    @Test
    public void cancelingRefundsTheTicketAndIsRefusedAfterTheCancelClosing() throws Exception {
        ParseObject template = template("PRODUCT_TYPE_TICKET");
        ParseObject client = client("Canceler", false);
        // One credit left. The default creditsCost of 1 and the refundable course bring it back to
        // 2 on cancel.
        ParseObject ticket = product(client, template, "PRODUCT_TYPE_TICKET", 1, DAY * 30);
        Date noon = tomorrowNoon();
        ParseObject course = course("Cancel Ok", noon, "productTemplates", Arrays.asList(template));
        ParseObject booking = booking(course, client, false, null);
        // Its cancel window closed a minute ago, so that cancel is refused at once, with no
        // confirm dialog.
        ParseObject closed = course("Cancel Closed", noon, "dateCancelClosed", new Date(wallNow() - MINUTE));
        ParseObject kept = booking(closed, client, false, null);
        open(client, 1);

        row("Cancel Closed").OnClickNext(mList);
        assertEquals("Il est trop tard pour annuler cette réservation", toast());
        // The refused cancel leaves the booking untouched.
        assertFalse(TestSupport.fetch(kept).getBoolean("canceled"));

        Object before = mList.getAdapter();
        row("Cancel Ok").OnClickNext(mList);
        // Canceling asks first; confirm accepts.
        confirm();
        assertEquals("Votre réservation a été annulée", toast());
        assertTrue(TestSupport.fetch(booking).getBoolean("canceled"));
        assertEquals(2, TestSupport.fetch(ticket).getInt("credit"));
        waitForReload(before);
        assertEquals("Réserver", row("Cancel Ok").bookText.get());

        // Booked again, then canceled again: the client's one Booking of the course each time.
        before = mList.getAdapter();
        book("Cancel Ok");
        assertEquals("Votre réservation est confirmée", toast());
        waitForReload(before);
        row("Cancel Ok").OnClickNext(mList);
        confirm();
        assertEquals("Votre réservation a été annulée", toast());
        // Rebooking reuses the canceled Booking: the count stays 1 and the original object is the
        // one canceled again.
        assertEquals(1, ParseQuery.getQuery("Booking").whereEqualTo("cours", course).count());
        assertTrue(TestSupport.fetch(booking).getBoolean("canceled"));
    }

    @Test
    public void cancelingPromotesTheOldestWaitingClientWithAPushAndAMail() throws Exception {
        ParseObject booker = client("Leaver", false);
        ParseObject first = client("Firstwaiting", false);
        ParseObject second = client("Secondwaiting", false);
        // A single place, taken by the booker below, with a waiting list and no refund.
        ParseObject course = course("Waiting Full", tomorrowNoon(), "bookingLimit", 1, "waitingListEnabled", true,
                "refundable", false);
        booking(course, booker, false, null);
        // Queued two minutes ago, before the second client's one minute ago, so this one is the
        // oldest in line.
        ParseObject promoted = booking(course, first, true, new Date(wallNow() - 2 * MINUTE));
        ParseObject still = booking(course, second, true, new Date(wallNow() - MINUTE));
        open(booker, 1);

        row("Waiting Full").OnClickNext(mList);
        confirm();
        assertEquals("Votre réservation a été annulée", toast());
        assertFalse(TestSupport.fetch(promoted).getBoolean("waiting"));
        // Only the oldest waiting client is promoted; the other keeps waiting.
        assertTrue(TestSupport.fetch(still).getBoolean("waiting"));
        // The notification addressed to the promoted client has to name the course.
        ParseObject push = ParseQuery.getQuery("Notification").whereEqualTo("clients", first.getObjectId()).getFirst();
        assertTrue(push.getString("message"), push.getString("message").contains("Waiting Full"));
        assertTrue(outbox().contains(first.getString("email")));
    }

    @Test
    public void joiningAndLeavingTheWaitingList() throws Exception {
        ParseObject client = client("Waiter", false);
        // The holder's booking fills the only place, so this client can only join the waiting
        // list.
        ParseObject course = course("Waiting List", tomorrowNoon(), "bookingLimit", 1, "waitingListEnabled", true);
        booking(course, client("Holder", false), false, null);
        open(client, 1);

        Object before = mList.getAdapter();
        row("Waiting List").OnClickNext(mList);
        confirm();
        assertEquals("Vous êtes inscrit sur la liste d'attente", toast());
        // Joining creates a Booking marked waiting for this client.
        ParseObject waiting = ParseQuery.getQuery("Booking").whereEqualTo("cours", course)
                .whereEqualTo("client", client).getFirst();
        assertTrue(waiting.getBoolean("waiting"));
        waitForReload(before);

        before = mList.getAdapter();
        // A waiting booking turns the row's button into "leave the list".
        assertEquals("Quitter la liste", row("Waiting List").bookText.get());
        row("Waiting List").OnClickNext(mList);
        confirm();
        assertEquals("Vous avez été retiré de la liste d'attente", toast());
        // Leaving marks the Booking canceled; the object stays.
        assertTrue(TestSupport.fetch(waiting).getBoolean("canceled"));
        waitForReload(before);
        // The row offers the waiting list again once the client has left it.
        assertEquals("Liste d'attente", row("Waiting List").bookText.get());
    }

    @Test
    public void addingToTheCalendarAndOpeningTheDescription() throws Exception {
        ParseObject client = client("Planner", false);
        ParseObject course = course("Calendar Yoga", tomorrowNoon(), "calories", 210, "rythm", "Doux",
                "description", "Postures et respiration.");
        open(client, 1);

        // With the calendar permission granted, the saved event opens the device calendar's insert.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        row("Calendar Yoga").OnClickCalendarButton(mList);
        confirm();
        assertEquals("Ajouté avec succès", toast());
        ParseObject event = ParseQuery.getQuery("CalendarEvent").whereEqualTo("cours", course).getFirst();
        assertEquals(client.getObjectId(), event.getParseObject("client").getObjectId());
        // The saved event carries the course's date unchanged.
        assertEquals(course.getDate("date"), event.getDate("date"));
        Intent insert = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals("Calendar Yoga", insert.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals("Club Forme", insert.getStringExtra(CalendarContract.Events.EVENT_LOCATION));

        // Tapping the row opens the description for a result, with request code 20180.
        row("Calendar Yoga").OnClickItem(mList);
        ShadowActivity.IntentForResult description = shadowOf(mActivity).getNextStartedActivityForResult();
        assertEquals(20180, description.requestCode);
        assertEquals(CoursDescriptionActivity.class.getName(), description.intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(CoursDescriptionActivity.class, description.intent).setup().get();
        await(() -> "Postures et respiration.".equals(
                ((TextView) screen.findViewById(R.id.desc)).getText().toString()));
        assertEquals("210 kcal", ((TextView) screen.findViewById(R.id.cours_calories_textview)).getText().toString());
        // The course's default duration of 45 shows as "45 min".
        assertEquals("45 min", ((TextView) screen.findViewById(R.id.cours_duration_textview)).getText().toString());
        assertEquals("Doux", ((TextView) screen.findViewById(R.id.cours_rythm_textview)).getText().toString());
        // The course has no video, so the empty video view is shown.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_youtube).getVisibility());
        assertTrue(screen.getActionBar().getTitle().toString().startsWith("Calendar Yoga - "));
    }

    @Test
    public void invitingAFriendCreatesTheProspectAndTheInvitationAndOpensTheSms() throws Exception {
        // Registers the fake provider under the contacts authority, so looking up the picked
        // contact reaches it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        ParseObject client = client("Sponsor", false);
        ParseObject course = course("Invite Course", tomorrowNoon(), "inviteMessage", "Viens avec moi !");
        open(client, 1);

        // Inviting asks twice: the invite question, then a notice about the contacts permission.
        row("Invite Course").OnClickInviteButton(mList);
        confirm();
        confirm();   // the contacts permission notice
        // The permission answer is delivered by hand, with the request code 6490 the activity
        // expects.
        mActivity.onRequestPermissionsResult(6490, new String[] {Manifest.permission.READ_CONTACTS},
                new int[] {PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult pick = shadowOf(mActivity).getNextStartedActivityForResult();
        assertEquals(6500, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The picked contact's URI. The fake provider answers any query with its one row anyway.
        shadowOf(mActivity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "1")));

        // A one-element array lets the lambda hand the matching intent out.
        final Intent[] sms = new Intent[1];
        // Each call takes the next started intent. Ones that are not a view intent are dropped,
        // until the SMS intent shows up.
        await(() -> (sms[0] = shadowOf(mActivity).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(sms[0].getAction()));
        // The spaced number from the provider arrives without spaces: "06 99 88 77 66" becomes
        // "0699887766".
        assertEquals("sms:0699887766", sms[0].getDataString());
        assertEquals("Viens avec moi !", sms[0].getStringExtra("sms_body"));
        // Inviting creates a Client for the number, with the Prospect status.
        ParseObject prospect = ParseQuery.getQuery("Client").whereEqualTo("phone", "0699887766").getFirst();
        assertEquals("Prospect", prospect.getString("status"));
        assertEquals("Invité", prospect.getString("firstname"));
        ParseObject invitation = ParseQuery.getQuery("Invitation").whereEqualTo("cours", course).getFirst();
        assertEquals(client.getObjectId(), invitation.getParseObject("sender").getObjectId());
        // The invitation links the course, the sender and the new prospect.
        assertEquals(prospect.getObjectId(), invitation.getParseObject("recipient").getObjectId());
    }

    // ---- booking rules ----

    @Test
    public void bookingRefusalsOfTheChecksMadeAtBookingTime() throws Exception {
        ParseObject client = client("Refused", false);
        Date noon = tomorrowNoon();
        ParseObject disabled = course("Refuse Disabled", noon);
        ParseObject early = course("Refuse Early", noon);
        ParseObject booked = course("Refuse Booked", noon);
        ParseObject full = course("Refuse Full", noon, "bookingLimit", 1);
        // Booking closed a minute ago.
        course("Refuse Closed", noon, "dateBookingClosed", new Date(wallNow() - MINUTE));
        // Booking opens only a day from now.
        course("Refuse Opening", noon, "dateBookingOpened", new Date(wallNow() + DAY));
        open(client, 1);

        // The row's own states
        row("Refuse Closed").OnClickNext(mList);
        // Refusals based on the row's own state come straight from the row; refused is not used
        // for them, since no reload follows.
        assertEquals("Il est trop tard pour réserver ce cours", toast());
        row("Refuse Opening").OnClickNext(mList);
        assertEquals("Il est trop tôt pour réserver ce cours", toast());

        // What changed since the list was shown, checked again at booking time
        save(disabled, "bookingEnabled", false);
        refused("Refuse Disabled", "La réservation n'est pas disponible pour ce cours", true);
        save(early, "dateBookingOpened", new Date(wallNow() + DAY));
        refused("Refuse Early", "Il est trop tôt pour réserver ce cours", true);
        // An active booking made after the list loaded.
        booking(booked, client, false, null);
        refused("Refuse Booked", "Vous avez déjà réservé ce cours", true);
        // Another client's booking fills the limit of 1.
        booking(full, client("Other", false), false, null);
        refused("Refuse Full", "Ce cours est complet", true);
    }

    @Test
    public void bookingRefusalsOfTheClientAndOfAPastCourse() throws Exception {
        ParseObject client = client("Forbidden", false);
        // Later today, so in today's list, and still open for booking; it is over by the time it is booked.
        Date soon = new Date(Math.min(wallNow() + 5 * MINUTE, wallMidnight(1) - MINUTE));
        // Booking closes at the start time, so the course is still bookable when the list loads.
        ParseObject past = course("Refuse Past", soon, "dateBookingClosed", soon);
        course("Refuse Client", soon, "dateBookingClosed", soon);
        // The client is forbidden before the planning opens.
        client.put("bookingDisabled", true);
        client.save();
        open(client, 0);
        refused("Refuse Client", "Vous n'êtes pas autorisé à réserver ce cours", true);

        client.put("bookingDisabled", false);
        client.save();
        open(client, 0);
        // Moved to a minute ago after the list loaded, but not before today's midnight. The row
        // still shows the old time, and only the check at booking time sees that the course is
        // past.
        save(past, "date", new Date(Math.max(wallNow() - MINUTE, wallMidnight(0))));
        refused("Refuse Past", "Ce cours est déjà passé", true);
    }

    @Test
    public void productCreditAndWeeklyLimitRules() throws Exception {
        // The only template among these that both belongs to the client and is still valid.
        ParseObject subscription = template("PRODUCT_TYPE_SUBSCRIPTION");
        ParseObject ticket = template("PRODUCT_TYPE_TICKET");
        ParseObject expiring = template("PRODUCT_TYPE_SUBSCRIPTION");
        // A template the client has no product of.
        ParseObject other = template("PRODUCT_TYPE_SUBSCRIPTION");
        ParseObject client = client("Products", false);
        ParseObject unlimited = product(client, subscription, "PRODUCT_TYPE_SUBSCRIPTION", 0, DAY * 30);
        product(client, ticket, "PRODUCT_TYPE_TICKET", 1, DAY * 30);
        // An expiry of 0 makes expireAt now, which has passed by the time of booking.
        product(client, expiring, "PRODUCT_TYPE_SUBSCRIPTION", 0, 0);
        Date noon = tomorrowNoon();
        course("Rule Missing", noon, "productTemplates", Arrays.asList(other));
        course("Rule Expired", noon, "productTemplates", Arrays.asList(expiring));
        // The ticket holds 1 credit and the course costs 2.
        course("Rule Credit", noon, "productTemplates", Arrays.asList(ticket), "creditsCost", 2);
        // At most one booking per week of courses with this name.
        ParseObject weekly = course("Rule Weekly", noon, "concurrentLimitWeekCount", 1);
        ParseObject ok = course("Rule Subscription", noon, "productTemplates", Arrays.asList(other, subscription));
        // An active booking of a course of the same name early on the Monday of the week the app counts
        Calendar monday = Calendar.getInstance(CalendarManager.getInstance(mContext).getLocale());
        monday.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        monday.set(Calendar.HOUR_OF_DAY, 0);
        monday.set(Calendar.MINUTE, 1);
        // The existing booking's dateCourse is moved to that Monday, so it counts toward this
        // week's limit.
        save(booking(course("Rule Weekly", new Date(wallNow() - DAY)), client, false, null),
                "dateCourse", monday.getTime());
        open(client, 1);

        // These refusals come with no reload, so refused is told not to wait for one.
        refused("Rule Missing", "Aucun abonnement valide ne permet de réserver ce cours", false);
        refused("Rule Expired", "Votre abonnement a expiré", false);
        refused("Rule Credit", "Vous n'avez plus assez de crédits pour réserver ce cours", false);
        refused("Rule Weekly", "Vous avez atteint le nombre maximal de réservations pour cette semaine", false);
        // The refused weekly booking created nothing.
        assertEquals(0, ParseQuery.getQuery("Booking").whereEqualTo("cours", weekly).count());

        book("Rule Subscription");
        assertEquals("Votre réservation est confirmée", toast());
        assertEquals(1, ParseQuery.getQuery("Booking").whereEqualTo("cours", ok).count());
        // Booking through the subscription leaves its credit at 0; the subscription is not
        // debited.
        assertEquals(0, TestSupport.fetch(unlimited).getInt("credit"));
    }

    @Test
    public void aCourseWithoutItsOptionalDatesColourAndCoachIsBookedAndCanceled() throws Exception {
        ParseObject client = client("Bare", false);
        ParseObject course = course("Bare Course", tomorrowNoon());
        // The fields are removed after creation, so the saved course lacks them entirely.
        for (String field : new String[] {"dateBookingOpened", "dateCancelClosed", "hexColor", "coach"}) {
            course.remove(field);
        }
        course.save();
        open(client, 1);
        assertEquals("Réserver", row("Bare Course").bookText.get());

        Object before = mList.getAdapter();
        book("Bare Course");
        assertEquals("Votre réservation est confirmée", toast());
        waitForReload(before);
        row("Bare Course").OnClickNext(mList);
        confirm();
        assertEquals("Votre réservation a été annulée", toast());

        // The trainers filter lists the coaches of the courses that have one.
        filterMenu(2);
        AlertDialog trainers = shownList(null, 1);
        // The title shows that the coach dialog is the one that opened.
        assertEquals(mContext.getString(R.string.course_filter_choose_coach), shadowOf(trainers).getTitle().toString());
    }

    @Test
    public void aClientThatCantBeFetchedIsToldOfTheFailure() throws Exception {
        ParseObject gone = client("Gone", false);
        // The client is deleted, so the ids stored by signIn point to an object that can no longer
        // be fetched.
        gone.delete();
        signIn(gone);
        mActivity = Robolectric.buildActivity(CoursesActivity.class).setup().get();
        assertEquals(mContext.getString(R.string.operation_failed), toast());
    }

    // ---- helpers ----

    /** The contacts app's answer to the picked contact. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[] {ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER});
            cursor.addRow(new Object[] {"invité dupont", "06 99 88 77 66"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The remaining operations do nothing; the invite flow only queries.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Now as the local wall clock written as UTC, the way course dates are stored. */
    private static long wallNow() {
        // Example: at UTC+2, 10:00 UTC becomes 12:00 written as UTC. getOffset(now) includes any
        // daylight saving time in force at that instant.
        long now = System.currentTimeMillis();
        return now + TimeZone.getDefault().getOffset(now);
    }

    private static long wallMidnight(int days) {
        // Integer division drops to the start of the wall day, then whole days are added. With
        // wallNow at 1.5 DAY, days 0 gives 1 DAY and days 1 gives 2 DAY.
        return wallNow() / DAY * DAY + days * DAY;
    }

    private static Date tomorrowNoon() {
        // 12 * 60 minutes is 12 hours after tomorrow's wall midnight.
        return new Date(wallMidnight(1) + 12 * 60 * MINUTE);
    }

    private static ParseObject seeded(String email) throws Exception {
        return ParseQuery.getQuery("Client").whereEqualTo("email", email).getFirst();
    }

    private static ParseObject save(ParseObject object, Object... fields) throws Exception {
        // Fields alternate name and value. An odd count fails on the missing last value, and a
        // non-String name fails the cast.
        for (int i = 0; i < fields.length; i += 2) {
            object.put((String) fields[i], fields[i + 1]);
        }
        object.save();
        return object;
    }

    private ParseObject client(String name, boolean bookingDisabled) throws Exception {
        // nanoTime makes each email unique, so clients with the same name don't collide.
        return save(new ParseObject("Client"), "firstname", name, "lastname", "Test", "gender", "Femme",
                "email", name.toLowerCase() + "." + System.nanoTime() + "@example.com",
                "bookingDisabled", bookingDisabled, "clubs", Arrays.asList(mClub));
    }

    private ParseObject template(String type) throws Exception {
        // nanoTime makes each template name unique.
        return save(new ParseObject("ProductTemplate"), "name", type + System.nanoTime(), "type", type, "club", mClub);
    }

    private ParseObject product(ParseObject client, ParseObject template, String type, int credit, long expiresIn)
            throws Exception {
        // expireAt is relative to the wall clock, like course dates.
        return save(new ParseObject("Product"), "client", client, "club", mClub, "template", template,
                "type", type, "credit", credit, "expireAt", new Date(wallNow() + expiresIn));
    }

    /** A course of the main club, bookable by anyone, with the given fields changed. */
    private ParseObject course(String name, Date date, Object... fields) throws Exception {
        ParseObject course = new ParseObject("Cours");
        // Defaults: bookable by anyone for 5 places at 1 credit, refundable, and open since a day
        // ago. Booking closes 15 minutes before the start and canceling 60 minutes before.
        save(course, "club", mClub, "name", name, "date", date, "duration", 45, "coach", "Test", "room", "Salle 1",
                "hexColor", "E53935", "bookingEnabled", true, "bookingLimit", 5, "waitingListEnabled", false,
                "refundable", true, "creditsCost", 1, "concurrentLimitWeekCount", 0,
                "productTemplates", new ArrayList<>(), "dateBookingOpened", new Date(wallNow() - DAY),
                "dateBookingClosed", new Date(date.getTime() - 15 * MINUTE),
                "dateCancelClosed", new Date(date.getTime() - 60 * MINUTE));
        // The given fields are put after the defaults, so they override them.
        return save(course, fields);
    }

    private ParseObject booking(ParseObject course, ParseObject client, boolean waiting, Date queued)
            throws Exception {
        // courseName and dateCourse are copied from the course, as the weekly limit and listing
        // read them.
        ParseObject booking = save(new ParseObject("Booking"), "cours", course, "client", client, "canceled", false,
                "waiting", waiting, "courseName", course.getString("name"), "dateCourse", course.getDate("date"));
        // Only waiting entries get a queue date; promotion orders by it.
        if (queued != null) {
            save(booking, "dateQueue", queued);
        }
        return booking;
    }

    /** The member as signed up: the club and client ids the app keeps in its preferences. */
    private void signIn(ParseObject client) {
        // These are the keys the app reads at start; commit writes them before the activity is
        // built.
        mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("PREF_CLUB_OBJECT_ID_", mClub.getObjectId())
                .putString("CLUB_USERNAME", mClub.getString("username"))
                .putString("PREF_CLIENT_OBJECT_ID_", client.getObjectId())
                .commit();
    }

    /** Opens the planning as that client, on today or a later day of the week strip. */
    private void open(ParseObject client, int day) throws Exception {
        signIn(client);
        mActivity = Robolectric.buildActivity(CoursesActivity.class).setup().get();
        mList = mActivity.findViewById(R.id.events_list);
        // The first load finishes before the strip is used.
        waitForReload(null);
        if (day > 0) {
            selectDay(day);
        }
    }

    private void selectDay(int day) throws Exception {
        Object before = mList.getAdapter();
        ActivityCoursesBinding binding = DataBindingUtil.getBinding(mActivity.findViewById(R.id.course_container));
        // Children of the strip by index: 0 is today.
        binding.daysView.getChildAt(day).performClick();
        waitForReload(before);
    }

    /** Waits until the list shows a new set of rows. */
    private void waitForReload(Object before) throws Exception {
        // A reload is recognised only by a new adapter object, compared by identity.
        await(() -> mList.getAdapter() != null && mList.getAdapter() != before);
    }

    private void filterMenu(int option) throws Exception {
        // A fake menu is filled by the activity; its first item opens the filter chooser, and the
        // given option is picked in that two-row dialog.
        RoboMenu menu = new RoboMenu(mActivity);
        mActivity.onCreateOptionsMenu(menu);
        mActivity.onOptionsItemSelected(menu.getItem(0));
        shadowOf(shownList(null, 2)).clickOnItem(option);
    }

    /** The list dialog shown after the previous one, once its first rows are laid out (and checked). */
    private AlertDialog shownList(AlertDialog previous, int rows) throws Exception {
        // Dialogs are compared by identity. rows counts laid-out children, not adapter items.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != previous
                && ShadowAlertDialog.getLatestAlertDialog().getListView() != null
                && ShadowAlertDialog.getLatestAlertDialog().getListView().getChildCount() >= rows);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The rows shown: name to booking button title. */
    private Map<String, String> shown() {
        // Keyed by course name, so rows with the same name keep only the last one's title.
        Map<String, String> rows = new LinkedHashMap<>();
        for (int i = 0; i < mList.getAdapter().getCount(); i++) {
            CourseItem item = (CourseItem) mList.getAdapter().getItem(i);
            rows.put(item.MainText.get(), item.bookText.get());
        }
        return rows;
    }

    private CourseItem row(String name) {
        // Returns the first row with that name.
        for (int i = 0; i < mList.getAdapter().getCount(); i++) {
            CourseItem item = (CourseItem) mList.getAdapter().getItem(i);
            if (name.equals(item.MainText.get())) {
                return item;
            }
        }
        // The failure message lists the rows that were shown.
        throw new AssertionError("no row " + name + " in " + shown());
    }

    private void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private void book(String name) {
        // Clears older toasts, so toast() reads the one this booking produces.
        ShadowToast.reset();
        row(name).OnClickNext(mList);
        confirm();
    }

    /** Books the row and expects the refusal's message, then the list's reload where the code reloads. */
    private void refused(String name, String message, boolean reloads) throws Exception {
        // The adapter is taken before booking, so only a reload caused by the booking counts.
        Object before = mList.getAdapter();
        book(name);
        assertEquals(message, toast());
        if (reloads) {
            waitForReload(before);
        }
    }

    /** TestSupport.waitFor, letting the frames due meanwhile run too (views attach on a frame). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        TestSupport.waitFor(() -> {
            // Each check first advances the main looper 16 ms, about one frame, so delayed tasks
            // and paused frames move on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            return condition.getAsBoolean();
        });
    }

    private String toast() throws Exception {
        // Waits for a toast, then resets, so the next call waits for a new one.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        String text = ShadowToast.getTextOfLatestToast();
        ShadowToast.reset();
        return text;
    }

    private static String outbox() {
        // The OUTBOX variable wins. Otherwise the file is outbox.jsonl in the backend's run
        // directory, or in a default directory.
        String path = System.getenv("OUTBOX");
        if (path == null) {
            path = System.getenv().getOrDefault("BACKEND_RUN_DIR", "/tmp/gfccernay-backend") + "/outbox.jsonl";
        }
        try {
            return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // A missing or unreadable file reads as empty, so contains checks keep failing until
            // it exists.
            return "";
        }
    }
}
