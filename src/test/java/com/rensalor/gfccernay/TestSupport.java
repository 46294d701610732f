package com.rensalor.gfccernay;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.rensalor.gfccernay.service.CountDownService;
import com.rensalor.gfccernay.utils.ParseUtility;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** What the tests against the local backend share. */
final class TestSupport {
    private TestSupport() {
    }

    /**
     * Readies a test as a fresh install: the manifest's normal permissions granted, and no
     * ParseUtility cache left from an earlier test's application (the process outlives it here).
     */
    static void freshInstall() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        // These names must match ParseUtility's private static fields. After a rename there,
        // getDeclaredField throws and every test fails in setUp.
        for (String name : new String[] {"sharedPreferences", "sClient"}) {
            Field field = ParseUtility.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** Runs the main looper until the condition holds, for 20 s at most. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A wall-clock deadline of 20000 ms. fail throws, which ends the loop.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // The condition is checked before any idling, so one that already holds returns at
            // once. The sleep lets the backend threads progress, and idle runs what they posted.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Signs the seeded client of this e-mail in at the club of this username (the app's own club
     * when null), as the sign-up and the start leave it: club and client in the preferences, and a
     * fresh installation's clubs. Without an e-mail, only the club is stored, as MainActivity does.
     */
    static ParseObject signIn(String email, String clubUsername) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Clearing the installation's clubs makes synchronizeClub start from a fresh installation.
        com.parse.ParseInstallation.getCurrentInstallation().remove("clubs");
        // A null username takes the app's own club through getClubSync. Otherwise the club with
        // that username is used.
        ParseUtility.synchronizeClub(context, clubUsername == null ? ParseUtility.getClubSync(context, null, null)
                : ParseQuery.getQuery("Club").whereEqualTo("username", clubUsername).getFirst());
        if (email == null) {
            return null;
        }
        // getFirst throws when no client has this e-mail, so a mistyped address fails right here.
        ParseObject client = ParseQuery.getQuery("Client").whereEqualTo("email", email).getFirst();
        ParseUtility.synchronizeClient(client, context);
        return client;
    }

    /** signIn at the app's own club. */
    static ParseObject signIn(String email) throws Exception {
        return signIn(email, null);
    }

    /** The object as the server holds it now. */
    static ParseObject fetch(ParseObject object) {
        try {
            // Wraps checked exceptions so this can be used inside lambdas and assertions.
            return ParseQuery.getQuery(object.getClassName()).get(object.getObjectId());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The rows of the list of this id once it shows them: each row's shown texts joined by " | ". */
    static java.util.List<String> rows(android.app.Activity activity, int listId) throws InterruptedException {
        // This waits only for the adapter, not for rows, so an empty adapter yields an empty list.
        waitFor(() -> activity.findViewById(listId) != null
                && ((android.widget.ListView) activity.findViewById(listId)).getAdapter() != null);
        android.widget.ListView list = (android.widget.ListView) activity.findViewById(listId);
        java.util.List<String> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView builds each row fresh, so rows off screen are read too.
            rows.add(texts(list.getAdapter().getView(i, null, list)));
        }
        return rows;
    }

    /** The texts a view shows (its shown TextViews), joined by " | ". */
    static String texts(android.view.View view) {
        // Hidden views yield "", which the parent's loop drops, so their texts never appear.
        if (view.getVisibility() != android.view.View.VISIBLE) {
            return "";
        }
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText().toString();
        }
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                String text = texts(((android.view.ViewGroup) view).getChildAt(i));
                // Empty texts are skipped, so there is never a doubled " | ".
                if (!text.isEmpty()) {
                    texts.add(text);
                }
            }
        }
        return String.join(" | ", texts);
    }

    /**
     * Does the host's part of binding CountDownService, as a device would: the service is created
     * and bindService hands over its binder (Robolectric hands a null one unless it is registered).
     */
    static ServiceController<CountDownService> hostCountDownService() {
        // The service is only created. onBind(null) supplies the binder that bindService will hand
        // over.
        ServiceController<CountDownService> service = Robolectric.buildService(CountDownService.class).create();
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).setComponentNameAndServiceForBindService(
                new ComponentName(application, CountDownService.class), service.get().onBind(null));
        return service;
    }

    /** What the exercise choosers return for a seeded exercise (FitnessListViewModel's extras). */
    static Intent chooserResult(int exerciseID, String notes) throws Exception {
        // getFirst throws if this exerciseID is not seeded.
        ParseObject exercise = ParseQuery.getQuery("Exercise").whereEqualTo("exerciseID", exerciseID).getFirst();
        // These extra keys must match what the workout screen reads from a chooser result.
        return new Intent().putExtra("exerciseName", exercise.getString("name")).putExtra("exerciseID", exerciseID)
                .putExtra("type", exercise.getInt("type")).putExtra("info", notes)
                .putExtra("difficulty", exercise.getInt("difficulty")).putExtra("exerciseInfo", exercise.getString("info"))
                .putExtra("exerciseInstruction", exercise.getString("instruction"))
                .putExtra("muscleID", exercise.getInt("muscleID"))
                .putExtra("pictureFileName", exercise.getString("pictureFileName"));
    }
}
