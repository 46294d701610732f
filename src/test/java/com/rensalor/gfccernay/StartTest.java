/*
 * Tests what MainActivity does at launch, depending on whether a client id is stored. setUp clears
 * the caches without signing in, so the first test starts from empty preferences and the second
 * writes the client id itself.
 */
package com.rensalor.gfccernay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.rensalor.gfccernay.utils.ParseUtility;
import com.rensalor.gfccernay.view.activity.MainActivity;
import com.rensalor.gfccernay.view.activity.UnlockActivity;
import com.rensalor.gfccernay.view.fragment.PersonFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start against the seeded backend. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Context mContext;
    private SharedPreferences mPrefs;

    @Before
    public void setUp() throws Exception {
        // No signIn here, so the preferences hold neither a club nor a client.
        TestSupport.freshInstall();
        mContext = RuntimeEnvironment.getApplication();
        mPrefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
    }

    @Test
    public void firstLaunchStoresTheClubAndOpensTheSignUp() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-slot array, because the lambda must keep the intent it pops.
        final Intent[] next = new Intent[1];
        TestSupport.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);

        // The club whose androidPackageName is the app's package. Its id, username and theme color
        // are what the first launch stores.
        ParseObject club = ParseQuery.getQuery("Club")
                .whereEqualTo("androidPackageName", mContext.getPackageName()).getFirst();
        assertEquals(club.getObjectId(), ParseUtility.clubObjectId(mContext));
        assertEquals("club-forme", mPrefs.getString(ParseUtility.CLUB_USERNAME, null));
        assertEquals("#1E88E5", mPrefs.getString(ParseUtility.CLUB_THEME_COLOR, null));
        assertEquals(UnlockActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aKnownClientGetsTheHome() throws Exception {
        ParseObject client = ParseQuery.getQuery("Client")
                .whereEqualTo("email", "camille.martin@example.com").getFirst();
        // commit writes synchronously, so the id is stored before MainActivity is created.
        mPrefs.edit().putString("PREF_CLIENT_OBJECT_ID_", client.getObjectId()).commit();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home fragment is attached asynchronously. A known client lands on PersonFragment and
        // no other screen is started.
        TestSupport.waitFor(() -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_content_frame) != null);

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_content_frame)
                instanceof PersonFragment);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
