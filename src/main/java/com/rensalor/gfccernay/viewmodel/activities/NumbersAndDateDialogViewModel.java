/*
 * Carries up to two number items into a dialog activity and brings the typed values back.
 * createNewInstance writes each non-null item into the intent under numbered keys and starts the
 * dialog for a result. The constructor reads items 1 to 3 back through readItem, leaving null any
 * item that was not sent. onYes parses the items, adds the picker's day and finishes, while onNo
 * finishes with RESULT_CANCELED.
 */
package com.rensalor.gfccernay.viewmodel.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityNumbersDateDialogBinding;
import com.rensalor.gfccernay.model.NumbersDialogItem;
import com.rensalor.gfccernay.view.activity.ChartFragmentActivity;
import com.rensalor.gfccernay.view.activity.NumbersAndDateDialogActivity;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;

import java.util.Calendar;

/**
 * A dialog asking for one or two numbers (and a date when asked). It answers its caller with
 * RESULT_OK, the date under ResultsDate (long) and the numbers under ResultsNumber and
 * ResultsNumber2 (float), as ChartViewModel.onReceiveResults reads them.
 */
public class NumbersAndDateDialogViewModel extends ViewModelBase
{
    public static final String EXTRA_TITLE = "Title";
    public static final String EXTRA_SHOW_PICKER = "ShowPicker";
    // Item n's title, value and hint travel under these keys followed by n.
    private static final String EXTRA_ITEM_TITLE = "ItemTitle";
    private static final String EXTRA_ITEM_VALUE = "ItemValue";
    private static final String EXTRA_ITEM_HINT = "ItemHint";

    /**
     * Its value 1 equals Activity.RESULT_FIRST_USER and differs from Activity.RESULT_OK (-1), so
     * callers must compare against this constant.
     */
    public static final int RESULT_OK = 1;
    public static final String RESULTS_DATE = "ResultsDate";
    public static final String RESULTS_NUMBER = "ResultsNumber";
    public static final String RESULTS_NUMBER2 = "ResultsNumber2";

    public ObservableField<String> title = new ObservableField<>();
    public NumbersDialogItem item1;
    public NumbersDialogItem item2;
    /**
     * Set only when the intent holds ItemTitle3; neither createNewInstance writes that key, so on
     * their intents it stays null.
     */
    public NumbersDialogItem item3;
    public ObservableBoolean showPicker = new ObservableBoolean();

    /** Reads the question, the items (an absent one stays null, so hidden) and the picker flag. */
    public NumbersAndDateDialogViewModel(Context context, ViewDataBinding binding, Intent intent)
    {
        super(context, binding);
        title.set(intent.getStringExtra(EXTRA_TITLE));
        item1 = readItem(intent, 1);
        item2 = readItem(intent, 2);
        item3 = readItem(intent, 3);
        showPicker.set(intent.getBooleanExtra(EXTRA_SHOW_PICKER, false));
    }

    public static void createNewInstance(ChartFragmentActivity activity, int request, String question, NumbersDialogItem item1, boolean showPicker)
    {
        // Passes null as the second item, so putItem writes nothing for it and only one number is
        // asked for.
        createNewInstance(activity, request, question, item1, null, showPicker);
    }

    public static void createNewInstance(ChartFragmentActivity activity, int request, String question, NumbersDialogItem item1, NumbersDialogItem item2, boolean showPicker)
    {
        Intent intent = new Intent(activity, NumbersAndDateDialogActivity.class);
        intent.putExtra(EXTRA_TITLE, question);
        intent.putExtra(EXTRA_SHOW_PICKER, showPicker);
        putItem(intent, 1, item1);
        putItem(intent, 2, item2);
        activity.startActivityForResult(intent, request);
    }

    private static void putItem(Intent intent, int n, NumbersDialogItem item)
    {
        if (item != null)
        {
            // Keys are the base name plus the item number; for example, the first item uses
            // ItemTitle1, ItemValue1 and ItemHint1.
            intent.putExtra(EXTRA_ITEM_TITLE + n, item.title.get());
            intent.putExtra(EXTRA_ITEM_VALUE + n, item.getValue());
            intent.putExtra(EXTRA_ITEM_HINT + n, item.hint.get());
        }
    }

    private static NumbersDialogItem readItem(Intent intent, int n)
    {
        // The title key alone decides whether the item exists; the value and hint are read as sent
        // and are null when absent.
        if (!intent.hasExtra(EXTRA_ITEM_TITLE + n))
        {
            return null;
        }
        return new NumbersDialogItem(intent.getStringExtra(EXTRA_ITEM_TITLE + n),
                intent.getStringExtra(EXTRA_ITEM_VALUE + n), intent.getStringExtra(EXTRA_ITEM_HINT + n));
    }

    public void onNo(View v)
    {
        Activity activity = (Activity) mContext;
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    /** Refuses, with a message, a field left empty or not holding a number. */
    public void onYes(View v)
    {
        Intent data = new Intent();
        try
        {
            // A NumberFormatException from either parse stops the method before any date or result
            // is set, so the dialog stays open. item1 itself must not be null.
            data.putExtra(RESULTS_NUMBER, Float.parseFloat(item1.getValue()));
            if (item2 != null)
            {
                data.putExtra(RESULTS_NUMBER2, Float.parseFloat(item2.getValue()));
            }
        }
        catch (NumberFormatException e)
        {
            Toast.makeText(mContext, R.string.numbers_dialog_missing_number, Toast.LENGTH_SHORT).show();
            return;
        }
        // The picked day at the current time of day.
        DatePicker picker = ((ActivityNumbersDateDialogBinding) mBinding).datePicker;
        Calendar date = Calendar.getInstance();
        // DatePicker months are zero-based like Calendar's, so the three values go straight into
        // set without adjustment.
        date.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        data.putExtra(RESULTS_DATE, date.getTimeInMillis());
        Activity activity = (Activity) mContext;
        // Finishes with this class's RESULT_OK, not Activity.RESULT_OK, so the receiving code must
        // test for 1.
        activity.setResult(RESULT_OK, data);
        activity.finish();
    }

    @Override
    public void dispose()
    {
    }

    @Override
    public void onReceiveResults(int requestCode, int resultCode, Intent data)
    {
    }
}
