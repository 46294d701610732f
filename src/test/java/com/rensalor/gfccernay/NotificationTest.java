/*
 * Checks NotificationActivity's two lists against the Parse backend. The first test sends pushes
 * through ParseUtility.sendPush, waits for each callback, then rebuilds the activity and reads the
 * history rows through TestSupport.rows. The second test switches to the channels tab, toggles
 * both items and polls the stored installation over REST until its clubs array holds only the
 * newly ticked club. Each test begins with TestSupport.freshInstall and signs in inside the test,
 * naming the club.
 */
package com.rensalor.gfccernay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.ListView;

import com.parse.ParseInstallation;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.rensalor.gfccernay.utils.ParseUtility;
import com.rensalor.gfccernay.view.activity.NotificationActivity;
import com.rensalor.gfccernay.viewmodel.items.NotificationItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/** The notifications screen: the history and the channels. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
    }

    @Test
    public void aPushSentThroughTheBackOfficeComesFirstInTheHistory() throws Exception {
        ParseObject camille = TestSupport.signIn("camille.martin@example.com", "club-forme");
        // Set from the callback's done flag; waitFor polls it so the activity is only built once
        // the push is recorded.
        AtomicBoolean sent = new AtomicBoolean();
        ParseUtility.sendPush(camille.getObjectId(), ParseUtility.clubObjectId(RuntimeEnvironment.getApplication()),
                "Votre cours de Zumba est confirmé", (done, result) -> sent.set(done));
        TestSupport.waitFor(sent::get);

        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // Row 0 is the newest entry; the regex accepts digits and slashes, a space, digits and
        // colons, then the " | " separator and the message.
        String first = TestSupport.rows(activity, R.id.notification_history_list).get(0);
        assertTrue(first, first.matches("[0-9/]+ [0-9:]+ \\| Votre cours de Zumba est confirmé"));

        // Another client's push stays out of the history, also for a client with no gender stored.
        ParseObject lucas = ParseQuery.getQuery("Client").whereEqualTo("email", "lucas.bernard@example.com").getFirst();
        // Reset so the next wait ends only on the second push's callback.
        sent.set(false);
        ParseUtility.sendPush(lucas.getObjectId(), ParseUtility.clubObjectId(RuntimeEnvironment.getApplication()),
                "Lucas, votre cours est confirmé", (done, result) -> sent.set(done));
        TestSupport.waitFor(sent::get);
        Context context = RuntimeEnvironment.getApplication();
        // An empty stored gender covers a client without one; commit writes synchronously, before
        // the activity is rebuilt.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("PREF_CLIENT_GENDER", "").commit();
        NotificationActivity again = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        first = TestSupport.rows(again, R.id.notification_history_list).get(0);
        // The other client's push must not take the top of the signed-in client's history.
        assertTrue(first, first.endsWith("| Votre cours de Zumba est confirmé"));
    }

    @Test
    public void tickingAChannelIsSavedInTheInstallation() throws Exception {
        TestSupport.signIn("camille.martin@example.com", "club-forme");
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // Tab 1 holds the channels list; the tab helper is shared with BookingHistoryTest.
        BookingHistoryTest.clickTab(activity, 1);
        assertEquals(Arrays.asList("Club Forme", "Club Forme Annexe"),
                TestSupport.rows(activity, R.id.notification_channels_list));
        ListView list = (ListView) activity.findViewById(R.id.notification_channels_list);
        NotificationItem main = (NotificationItem) list.getAdapter().getItem(0);
        NotificationItem annexe = (NotificationItem) list.getAdapter().getItem(1);
        // Initially only the club named at sign-in is ticked.
        assertTrue(main.isChecked.get());
        assertFalse(annexe.isChecked.get());

        // Clicking freshly inflated row views toggles the items: the annexe on first, then the
        // main club off, leaving only the annexe ticked.
        list.getAdapter().getView(1, null, list).performClick();
        list.getAdapter().getView(0, null, list).performClick();

        String annexeId = ParseQuery.getQuery("Club").whereEqualTo("username", "club-forme-annexe")
                .getFirst().getObjectId();
        // The installation has an objectId only once saved, and saving is asynchronous, so both
        // are polled; the JSON match expects the clubs array to hold exactly the annexe id.
        TestSupport.waitFor(() -> ParseInstallation.getCurrentInstallation().getObjectId() != null
                && storedInstallation().contains("\"clubs\":[\"" + annexeId + "\"]"));
    }

    /** The current installation as the backend stores it (read with the master key). */
    private static String storedInstallation() {
        // Reads the _Installation row straight through the Parse REST API with the master key, so
        // the check sees the server's copy rather than the SDK's local one.
        Context context = RuntimeEnvironment.getApplication();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(context.getString(R.string.parse_server_url)
                    + "classes/_Installation/" + ParseInstallation.getCurrentInstallation().getObjectId())
                    .openConnection();
            connection.setRequestProperty("X-Parse-Application-Id", context.getString(R.string.parse_application_id));
            connection.setRequestProperty("X-Parse-Master-Key",
                    System.getenv().getOrDefault("PARSE_MASTER_KEY", "gfccernay-local-master"));
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            // Any network or I/O failure is rethrown as an AssertionError carrying the cause, so
            // it surfaces as a test failure.
            throw new AssertionError(e);
        }
    }
}
