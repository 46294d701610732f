/*
 * Robolectric tests for the club info, about and account screens, opened for the seeded member
 * signed in after a fresh install. Each activity is built directly, and a test waits with
 * TestSupport.waitFor until the backend data has reached its views. List contents are compared
 * through texts, which renders each adapter row anew and collects the text of every TextView in
 * it, depth first and in row order. Changing the club stored in the app's preferences before
 * building the screen switches which club is shown.
 */
package com.rensalor.gfccernay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.rensalor.gfccernay.utils.ParseUtility;
import com.rensalor.gfccernay.view.activity.AboutActivity;
import com.rensalor.gfccernay.view.activity.AccountActivity;
import com.rensalor.gfccernay.view.activity.ClubInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Club info, about and account, the screens the home's tiles open, for a signed-up member. */
@RunWith(RobolectricTestRunner.class)
public class ClubInfoTest {
    /**
     * Application context, used for the app's preferences and the ids ParseUtility reads.
     */
    private Context mContext;

    @Before
    public void setUp() throws Exception {
        // The reset comes first, so that the sign-in below is the only stored member.
        TestSupport.freshInstall();
        TestSupport.signIn("camille.martin@example.com");
        mContext = RuntimeEnvironment.getApplication();
    }

    @Test
    public void clubInfoListsTheContactsAndSwitchesTheHours() throws Exception {
        ClubInfoActivity activity = Robolectric.buildActivity(ClubInfoActivity.class).setup().get();
        ListView contacts = activity.findViewById(R.id.club_info_contact_list);
        ListView hours = activity.findViewById(R.id.opening_times_list);
        ListView reception = activity.findViewById(R.id.reception_times_list);
        // The three lists fill asynchronously and independently, so the test waits for all of them
        // before reading any.
        TestSupport.waitFor(() -> contacts.getCount() > 0 && hours.getCount() > 0 && reception.getCount() > 0);

        // Each contact row holds the club name and the contact value in one TextView, separated by
        // a newline.
        List<String> rows = texts(contacts);
        // The club's phone comes first; the other contacts are only checked for presence, in any
        // order.
        assertEquals("Club Forme\n0389000001", rows.get(0));
        assertTrue(rows.contains("Club Forme\ncontact@club-forme.example"));
        assertTrue(rows.contains("Club Forme\nhttps://club-forme.example"));
        assertTrue(rows.contains("Club Forme Annexe\n0389000002"));
        // getView with a null convertView inflates a new row. Clicking the first contact must
        // start a dial intent carrying its number.
        contacts.getAdapter().getView(0, null, contacts).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:0389000001", call.getDataString());

        assertEquals(List.of("Lundi - Vendredi", "06:30 - 22:00", "Samedi", "08:00 - 19:00",
                "Dimanche", "09:00 - 13:00"), texts(hours));
        // The coach radio button refills the same hours list with the coach times. The reception
        // list is not affected by it.
        activity.findViewById(R.id.radio_coach_times).performClick();
        assertEquals(List.of("Lundi - Vendredi", "10:00 - 12:00 / 17:00 - 21:00", "Samedi", "10:00 - 16:00"),
                texts(hours));
        assertEquals(List.of("Lundi - Vendredi", "09:00 - 20:00", "Samedi", "09:00 - 17:00"), texts(reception));
        // The progress bar is hidden once loading has finished.
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void theHoursOfAClubWithoutAnyShowTheEmptyViews() throws Exception {
        // Points the screen at the annexe, which has contacts but no hours.
        mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString(ParseUtility.CLUB_USERNAME, "club-forme-annexe").commit();
        ClubInfoActivity activity = Robolectric.buildActivity(ClubInfoActivity.class).setup().get();
        ListView contacts = activity.findViewById(R.id.club_info_contact_list);
        TestSupport.waitFor(() -> contacts.getCount() > 0);
        ViewGroup hours = activity.findViewById(R.id.club_info_opening_times);
        ViewGroup reception = activity.findViewById(R.id.club_info_reception_times);
        // Both sections use the same empty-view id, so each one is looked up inside its own
        // section group.
        TestSupport.waitFor(() -> hours.findViewById(android.R.id.empty).getVisibility() == View.VISIBLE
                && reception.findViewById(android.R.id.empty).getVisibility() == View.VISIBLE);

        // The annexe's own contacts are listed, starting with its phone.
        assertEquals("Club Forme Annexe\n0389000002", texts(contacts).get(0));
    }

    @Test
    public void aboutShowsTheSupportAddressWhichOpensAMail() throws Exception {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TextView support = activity.findViewById(R.id.about_support_email);
        // The support address arrives asynchronously; the text is empty until then.
        TestSupport.waitFor(() -> support.getText().length() > 0);

        assertEquals("contact@club-forme.example", support.getText().toString());
        assertEquals("Version 1.0", ((TextView) activity.findViewById(R.id.about_version)).getText().toString());
        // Clicking the address starts a send-to intent with a mailto URI for the same address.
        support.performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:contact@club-forme.example", mail.getDataString());
    }

    @Test
    public void accountLoadsTheAccountPage() {
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.embed_web_view);

        // The URL carries the club and client ids stored at sign-in, plus the android device
        // marker, in that order.
        assertEquals("https://webview.example/client?clubId=" + ParseUtility.clubObjectId(mContext)
                + "&userId=" + ParseUtility.clientObjectId(mContext) + "&device=android",
                shadowOf(web).getLastLoadedUrl());
    }

    /** The texts each row of the list shows, row after row. */
    private static List<String> texts(ListView list) {
        // One list entry per TextView, so a row with two texts adds two entries.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            collect(list.getAdapter().getView(i, null, list), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Buttons and other TextView subclasses count as text. Views that are neither a TextView
        // nor a group add nothing.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
