/*
 * Tests the first-launch sign-up form and the log-in by e-mail against the backend. setUp stores
 * only the club and no client, so the app sees a first launch. form opens UnlockActivity with
 * every field filled and both boxes ticked. submit clicks the button and waits for the next
 * screen, while assertRefused expects a toast and no new screen. mLastname is unique to each test
 * instance, which lets the tests find or count only their own Client rows. Each outcome is checked
 * in the preferences and on the server.
 */
package com.rensalor.gfccernay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.rensalor.gfccernay.utils.ParseUtility;
import com.rensalor.gfccernay.view.activity.LoginActivity;
import com.rensalor.gfccernay.view.activity.MainActivity;
import com.rensalor.gfccernay.view.activity.UnlockActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;

/** Sign-up (UnlockActivity) and log-in (LoginActivity) of the first launch. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    /**
     * The application context; its package name names the preferences file and its getString
     * resolves the expected error messages.
     */
    private Context mContext;
    /**
     * The app's private preferences file, named after the package, where the tests read the client
     * id and gender the app writes.
     */
    private SharedPreferences mPrefs;
    /** A last name of this test's own, so no other row of the backend matches it. */
    private final String mLastname = "Test" + System.nanoTime();

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
        // With a null e-mail, signIn stores only the club and returns null. No client id is
        // stored, so firstLaunch stays true.
        TestSupport.signIn(null);
        mContext = RuntimeEnvironment.getApplication();
        mPrefs = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
    }

    @Test
    public void signUpCreatesANewClientAndOpensTheHome() throws Exception {
        // The e-mail is built from mLastname, so no existing client matches it and sign-up has to
        // create a new one.
        UnlockActivity activity = form("Alice", mLastname + "@example.com", "0700000001");
        Button female = activity.findViewById(R.id.female_toggle);
        // The gender toggle is a Button that reports its choice through isSelected, not through a
        // checked state.
        female.performClick();
        assertTrue(female.isSelected());
        activity.findViewById(R.id.sign_up_calendar).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months are zero-based, so MAY is 4. The button then shows day/month/year as
        // "12/05/1990".
        picker.updateDate(1990, Calendar.MAY, 12);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the date listener runs before the button text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12/05/1990", ((Button) activity.findViewById(R.id.sign_up_calendar)).getText().toString());

        Intent home = submit(activity);

        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("Femme", mPrefs.getString("PREF_CLIENT_GENDER", null));
        // The stored id is the server objectId of the client that sign-up saved.
        ParseObject client = ParseQuery.getQuery("Client").get(mPrefs.getString("PREF_CLIENT_OBJECT_ID_", ""));
        assertEquals(mLastname, client.getString("lastname"));
        assertEquals(mLastname + "@example.com", client.getString("email"));
        // Date.getYear counts years since 1900: 90 + 1900 = 1990.
        assertEquals(1990, client.getDate("birthdate").getYear() + 1900);
        // The new client's first club is the app's own club.
        assertEquals(ParseUtility.clubObjectId(mContext), ((ParseObject) client.getList("clubs").get(0)).getObjectId());
    }

    @Test
    public void signUpOfAProspectOfTheClubReusesThatClient() throws Exception {
        // A prospect of the club with the same first name, last name and phone as the form below,
        // but no e-mail. Sign-up is expected to update this row rather than create a second one.
        ParseObject prospect = new ParseObject("Client");
        prospect.put("firstname", "Paul");
        prospect.put("lastname", mLastname);
        prospect.put("phone", "0700000002");
        prospect.put("status", "prospect");
        prospect.put("clubs", Arrays.asList(ParseUtility.clubWithoutData(mContext)));
        prospect.save();

        UnlockActivity activity = form("Paul", "paul." + mLastname + "@example.com", "0700000002");
        activity.findViewById(R.id.male_toggle).performClick();
        submit(activity);

        // The stored id is the prospect's own. fetch refreshes the local copy so the server-side
        // e-mail and gender can be compared.
        assertEquals(prospect.getObjectId(), mPrefs.getString("PREF_CLIENT_OBJECT_ID_", null));
        prospect.fetch();
        assertEquals("paul." + mLastname + "@example.com", prospect.getString("email"));
        assertEquals("Homme", prospect.getString("gender"));
    }

    @Test
    public void theFormSaysWhatIsWrongAndSavesNothing() throws Exception {
        // Empty first name and phone, so the first refusal is about the names. Each later step
        // fixes one field, showing the checks come in the order names, e-mail, terms.
        UnlockActivity activity = form("", mLastname + "@example.com", "");
        assertRefused(activity, R.string.unlock_error_names);

        ((EditText) activity.findViewById(R.id.unlock_firstname)).setText("Alice");
        ((EditText) activity.findViewById(R.id.unlock_email)).setText("pas-une-adresse");
        assertRefused(activity, R.string.error_invalid_email);

        ((EditText) activity.findViewById(R.id.unlock_email)).setText(mLastname + "@example.com");
        // form ticked this box, so this click unticks it.
        activity.findViewById(R.id.unlock_checkbox_privacy).performClick();
        assertRefused(activity, R.string.unlock_error_terms);

        // None of the refused submits saved a Client row or stored a client id.
        assertEquals(0, ParseQuery.getQuery("Client").whereEqualTo("lastname", mLastname).count());
        assertTrue(ParseUtility.firstLaunch(mContext));
    }

    @Test
    public void theLinksOpenThePrivacyPolicyAndTheLogIn() throws Exception {
        // Built without form, since only the two links are clicked.
        UnlockActivity activity = Robolectric.buildActivity(UnlockActivity.class).setup().get();
        activity.findViewById(R.id.login_privacy_link).performClick();
        // The browser intent uses ACTION_VIEW with the policy's address as its data.
        Intent privacy = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://club-forme.example/confidentialite", privacy.getDataString());

        activity.findViewById(R.id.login_textview).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void logInByEmailOpensTheHome() throws Exception {
        // Uses a seeded client's e-mail, so the lookup finds a row.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.login_email)).setText("camille.martin@example.com");
        activity.findViewById(R.id.login_button).performClick();

        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // The stored client id is the objectId of the row matching the e-mail, and the gender is
        // taken from that client.
        assertEquals(ParseQuery.getQuery("Client").whereEqualTo("email", "camille.martin@example.com")
                .getFirst().getObjectId(), ParseUtility.clientObjectId(mContext));
        assertEquals("Femme", ParseUtility.clientGender(mContext));
        // LoginActivity finishes itself after starting the home.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logInRefusesAnUnknownOrInvalidAddress() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText email = activity.findViewById(R.id.login_email);
        // A malformed address is refused on click. A well-formed but unknown address needs a
        // server lookup first, which is why that toast is polled.
        email.setText("pas-une-adresse");
        activity.findViewById(R.id.login_button).performClick();
        assertEquals(mContext.getString(R.string.error_invalid_email), ShadowToast.getTextOfLatestToast());

        email.setText(mLastname + "@example.com");
        activity.findViewById(R.id.login_button).performClick();
        String unknown = mContext.getString(R.string.login_error_unknown);
        TestSupport.waitFor(() -> unknown.equals(ShadowToast.getTextOfLatestToast()));

        // Neither attempt started a screen, closed the log-in or stored a client.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertTrue(ParseUtility.firstLaunch(mContext));
    }

    /** The sign-up screen with the form filled in and both boxes ticked. */
    private UnlockActivity form(String firstname, String email, String phone) {
        // Starts the activity with every field set. Only the last name is fixed, to mLastname.
        UnlockActivity activity = Robolectric.buildActivity(UnlockActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.unlock_firstname)).setText(firstname);
        ((EditText) activity.findViewById(R.id.unlock_lastname)).setText(mLastname);
        ((EditText) activity.findViewById(R.id.unlock_email)).setText(email);
        ((EditText) activity.findViewById(R.id.unlock_phone)).setText(phone);
        ((CheckBox) activity.findViewById(R.id.unlock_checkbox)).setChecked(true);
        ((CheckBox) activity.findViewById(R.id.unlock_checkbox_privacy)).setChecked(true);
        return activity;
    }

    private Intent submit(UnlockActivity activity) throws Exception {
        // Meant for a valid form: expects a next screen and UnlockActivity finishing.
        activity.findViewById(R.id.unlock_button).performClick();
        Intent next = nextStarted(activity);
        assertTrue(activity.isFinishing());
        return next;
    }

    /**
     * The toast is checked right after the click, with no waiting, and nothing may have been
     * started.
     */
    private void assertRefused(UnlockActivity activity, int message) throws Exception {
        activity.findViewById(R.id.unlock_button).performClick();
        assertEquals(mContext.getString(message), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Polls, because the start can follow a backend call. The one-slot array keeps the intent the
     * lambda popped, since getNextStartedActivity removes it and a second call would return null.
     */
    private static Intent nextStarted(Activity activity) throws Exception {
        Intent[] next = new Intent[1];
        TestSupport.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
