/*
 * Runs ParseUtility's booking, push and mail calls, plus a privacy-policy lookup, under
 * Robolectric, and reads the back office's seeded data back with ParseQuery. Every call reports
 * through the shared mBlock, which drops its done flag into a one-slot queue. result() then takes
 * that flag, so each call must be followed by result() before the next call is made. The failure
 * test points the static route fields at paths that don't exist and restores them afterwards.
 */
package com.rensalor.gfccernay.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.rensalor.gfccernay.model.CompletionBlock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/** The three back-office calls, through ParseUtility, against the local back office. */
@RunWith(RobolectricTestRunner.class)
public class BackOfficeTest {
    /**
     * Capacity 1: if a second answer arrives before result() has taken the first, add throws
     * IllegalStateException inside the callback.
     */
    private final BlockingQueue<Boolean> mResults = new ArrayBlockingQueue<>(1);
    private final CompletionBlock mBlock = new CompletionBlock() {
        @Override
        public void onCompletion(Boolean done, ParseObject result) {
            mResults.add(done);
        }
    };

    /**
     * Blocks for up to 20 seconds for the next answer. A timeout fails the test with "no answer"
     * instead of returning, so a null is never unboxed.
     */
    private boolean result() throws InterruptedException {
        Boolean done = mResults.poll(20, TimeUnit.SECONDS);
        assertTrue("no answer", done != null);
        return done;
    }

    private static ParseObject client(String email) throws Exception {
        return ParseQuery.getQuery("Client").whereEqualTo("email", email).getFirst();
    }

    @Test
    public void bookingCreatesTheBookingUntilTheCourseIsFull() throws Exception {
        // The last RPM of the week: one place, nobody booked yet.
        ParseObject course = ParseQuery.getQuery("Cours").whereEqualTo("name", "RPM")
                .orderByDescending("date").getFirst();
        ParseObject lucas = client("lucas.bernard@example.com");

        // The limit passed is the course's own bookingLimit, so with its one place still free this
        // first booking must succeed and create a Booking row for Lucas.
        ParseUtility.bookCourse(course.getObjectId(), lucas.getObjectId(), course.getInt("bookingLimit"), mBlock);
        assertTrue(result());
        ParseObject booking = ParseQuery.getQuery("Booking").whereEqualTo("cours", course).getFirst();
        assertEquals(lucas.getObjectId(), booking.getParseObject("client").getObjectId());

        // Same course, another client: the only place is now taken, so the call must answer false.
        ParseUtility.bookCourse(course.getObjectId(), client("camille.martin@example.com").getObjectId(),
                course.getInt("bookingLimit"), mBlock);
        assertEquals(false, result());
    }

    @Test
    public void pushBecomesTheClientsNotificationAndMailReachesTheOutbox() throws Exception {
        ParseObject camille = client("camille.martin@example.com");
        ParseObject club = ParseQuery.getQuery("Club").whereEqualTo("username", "club-forme").getFirst();

        ParseUtility.sendPush(camille.getObjectId(), club.getObjectId(), "Une place s'est libérée", mBlock);
        assertTrue(result());
        // Looks up the notification by Camille's id and the exact message, then checks that it
        // names the sending club.
        ParseObject notification = ParseQuery.getQuery("Notification")
                .whereContains("clients", camille.getObjectId())
                .whereEqualTo("message", "Une place s'est libérée").getFirst();
        assertEquals(club.getObjectId(), notification.getParseObject("club").getObjectId());

        ParseUtility.sendEmail("accueil@example.com", "Liste d'attente", "Bonjour", mBlock);
        assertTrue(result());
        // The OUTBOX environment variable overrides the default outbox path. The test expects the
        // outbox's last line to hold the mail just sent.
        String outbox = System.getenv().getOrDefault("OUTBOX", "/tmp/gfccernay-backend/outbox.jsonl");
        // Keeping the second of each pair leaves the file's last line. get() throws
        // NoSuchElementException if the file has no lines.
        String last = Files.readAllLines(Paths.get(outbox), StandardCharsets.UTF_8).stream()
                .reduce((first, second) -> second).get();
        assertTrue(last, last.contains("accueil@example.com") && last.contains("Liste d'attente"));
    }

    @Test
    public void aFailedCallOrQueryStillAnswersWithTheFailure() throws Exception {
        // The route fields are static and shared. Saving them here and restoring them in finally
        // keeps the other tests on the working routes, even when an assertion in between fails.
        String booking = ParseUtility.URI_API_BOOKING_ADD, push = ParseUtility.URI_API_PUSH_SEND,
                mail = ParseUtility.URI_API_MAIL_SEND;
        try {
            // Routes the back office doesn't have: the answer is no JSON result.
            ParseUtility.URI_API_BOOKING_ADD = booking + "/none";
            ParseUtility.URI_API_PUSH_SEND = push + "/none";
            ParseUtility.URI_API_MAIL_SEND = mail + "/none";
            ParseUtility.bookCourse("course", "client", 1, mBlock);
            assertEquals(false, result());
            ParseUtility.sendPush("client", "club", "Bonjour", mBlock);
            assertEquals(false, result());
            ParseUtility.sendEmail("accueil@example.com", "Sujet", "Bonjour", mBlock);
            assertEquals(false, result());
        } finally {
            ParseUtility.URI_API_BOOKING_ADD = booking;
            ParseUtility.URI_API_PUSH_SEND = push;
            ParseUtility.URI_API_MAIL_SEND = mail;
        }

        // The privacy policy of a club that isn't there
        ParseUtility.getPrivacyPolicyByClub(RuntimeEnvironment.getApplication(), "noSuchClub", mBlock);
        // Idles Robolectric's main looper every 50 ms, at most 400 times (about 20 seconds), until
        // an answer is queued. Work posted to the main thread runs only when that looper is idled.
        // A timeout falls through to result(), which fails with "no answer".
        for (int i = 0; i < 400 && mResults.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(false, result());
    }
}
