/*
 * Exercises the partners list and the presents screen with a client signed in to the seeded club.
 * Outgoing intents are read from the activity's shadow, and started() polls for them where the
 * launch follows backend loading. The invite test walks the whole chain: an explanation dialog,
 * the runtime permission request, permission results delivered by hand, the contact picker, a
 * faked contacts cursor, and finally the SMS intent whose body comes from the club's data.
 */
package com.rensalor.gfccernay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.ViewGroup;

import com.rensalor.gfccernay.view.activity.PartnersInfoActivity;
import com.rensalor.gfccernay.view.activity.PresentsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/** The partners' cards, and the gifts and referral screen. */
@RunWith(RobolectricTestRunner.class)
public class PartnersPresentsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
        TestSupport.signIn("camille.martin@example.com", "club-forme");
    }

    /** Waits for the activity this one starts. */
    private static Intent started(Activity activity) throws InterruptedException {
        // A one-element array lets the lambda keep the intent it polls; getNextStartedActivity
        // consumes it, so it must be stored on the first non-null read.
        Intent[] next = new Intent[1];
        TestSupport.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void partnersShowAsCardsAndACardOpensTheSite() throws Exception {
        PartnersInfoActivity activity = Robolectric.buildActivity(PartnersInfoActivity.class).setup().get();
        ViewGroup cards = (ViewGroup) activity.findViewById(R.id.partners_recycler_view);
        // The two cards are filled asynchronously from the backend; checking earlier would find an
        // empty RecyclerView.
        TestSupport.waitFor(() -> cards.getChildCount() == 2);
        assertEquals("Diététique Cernay | -10 % sur le premier bilan nutritionnel.", TestSupport.texts(cards.getChildAt(0)));

        // The second card's link must open as an ACTION_VIEW intent carrying that partner's site
        // URL.
        cards.getChildAt(1).performClick();
        Intent site = started(activity);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://kine-vieil-armand.example", site.getDataString());
    }

    @Test
    public void giftsListAndTheTermsOpenTheClubsPolicy() throws Exception {
        PresentsActivity activity = Robolectric.buildActivity(PresentsActivity.class).setup().get();
        // Each row pairs a gift with its points cost, in ascending order of cost.
        assertEquals(Arrays.asList("Une bouteille isotherme | 100 points", "Une séance de coaching personnel | 250 points"),
                TestSupport.rows(activity, R.id.presents_list));

        activity.findViewById(R.id.presents_privacy_link).performClick();
        // The privacy link opens the club's policy page as a view intent.
        assertEquals("https://club-forme.example/confidentialite", started(activity).getDataString());
    }

    @Test
    public void inviteAsksForTheContactsThenPicksOneThenTextsTheClubsMessage() throws Exception {
        PresentsActivity activity = Robolectric.buildActivity(PresentsActivity.class).setup().get();
        String[] contacts = {Manifest.permission.READ_CONTACTS};
        activity.findViewById(R.id.presents_button).performClick();
        AlertDialog explanation = ShadowAlertDialog.getLatestAlertDialog();
        explanation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the posted permission request before it is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(contacts), Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        // Consumed so that the later assertNull sees only what the denial started.
        shadowOf(activity).getNextStartedActivity(); // the system's permission dialog

        // Refused: no picker. Granted: the contact picker.
        activity.onRequestPermissionsResult(6490, contacts, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The shadow application is granted the permission as well, so a permission check made
        // while handling the result agrees with the result passed in.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(contacts);
        activity.onRequestPermissionsResult(6490, contacts, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent picker = shadowOf(activity).getNextStartedActivity();
        // The picker targets phone-number rows, so its result URI points at a single phone entry.
        assertEquals(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, picker.getData());

        Uri friend = Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "7");
        // The fake cursor answers queries on that URI: moveToFirst succeeds, only the NUMBER
        // column exists (at index 0), and every string read returns the formatted number.
        shadowOf(activity.getContentResolver()).setCursor(friend, new BaseCursor() {
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public int getColumnIndex(String column) {
                return ContactsContract.CommonDataKinds.Phone.NUMBER.equals(column) ? 0 : -1;
            }

            @Override
            public String getString(int column) {
                return "06 12 34 56 78";
            }

            @Override
            public void close() {
            }
        });
        // The picker's result hands back the faked contact's URI, which the screen then queries.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(friend));
        Intent sms = started(activity);
        // The spaces of the formatted number are stripped in the sms: URI.
        assertEquals("sms:0612345678", sms.getDataString());
        // The body is the club's invitation text followed by its Android and iPhone store links.
        assertEquals("Viens t'entraîner avec moi au Club Forme : télécharge l'application ! Android : "
                + "https://play.example/store/apps/details?id=com.rensalor.gfccernay, iPhone : https://apps.example/app/club-forme",
                sms.getStringExtra("sms_body"));
    }
}
