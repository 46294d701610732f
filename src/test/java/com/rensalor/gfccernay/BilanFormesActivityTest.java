/*
 * Drives the body assessment and measurements screens under Robolectric as a seeded client. signIn
 * saves a height on the client and pins one 70 kg weight; the tests then find each value by the
 * row that holds its label and click rows to open dialogs, links or charts. Results come from
 * background loads, so the tests wait with TestSupport.waitFor and idle the main looper before
 * reading text.
 */
package com.rensalor.gfccernay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.parse.ParseObject;
import com.rensalor.gfccernay.view.activity.BilanFormesActivity;
import com.rensalor.gfccernay.view.activity.MainActivity;
import com.rensalor.gfccernay.view.activity.MensurationActivity;
import com.rensalor.gfccernay.viewmodel.fragments.ChartViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The body assessment and the measurements, as the member's client, against the seeded backend. */
@RunWith(RobolectricTestRunner.class)
public class BilanFormesActivityTest {
    /**
     * Pin name made of the POIDS class plus the suffix getIdStrValue(0, -1) returns;
     * ChartFragmentActivityTest builds the same name, so both tests clear and fill the same pin.
     */
    private static final String WEIGHTS = ChartViewModel.POIDS + ChartViewModel.getIdStrValue(0, -1);
    private Context mContext;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
        mContext = RuntimeEnvironment.getApplication();
        // Drops weights pinned by an earlier test, so each test starts with only the weight that
        // signIn pins.
        ParseObject.unpinAll(WEIGHTS);
    }

    /** Signs in as that seeded client, with a weight of 70 kg and a height of heightCm. */
    private ParseObject signIn(String email, int heightCm) throws Exception {
        ParseObject client = TestSupport.signIn(email);
        // The height is saved on the backend client before any activity is built, so the first
        // load already sees it.
        client.put("height", heightCm);
        client.save();
        // The weight is dated now and only pinned locally, not saved; the BMI assertions rely on
        // this 70 kg.
        ParseObject weight = new ParseObject(ChartViewModel.POIDS);
        weight.put("date", System.currentTimeMillis());
        weight.put("value", 70f);
        weight.pin(WEIGHTS);
        return client;
    }

    /** The row holding the label with that text. */
    private static ViewGroup row(View view, String label) {
        // Depth-first search: returns the parent of the first TextView whose whole text equals the
        // label, cast to ViewGroup, or null when no such label exists, in which case callers fail
        // with a NullPointerException.
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            return (ViewGroup) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewGroup found = row(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The value shown beside that label, once the bindings ran. */
    private String value(Activity activity, int labelId) {
        // Runs pending main-thread work first so the bound text is current.
        shadowOf(Looper.getMainLooper()).idle();
        // The value is read from child 1 of the label's row.
        return ((TextView) row(activity.getWindow().getDecorView(), mContext.getString(labelId)).getChildAt(1))
                .getText().toString();
    }

    private void click(Activity activity, int labelId) {
        // The click goes to the row, not to the label itself.
        row(activity.getWindow().getDecorView(), mContext.getString(labelId)).performClick();
    }

    @Test
    public void theHomeTileOpensTheAssessmentWithBmiAndMaxHeartRate() throws Exception {
        signIn("camille.martin@example.com", 165);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitFor(() -> home.findViewById(R.id.home_icon_bilan) != null);
        ((View) home.findViewById(R.id.home_icon_bilan).getParent()).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(BilanFormesActivity.class.getName(), next.getComponent().getClassName());

        BilanFormesActivity bilan = Robolectric.buildActivity(BilanFormesActivity.class, next).setup().get();
        // Waits until the BMI text is filled, since it depends on the client and weight loads.
        TestSupport.waitFor(() -> !value(bilan, R.string.bilan_imc).isEmpty());
        // 70 kg / 1.65 m², born 11000 days ago: 30 years old
        assertEquals(String.format("%.1f", 25.7f), value(bilan, R.string.bilan_imc));
        // 190 bpm equals 220 minus the age of 30.
        assertEquals("190 bpm", value(bilan, R.string.bilan_fcm));
        assertEquals("165 cm", value(bilan, R.string.bilan_height));

        click(bilan, R.string.bilan_imc);
        // A BMI of 25.7 opens the overweight explanation.
        assertEquals(mContext.getString(R.string.bilan_imc_overweight),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void theHeightAndActivityDialogsSaveTheClientAndRefreshTheBmi() throws Exception {
        ParseObject client = signIn("lucas.bernard@example.com", 165);
        BilanFormesActivity bilan = Robolectric.buildActivity(BilanFormesActivity.class).setup().get();
        TestSupport.waitFor(() -> !value(bilan, R.string.bilan_imc).isEmpty());

        click(bilan, R.string.bilan_height);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("175");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // With 175 cm: 70 / 3.0625 ≈ 22.86, shown as 22.9, refreshed without reopening the screen.
        assertEquals(String.format("%.1f", 22.9f), value(bilan, R.string.bilan_imc));
        assertEquals("175 cm", value(bilan, R.string.bilan_height));

        click(bilan, R.string.bilan_activity);
        // Item 3 shows as "Très actif" and is stored as activity 3.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        assertEquals("Très actif", value(bilan, R.string.bilan_activity));
        // Each check fetches the client again, so it passes only once both fields have reached the
        // backend.
        TestSupport.waitFor(() -> TestSupport.fetch(client).getInt("height") == 175
                && TestSupport.fetch(client).getInt("activity") == 3);
    }

    @Test
    public void bookingAndAttachmentOpenTheClubsLinkAndTheLatestScaleReport() throws Exception {
        ParseObject client = signIn("lucas.bernard@example.com", 180);
        // Saved in order, old then new; the attachment button must open the later one.
        for (String url : new String[]{"https://scale.example/old.pdf", "https://scale.example/new.pdf"}) {
            ParseObject report = new ParseObject("ScaleReport");
            report.put("client", client);
            report.put("url", url);
            report.save();
        }
        BilanFormesActivity bilan = Robolectric.buildActivity(BilanFormesActivity.class).setup().get();
        // Both buttons become visible only after their data has loaded.
        TestSupport.waitFor(() -> bilan.findViewById(R.id.bilan_forme_booking_button).isShown()
                && bilan.findViewById(R.id.bilan_forme_attachment_button).isShown());
        assertEquals("Réserver un bilan forme",
                ((TextView) bilan.findViewById(R.id.bilan_forme_booking_button)).getText().toString());

        bilan.findViewById(R.id.bilan_forme_booking_button).performClick();
        // The booking button opens the club's seeded booking URL as the intent data.
        assertEquals("https://reservation.example/club-forme/bilan-forme",
                shadowOf(bilan).getNextStartedActivity().getDataString());
        bilan.findViewById(R.id.bilan_forme_attachment_button).performClick();
        assertEquals("https://scale.example/new.pdf", shadowOf(bilan).getNextStartedActivity().getDataString());
    }

    @Test
    public void eachChartRowOpensTheChartOfItsType() throws Exception {
        signIn("camille.martin@example.com", 165);
        BilanFormesActivity bilan = Robolectric.buildActivity(BilanFormesActivity.class).setup().get();
        // Labels and chart types are matched by index, so the two arrays must keep the same order
        // and length.
        int[] bilanRows = {R.string.bilinform_poids, R.string.bilinform_masse_graisseuse,
                R.string.bilinform_masse_muscularie, R.string.bilinform_masse_hydrique};
        String[] bilanTypes = {ChartViewModel.POIDS, ChartViewModel.MASSE_GRAISSEUSE,
                ChartViewModel.MASSE_MUSCULAIRE, ChartViewModel.MASSE_HYDRIQUE};
        assertOpens(bilan, bilanRows, bilanTypes);

        // The measurements row opens MensurationActivity, whose eight body-part rows are checked
        // the same way.
        click(bilan, R.string.bilan_mensurations);
        Intent next = shadowOf(bilan).getNextStartedActivity();
        assertEquals(MensurationActivity.class.getName(), next.getComponent().getClassName());
        MensurationActivity mensuration = Robolectric.buildActivity(MensurationActivity.class, next).setup().get();
        int[] parts = {R.string.bilinform_mensurations_chest, R.string.bilinform_mensurations_biceps_left,
                R.string.bilinform_mensurations_biceps_right, R.string.bilinform_mensurations_shoulders,
                R.string.bilinform_mensurations_waist, R.string.bilinform_mensurations_glutes,
                R.string.bilinform_mensurations_thigh_left, R.string.bilinform_mensurations_thigh_right};
        String[] types = {ChartViewModel.CHEST, ChartViewModel.BICEPS_LEFT, ChartViewModel.BICEPS_RIGHT,
                ChartViewModel.SHOULDERS, ChartViewModel.WAIST, ChartViewModel.GLUTES,
                ChartViewModel.THIG_LEFT, ChartViewModel.THIG_RIGHT};
        assertOpens(mensuration, parts, types);
    }

    /**
     * For each label, clicks its row and checks that the next started intent targets
     * ChartFragmentActivity with EXTRA_DATA_TYPE equal to types[i]; getNextStartedActivity removes
     * each intent it returns, so every iteration sees only its own click.
     */
    private void assertOpens(Activity activity, int[] labels, String[] types) {
        for (int i = 0; i < labels.length; i++) {
            click(activity, labels[i]);
            Intent chart = shadowOf(activity).getNextStartedActivity();
            assertTrue(chart.getComponent().getClassName().endsWith("ChartFragmentActivity"));
            assertEquals(types[i], chart.getStringExtra(ChartViewModel.EXTRA_DATA_TYPE));
        }
    }
}
