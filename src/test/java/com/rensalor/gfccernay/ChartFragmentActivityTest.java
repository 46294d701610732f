/*
 * Exercises ChartFragmentActivity and NumbersAndDateDialogActivity on weights pinned in the local
 * datastore. pinWeights seeds points dated in days before now, openChart builds the chart and
 * idles the looper, and results from the number dialog are passed back by hand. Each test starts
 * with the weights pin emptied, then checks the points, the visible range, the value text and what
 * is still pinned after reopening.
 */
package com.rensalor.gfccernay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.rensalor.gfccernay.view.activity.ChartFragmentActivity;
import com.rensalor.gfccernay.view.activity.NumbersAndDateDialogActivity;
import com.rensalor.gfccernay.viewmodel.fragments.ChartViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The chart with its control panel and its number dialog, on the local datastore. */
@RunWith(RobolectricTestRunner.class)
public class ChartFragmentActivityTest {
    /**
     * Same pin name the chart reads and writes for weights with id -1.
     */
    private static final String WEIGHTS = ChartViewModel.POIDS + ChartViewModel.getIdStrValue(0, -1);

    @Before
    public void setUp() throws Exception {
        TestSupport.freshInstall();
        ParseObject.unpinAll(WEIGHTS);
    }

    /** Pins weights dated that many days ago, as the chart stores them. */
    private static void pinWeights(int[] daysAgo, float[] values) throws Exception {
        for (int i = 0; i < daysAgo.length; i++) {
            ParseObject weight = new ParseObject(ChartViewModel.POIDS);
            weight.put("date", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysAgo[i]));
            weight.put("value", values[i]);
            weight.pin(WEIGHTS);
        }
    }

    private static ChartFragmentActivity openChart(String type, int id) {
        Intent intent = ChartFragmentActivity.newIntent(RuntimeEnvironment.getApplication(), type, id);
        // Idling after setup lets the chart load its points and bind before the tests read it.
        ChartFragmentActivity chart = Robolectric.buildActivity(ChartFragmentActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return chart;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<Float> chartValues(Activity chart) {
        List<Float> values = new ArrayList<>();
        // Values of the first data set, in the chart's x order.
        for (Entry entry : ((LineChart) chart.findViewById(R.id.chart)).getData().getDataSetByIndex(0).getYVals()) {
            values.add(entry.getVal());
        }
        return values;
    }

    /** Clicks Add and opens the number dialog the chart asked for. */
    private static NumbersAndDateDialogActivity openAddDialog(ChartFragmentActivity chart) {
        chart.findViewById(R.id.add_view).performClick();
        // Add starts the dialog for a result; the test builds the dialog from that same intent.
        Intent intent = shadowOf(chart).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(NumbersAndDateDialogActivity.class, intent).setup().get();
    }

    @Test
    public void anAddedWeightShowsInTheChartAndTheControlAndStaysThere() throws Exception {
        pinWeights(new int[]{3}, new float[]{70f});
        ChartFragmentActivity chart = openChart(ChartViewModel.POIDS, -1);

        NumbersAndDateDialogActivity dialog = openAddDialog(chart);
        ((EditText) dialog.findViewById(R.id.text_value)).setText("72.5");
        Calendar today = Calendar.getInstance();
        ((DatePicker) dialog.findViewById(R.id.date_picker)).updateDate(today.get(Calendar.YEAR),
                today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        dialog.findViewById(R.id.dialog_yes).performClick();
        // Robolectric does not route a result between separately built activities, so the dialog's
        // result is handed to the chart explicitly.
        shadowOf(chart).receiveResult(dialog.getIntent(), shadowOf(dialog).getResultCode(),
                shadowOf(dialog).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(70f, 72.5f), chartValues(chart));
        assertEquals(View.VISIBLE, chart.findViewById(R.id.chart).getVisibility());
        assertEquals(String.format("%.1f", 72.5f) + "kg", text(chart, R.id.text_value));
        // Waits until both weights are pinned, so reopening reads them from the datastore.
        TestSupport.waitFor(() -> count(WEIGHTS) == 2);

        ChartFragmentActivity reopened = openChart(ChartViewModel.POIDS, -1);
        assertEquals(List.of(70f, 72.5f), chartValues(reopened));
        assertEquals(String.format("%.1f", 72.5f) + "kg", text(reopened, R.id.text_value));
    }

    /**
     * Wraps the checked exception from count() in an AssertionError so this can be called inside a
     * waitFor lambda.
     */
    private static int count(String pin) {
        try {
            return ParseQuery.getQuery(ChartViewModel.POIDS).fromPin(pin).count();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void deletingRemovesTheLastWeight() throws Exception {
        // 70 kg five days ago and 68 kg yesterday; Delete must remove the newest, 68.
        pinWeights(new int[]{5, 1}, new float[]{70f, 68f});
        ChartFragmentActivity chart = openChart(ChartViewModel.POIDS, -1);

        chart.findViewById(R.id.delete_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(70f), chartValues(chart));
        assertEquals(String.format("%.1f", 70f) + "kg", text(chart, R.id.text_value));
        TestSupport.waitFor(() -> count(WEIGHTS) == 1);
        assertEquals(List.of(70f), chartValues(openChart(ChartViewModel.POIDS, -1)));
    }

    @Test
    public void aDayFilterShowsThePointsOfThosePastDays() throws Exception {
        // Five points; with the seven-day window at start, the lowest visible index is 3, the
        // point from five days ago.
        pinWeights(new int[]{100, 50, 20, 5, 1}, new float[]{70f, 69f, 68f, 67f, 66f});
        ChartFragmentActivity chart = openChart(ChartViewModel.POIDS, -1);
        LineChart lineChart = chart.findViewById(R.id.chart);
        // 7 days at the start
        assertEquals(3, lineChart.getLowestVisibleXIndex());

        chart.findViewById(R.id.time_mode_image_view).performClick();
        // After switching to periods and choosing ch3, the point from 50 days ago (index 1)
        // through the latest (index 4) are visible, while the one from 100 days ago is not.
        chart.findViewById(R.id.ch3).performClick();

        assertEquals(1, lineChart.getLowestVisibleXIndex());
        assertEquals(4, lineChart.getHighestVisibleXIndex());

        // Back to dates, the filters hide; to periods again, they show.
        chart.findViewById(R.id.time_mode_image_view).performClick();
        assertEquals(View.INVISIBLE, chart.findViewById(R.id.ch1).getVisibility());
        chart.findViewById(R.id.time_mode_image_view).performClick();
        assertEquals(View.VISIBLE, chart.findViewById(R.id.ch1).getVisibility());
    }

    @Test
    public void anEmptyChartShowsItsEmptyTextsAndOnlyTheExerciseChartItsRepetitions() throws Exception {
        // No weights are pinned, so the chart shows its empty texts and hides the value text.
        ChartFragmentActivity chart = openChart(ChartViewModel.POIDS, -1);

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.chart_info_empty),
                text(chart, R.id.empty_chart_view));
        assertEquals(View.VISIBLE, chart.findViewById(R.id.empty_text_value).getVisibility());
        assertEquals(View.GONE, chart.findViewById(R.id.text_value).getVisibility());
        assertEquals(View.GONE, chart.findViewById(R.id.repetition_view).getVisibility());

        // A chart of type EXERCISES, here with id 12, is the only one asked to show its repetition
        // view.
        ChartFragmentActivity exercise = openChart(ChartViewModel.EXERCISES, 12);
        assertEquals(View.VISIBLE, exercise.findViewById(R.id.repetition_view).getVisibility());
    }

    @Test
    public void theDialogRefusesAMissingNumberAndCancels() throws Exception {
        NumbersAndDateDialogActivity dialog = openAddDialog(openChart(ChartViewModel.POIDS, -1));
        // The weight dialog shows the first input and hides the second.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layout_item1).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.layout_item2).getVisibility());

        // Confirming with the value field left empty shows a toast and keeps the dialog open.
        dialog.findViewById(R.id.dialog_yes).performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.numbers_dialog_missing_number),
                ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isFinishing());

        // Cancelling finishes the dialog with RESULT_CANCELED.
        dialog.findViewById(R.id.dialog_no).performClick();
        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(dialog).getResultCode());
    }
}
