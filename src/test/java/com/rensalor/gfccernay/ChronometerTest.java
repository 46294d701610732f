/*
 * Robolectric tests drive the timer tab of MainActivity and its settings screens, with
 * CountDownService hosted by TestSupport. Time passes only when a test advances the main looper's
 * clock, so each countdown moves by exact amounts. setUp resets the install, clears pinned Parse
 * objects, signs in the seeded member and hosts the service, and tearDown destroys it. Presets are
 * seeded and read back through the "CountDown" preferences, where the keys "CountDown0",
 * "CountDown1" and so on hold durations in milliseconds. openTab must run before preset() or
 * time(), because both read mActivity.
 */
package com.rensalor.gfccernay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Vibrator;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.parse.ParseObject;
import com.rensalor.gfccernay.service.CountDownService;
import com.rensalor.gfccernay.view.activity.ChronometerSettingsActivity;
import com.rensalor.gfccernay.view.activity.MainActivity;
import com.rensalor.gfccernay.view.activity.TimePickerDialogActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.TimeZone;

/** The timer tab of MainActivity, with CountDownService bound as a device binds it, and its settings. */
@RunWith(RobolectricTestRunner.class)
public class ChronometerTest {
    /**
     * Application context, used for the preferences, the vibrator and color lookups.
     */
    private Context mContext;
    /**
     * The same "CountDown" preferences the tab and the service use. Tests write a preset here
     * before opening the tab and read back what the settings saved.
     */
    private SharedPreferences mPref;
    /**
     * Controller of the service hosted in setUp. Keeping it lets tearDown destroy the service, so
     * no countdown carries over into the next test.
     */
    private ServiceController<CountDownService> mService;
    /**
     * Set by openTab. It stays null until then.
     */
    private MainActivity mActivity;

    @Before
    public void setUp() throws Exception {
        // Resets the install first, so the preferences read below start from their defaults.
        TestSupport.freshInstall();
        mContext = RuntimeEnvironment.getApplication();
        mPref = mContext.getSharedPreferences("CountDown", Context.MODE_PRIVATE);
        // The local datastore outlives a test here: no history left from another one.
        ParseObject.unpinAll();
        TestSupport.signIn("camille.martin@example.com");
        // The service is hosted before any test builds the activity.
        mService = TestSupport.hostCountDownService();
    }

    @After
    public void tearDown() {
        mService.destroy();
    }

    @Test
    public void aStartedPresetCountsDownOnTheTab() throws Exception {
        // A device in a half-hour time zone reads the same labels.
        TimeZone zone = TimeZone.getDefault();
        // Only openTab runs in the other zone. The finally restores the previous default even if
        // opening throws, so later tests keep their zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            openTab();
        } finally {
            TimeZone.setDefault(zone);
        }
        // With default preferences the first preset reads "00:30". After 1500 ms of its 30 s,
        // 28500 ms remain, which shows as "00:28:500". The assert checks only the "00:28:" prefix,
        // so tick timing can vary slightly.
        assertEquals("00:30", preset(0).getText().toString());
        preset(0).performClick();
        pass(1500);

        assertTrue(time().getText().toString().startsWith("00:28:"));
        // Only the running preset turns red; the others keep gray_dark_blue.
        assertEquals(color(R.color.red), preset(0).getCurrentTextColor());
        assertEquals(color(R.color.gray_dark_blue), preset(1).getCurrentTextColor());
    }

    @Test
    public void addingTenSecondsWorksOnceUntilTheNextStart() throws Exception {
        openTab();
        preset(0).performClick();
        // The 500 ms pause ensures the countdown has started before time is added.
        pass(500);
        View add = mActivity.findViewById(R.id.add_time);
        add.performClick();
        pass(1000);
        // 30000 + 10000 - 500 - 1000 = 38500 ms left, which shows as "00:38:500".
        assertTrue(time().getText().toString().startsWith("00:38:"));
        // After one use the add button is disabled for the rest of this run.
        assertFalse(add.isEnabled());

        // 39000 ms is more than the 38500 left, so the timer ends and clamps at zero instead of
        // going negative.
        pass(39000);
        assertEquals("00:00:000", time().getText().toString());
        // Reaching the end does not re-enable adding; only the next preset started does.
        assertFalse(add.isEnabled());
        preset(1).performClick();
        // 50 ms lets the start reach the views before the check.
        pass(50);
        assertTrue(add.isEnabled());
    }

    @Test
    public void aFinishedTimerIsInTheHistoryUntilErased() throws Exception {
        // Preset 0 is shortened to 2 s, so after 2500 ms it has finished and entered the history.
        mPref.edit().putLong("CountDown0", 2000).commit();
        openTab();
        preset(0).performClick();
        pass(2500);

        ListView history = mActivity.findViewById(R.id.list_chronometers);
        assertEquals(1, history.getAdapter().getCount());
        // The history row shows the preset's duration, 2000 ms as "00:02".
        assertEquals("00:02", TestSupport.rows(mActivity, R.id.list_chronometers).get(0));
        Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        // The end of the timer vibrated once, for 1000 ms.
        assertEquals(1000, shadowOf(vibrator).getMilliseconds());

        mActivity.findViewById(R.id.timer_erase_button).performClick();
        // Erasing empties the adapter at once, with no looper time passing.
        assertEquals(0, history.getAdapter().getCount());
        // The next finished timer reloads the history: only it is there.
        preset(0).performClick();
        pass(2500);
        assertEquals(1, history.getAdapter().getCount());
    }

    @Test
    public void aPresetChangedInTheSettingsShowsOnTheTab() throws Exception {
        openTab();
        mActivity.findViewById(R.id.timer_settings_icon).performClick();
        // Settings are opened for a result; the intent is kept to answer the tab later.
        ShadowActivity.IntentForResult toSettings = shadowOf(mActivity).getNextStartedActivityForResult();
        Activity settings = Robolectric.buildActivity(ChronometerSettingsActivity.class, toSettings.intent).setup().get();
        TextView chrono2 = settings.findViewById(R.id.chrono2);
        ViewGroup rows = (ViewGroup) chrono2.getParent();
        // The row after the chrono2 label holds the time text as child 0 and the control that
        // opens the picker as child 1.
        ViewGroup row2 = (ViewGroup) rows.getChildAt(rows.indexOfChild(chrono2) + 1);
        // The second preset defaults to one minute.
        assertEquals("01:00", ((TextView) row2.getChildAt(0)).getText().toString());

        row2.getChildAt(1).performClick();
        ShadowActivity.IntentForResult toPicker = shadowOf(settings).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(TimePickerDialogActivity.class, toPicker.intent).setup().get();
        // The picker opens on the preset's current minutes.
        assertEquals(1, ((NumberPicker) picker.findViewById(R.id.timePickerMin)).getValue());
        ((NumberPicker) picker.findViewById(R.id.timePickerMin)).setValue(0);
        ((NumberPicker) picker.findViewById(R.id.timePickerSec)).setValue(45);
        picker.findViewById(R.id.time_picker_yes).performClick();
        assertTrue(picker.isFinishing());
        // Each activity here was built on its own, so the picker's result is handed to the
        // settings by hand.
        shadowOf(settings).receiveResult(toPicker.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        pass(50);
        assertEquals("00:45", ((TextView) row2.getChildAt(0)).getText().toString());

        // The vibration the service reads at the end is switched off there too.
        ((ViewGroup) settings.findViewById(R.id.vibration_settings).getParent()).getChildAt(1).performClick();
        // The default passed is true, so this passes only if the switch actually wrote false.
        assertFalse(mPref.getBoolean(CountDownService.PREF_VIBRATION, true));

        settings.finish();
        // Even a canceled result with no data must bring the new preset to the tab, which reads it
        // from the preferences.
        shadowOf(mActivity).receiveResult(toSettings.intent, Activity.RESULT_CANCELED, null);
        pass(50);
        assertEquals("00:45", preset(1).getText().toString());
        // 0 min 45 s is stored as 45000 ms.
        assertEquals(45000, mPref.getLong("CountDown1", 0));
    }

    @Test
    public void aRunningTimerPausesWhileAskingThenResumesOrRestarts() throws Exception {
        openTab();
        preset(0).performClick();
        pass(1500);
        // Picking another preset while one runs opens a question and holds the countdown.
        preset(1).performClick();
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        String paused = time().getText().toString();
        pass(5000);
        // Five seconds later the text is unchanged, which shows the timer is paused while the
        // question is open.
        assertEquals(paused, time().getText().toString());

        // Declining resumes the first preset. It had 28500 ms left when paused, so after 1000 ms
        // it reads "00:27:500".
        question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        pass(1000);
        assertTrue(time().getText().toString().startsWith("00:27:"));

        preset(1).performClick();
        // Accepting restarts on preset 1 from a full minute. 60000 - 1500 = 58500 ms shows as
        // "00:58:500".
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        pass(1500);
        assertTrue(time().getText().toString().startsWith("00:58:"));
        assertEquals(color(R.color.red), preset(1).getCurrentTextColor());
        assertEquals(color(R.color.gray_dark_blue), preset(0).getCurrentTextColor());
    }

    @Test
    public void theTimeTurnsOrangeNearTheEndAndRedAtTheEnd() throws Exception {
        // A 12 s preset, so the color changes fall within a few seconds.
        mPref.edit().putLong("CountDown0", 12000).commit();
        openTab();
        preset(0).performClick();
        pass(1500);
        // 10500 ms left, still green_light.
        assertEquals(color(R.color.green_light), time().getCurrentTextColor());
        pass(1000);
        // 9500 ms left turns orange, so the threshold lies between 10500 and 9500 ms remaining.
        assertEquals(color(R.color.orange), time().getCurrentTextColor());
        pass(10000);
        // After 12500 ms in all the timer is over and shows red_light.
        assertEquals(color(R.color.red_light), time().getCurrentTextColor());
    }

    /** Starts the app as the seeded member and opens the timer tab. */
    private void openTab() throws Exception {
        // setup() runs create, start and resume, as on a device.
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup tabs = mActivity.findViewById(R.id.main_tabs);
        // The tabs are added asynchronously; clicking before all five exist would hit the wrong
        // child.
        TestSupport.waitFor(() -> tabs.getChildCount() == 5);
        // The fifth tab is the timer.
        tabs.getChildAt(4).performClick();
        TestSupport.waitFor(() -> mActivity.findViewById(R.id.chronometer_view) != null);
    }

    /** Lets the given time pass on the main looper, where the service counts down. */
    private static void pass(long ms) {
        // idleFor moves the looper's clock forward and runs every task that falls due, so the
        // countdown's delayed ticks run without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private Button preset(int index) {
        // The presets are the children of chronometer_buttons in display order; index 0 is the
        // first.
        return (Button) ((ViewGroup) mActivity.findViewById(R.id.chronometer_buttons)).getChildAt(index);
    }

    private TextView time() {
        return mActivity.findViewById(R.id.chronometer_view);
    }

    private int color(int id) {
        return ContextCompat.getColor(mContext, id);
    }
}
