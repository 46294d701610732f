package com.rensalor.gfccernay;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.rensalor.gfccernay.utils.ParseUtility;

import org.robolectric.RuntimeEnvironment;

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
        for (String name : new String[] {"sharedPreferences", "sClient"}) {
            Field field = ParseUtility.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** Runs the main looper until the condition holds, for 20 s at most. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Starts as a member who signed up before: the client's id and the club stored as the app's start stores them. */
    static ParseObject signIn(String email) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ParseObject client = ParseQuery.getQuery("Client").whereEqualTo("email", email).getFirst();
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("PREF_CLIENT_OBJECT_ID_", client.getObjectId()).commit();
        ParseUtility.synchronizeClub(context, ParseUtility.getClubSync(context, null, null));
        return client;
    }

    /** What the exercise choosers return for a seeded exercise (FitnessListViewModel's extras). */
    static Intent chooserResult(int exerciseID, String notes) throws Exception {
        ParseObject exercise = ParseQuery.getQuery("Exercise").whereEqualTo("exerciseID", exerciseID).getFirst();
        return new Intent().putExtra("exerciseName", exercise.getString("name")).putExtra("exerciseID", exerciseID)
                .putExtra("type", exercise.getInt("type")).putExtra("info", notes)
                .putExtra("difficulty", exercise.getInt("difficulty")).putExtra("exerciseInfo", exercise.getString("info"))
                .putExtra("exerciseInstruction", exercise.getString("instruction"))
                .putExtra("muscleID", exercise.getInt("muscleID"))
                .putExtra("pictureFileName", exercise.getString("pictureFileName"));
    }
}
