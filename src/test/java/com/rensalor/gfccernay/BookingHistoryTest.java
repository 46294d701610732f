/*
 * Covers the home tiles that open the booking history, notifications, gifts and partners screens,
 * the booking history's four tabs filled from seeded bookings and products, and the empty views of
 * each of those screens. Every test starts from freshInstall and signs a client in to a club
 * before building activities. Rows are read through TestSupport.rows and tabs switched by clicking
 * children of the tab strip.
 */
package com.rensalor.gfccernay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.rensalor.gfccernay.view.activity.BookingHistoryActivity;
import com.rensalor.gfccernay.view.activity.MainActivity;
import com.rensalor.gfccernay.view.activity.NotificationActivity;
import com.rensalor.gfccernay.view.activity.PartnersInfoActivity;
import com.rensalor.gfccernay.view.activity.PresentsActivity;
import com.rensalor.gfccernay.view.fragment.PersonFragment;
import com.rensalor.gfccernay.viewmodel.RowsFindCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The home's tiles of issue 12, the booking history's tabs, and the empty lists of those screens. */
@RunWith(RobolectricTestRunner.class)
public class BookingHistoryTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
    }

    /**
     * Clicks child index of the R.id.tabs strip; NotificationActivity uses the same id, so the
     * helper serves both screens.
     */
    static void clickTab(Activity activity, int index) {
        ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(index).performClick();
    }

    @Test
    public void homeTilesOpenTheirScreens() throws Exception {
        TestSupport.signIn("camille.martin@example.com", "club-forme");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tiles exist only once PersonFragment is in the content frame and has drawn its
        // partner icon.
        TestSupport.waitFor(() -> home.getSupportFragmentManager()
                .findFragmentById(R.id.main_content_frame) instanceof PersonFragment
                && home.findViewById(R.id.home_icon_partner) != null);

        int[] icons = {R.id.home_icon_booking_history, R.id.home_icon_push_alert, R.id.home_icon_referral,
                R.id.home_icon_partner};
        Class<?>[] screens = {BookingHistoryActivity.class, NotificationActivity.class, PresentsActivity.class,
                PartnersInfoActivity.class};
        // Icons and screens are paired by index; each getNextStartedActivity call removes the
        // intent it returns, so each click is checked on its own.
        for (int i = 0; i < icons.length; i++) {
            ((View) home.findViewById(icons[i]).getParent()).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aComingAndAPastBookingLandInTheirTabs() throws Exception {
        TestSupport.signIn("camille.martin@example.com", "club-forme");
        BookingHistoryActivity activity = Robolectric.buildActivity(BookingHistoryActivity.class).setup().get();

        List<String> coming = TestSupport.rows(activity, R.id.booking_history_incoming_list);
        assertEquals(1, coming.size());
        // The date varies with when the seed ran, so only its dd/MM/yyyy shape is matched, while
        // time and room are fixed.
        assertTrue(coming.get(0), coming.get(0).matches("Zumba \\| \\d\\d/\\d\\d/\\d{4} 19:30 \\| Salle 1"));

        // Tab 1 holds past bookings.
        clickTab(activity, 1);
        List<String> past = TestSupport.rows(activity, R.id.booking_history_past_list);
        assertEquals(1, past.size());
        assertTrue(past.get(0), past.get(0).startsWith("Yoga | "));
    }

    @Test
    public void productsShowTheirCreditsAndExpiryAndHideWhatTheyLack() throws Exception {
        ParseObject lucas = TestSupport.signIn("lucas.bernard@example.com", "club-forme");
        ParseObject ticket = ParseQuery.getQuery("Product").whereEqualTo("client", lucas).getFirst();
        // Both dates are formatted with the app's own RowsFindCallback.format, so the expected
        // strings match whatever day the seed ran.
        String expiry = RowsFindCallback.format("dd/MM/yyyy", ticket.getDate("expireAt"));
        String purchase = RowsFindCallback.format("dd/MM/yyyy", ticket.getCreatedAt());
        BookingHistoryActivity activity = Robolectric.buildActivity(BookingHistoryActivity.class).setup().get();
        // Tab 2 lists the product with purchase, expiry and credits; tab 3 shows the same product
        // as credits with a validity date.
        clickTab(activity, 2);
        assertEquals(Arrays.asList("Carte 10 séances | Acheté le " + purchase + " | Expire le " + expiry
                + " | 3 crédit(s) restant(s)"), TestSupport.rows(activity, R.id.booking_history_membership_list));
        clickTab(activity, 3);
        assertEquals(Arrays.asList("Carte 10 séances | 3 crédit(s) restant(s), valable jusqu'au " + expiry),
                TestSupport.rows(activity, R.id.membership_list));

        // A subscription has no credits: its line is hidden.
        TestSupport.signIn("camille.martin@example.com", "club-forme");
        activity = Robolectric.buildActivity(BookingHistoryActivity.class).setup().get();
        clickTab(activity, 2);
        String row = TestSupport.rows(activity, R.id.booking_history_membership_list).get(0);
        // matches() covers the whole string, so a credits part after the expiry would fail the
        // check.
        assertTrue(row, row.matches("Abonnement illimité \\| Acheté le [0-9/]+ \\| Expire le [0-9/]+"));
    }

    @Test
    public void theScreensShowTheirEmptyViewWhenThereIsNothing() throws Exception {
        // A new member of the annexe, which has no partner, gift, channel nor notification.
        ParseObject client = new ParseObject("Client");
        client.put("email", "nouveau.membre@example.com");
        client.put("gender", "Homme");
        client.save();
        TestSupport.signIn("nouveau.membre@example.com", "club-forme-annexe");

        Activity bookings = Robolectric.buildActivity(BookingHistoryActivity.class).setup().get();
        int[] lists = {R.id.booking_history_incoming_list, R.id.booking_history_past_list,
                R.id.booking_history_membership_list, R.id.membership_list};
        for (int i = 0; i < lists.length; i++) {
            // Tab i shows list i; the last list, membership_list, uses R.id.fullEmpty rather than
            // android.R.id.empty.
            clickTab(bookings, i);
            assertEmpty(bookings, lists[i], i == 3 ? R.id.fullEmpty : android.R.id.empty);
        }
        Activity notifications = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        assertEmpty(notifications, R.id.notification_history_list, android.R.id.empty);
        clickTab(notifications, 1);
        assertEmpty(notifications, R.id.notification_channels_list, android.R.id.empty);
        assertEmpty(Robolectric.buildActivity(PresentsActivity.class).setup().get(), R.id.presents_list,
                android.R.id.empty);

        Activity partners = Robolectric.buildActivity(PartnersInfoActivity.class).setup().get();
        // The partners screen is a RecyclerView: the test waits for its empty view, then checks it
        // has no children.
        TestSupport.waitFor(() -> partners.findViewById(android.R.id.empty).getVisibility() == View.VISIBLE);
        assertEquals(0, ((ViewGroup) partners.findViewById(R.id.partners_recycler_view)).getChildCount());
    }

    /**
     * Passes only if the list has no rows and its empty view is shown.
     */
    private static void assertEmpty(Activity activity, int listId, int emptyId) throws Exception {
        assertEquals(0, TestSupport.rows(activity, listId).size());
        assertTrue(activity.findViewById(emptyId).isShown());
    }
}
