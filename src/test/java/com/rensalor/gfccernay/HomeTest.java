/*
 * Drives the signed-in home screen of MainActivity under Robolectric. setUp signs a seeded client
 * in, builds the activity and waits until the booking-history tile is visible, so each test starts
 * from a loaded home. Tiles are found by their icon id and clicked through the icon's parent view.
 * Most clicks are checked against the next started intent, but the QR tile is checked through the
 * alert dialog it raises, compared with the client's Client row on the backend.
 */
package com.rensalor.gfccernay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.rensalor.gfccernay.view.activity.AboutActivity;
import com.rensalor.gfccernay.view.activity.AccountActivity;
import com.rensalor.gfccernay.view.activity.ClubInfoActivity;
import com.rensalor.gfccernay.view.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The home (PersonFragment, the first tab) of a signed-up member, and the tiles of issue 6. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private MainActivity mActivity;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
        TestSupport.signIn("camille.martin@example.com");
        // setup() runs create, start and resume, but the fragment's views may still arrive later,
        // hence the wait below.
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both checks are needed: the icon can exist before its tile turns visible, and tile()
        // would fail on a null icon.
        TestSupport.waitFor(() -> mActivity.findViewById(R.id.home_icon_booking_history) != null
                && tile(R.id.home_icon_booking_history).getVisibility() == View.VISIBLE);
    }

    /** The booking tile showed (the seeded club has booking links): setUp waited for it. */
    @Test
    public void theHomeShowsTheClubPictureAndItsBookingTile() {
        // support-v4 wraps the fragment's view in a frame of its own.
        ViewGroup wrapper = (ViewGroup) ((ViewGroup) mActivity.findViewById(R.id.main_content_frame)).getChildAt(0);
        // The picture is the first child of the fragment root's first child; a layout change
        // breaks this index path.
        SimpleDraweeView picture = (SimpleDraweeView) ((ViewGroup) wrapper.getChildAt(0)).getChildAt(0);
        // The controller's string form carries the image URI, so only its path suffix is matched.
        assertTrue(String.valueOf(picture.getController()).contains("Club/club-forme.jpg"));
    }

    @Test
    public void eachTileOpensItsScreen() throws Exception {
        assertOpens(R.id.home_icon_info, ClubInfoActivity.class);
        assertOpens(R.id.home_icon_about, AboutActivity.class);
        assertOpens(R.id.home_icon_account, AccountActivity.class);

        // The QR tile starts no screen but shows a dialog that may appear later, hence the wait.
        tile(R.id.home_icon_qrcode).performClick();
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ParseObject camille = ParseQuery.getQuery("Client")
                .whereEqualTo("email", "camille.martin@example.com").getFirst();
        assertEquals("Camille Martin", shadowOf(dialog).getTitle().toString());
        // The dialog's title is the client's full name and its message is the Client objectId read
        // back from the backend.
        assertEquals(camille.getObjectId(), shadowOf(dialog).getMessage().toString());
    }

    /** The clickable tile holding the given icon. */
    private View tile(int iconId) {
        // Each icon sits directly inside its clickable tile, so the parent is what takes the
        // click.
        return (View) mActivity.findViewById(iconId).getParent();
    }

    private void assertOpens(int iconId, Class<?> screen) {
        tile(iconId).performClick();
        // getNextStartedActivity consumes the intent, so successive calls each see only what the
        // latest click started.
        assertEquals(screen.getName(), shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName());
    }
}
