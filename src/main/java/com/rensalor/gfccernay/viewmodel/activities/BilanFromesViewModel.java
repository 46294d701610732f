/*
 * Starts three independent loads when built: the client, kept in mClient and rendered by
 * showClient, the club's booking link and title, and the newest scale report; a null result leaves
 * its part blank. Each edit handler waits for mClient, then writes one field through save, which
 * stores it, saves in the background and re-renders every field. The BMI joins the client's height
 * with the newest weight read synchronously from the local datastore, and is recomputed when a
 * chart returns.
 */
package com.rensalor.gfccernay.viewmodel.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.text.InputType;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import com.parse.FindCallback;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.utils.ParseUtility;
import com.rensalor.gfccernay.view.activity.ChartFragmentActivity;
import com.rensalor.gfccernay.view.activity.MensurationActivity;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.fragments.ChartViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The body assessment: the client's sex, birthday, height, activity level, daily calories and
 * notes (each edited in a dialog and saved on the Client), the BMI from the last weight of the
 * weight chart and the maximum heart rate from the age, the charts, the club's assessment booking
 * link and the client's latest scale report.
 */
public class BilanFromesViewModel extends ViewModelBase
{
    /**
     * Request code of every chart opened here; onReceiveResults refreshes the BMI on it, whatever
     * the result code.
     */
    private static final int REQUEST_CHART = 1;

    /**
     * Read by the layout; null until the client loads, then set by showClient, with an empty
     * string for a missing birthday, height or calories.
     */
    public ObservableField<String> birthday = new ObservableField<>();
    public ObservableField<String> physique = new ObservableField<>();
    public ObservableField<String> calories = new ObservableField<>();
    public ObservableField<String> taille = new ObservableField<>();
    public ObservableField<String> sex = new ObservableField<>();
    public ObservableField<String> fcm = new ObservableField<>();
    public ObservableField<String> bookingBilanTitle = new ObservableField<>();
    public ObservableField<String> imc = new ObservableField<>();
    /**
     * Set true only together with mScaleReport, so the attachment handler can read the report once
     * it is true.
     */
    public ObservableBoolean mAttachmentEnabled = new ObservableBoolean();
    public ObservableBoolean mBookingBilanEnabled = new ObservableBoolean();

    /**
     * Writes the birthday in the device's time zone, unlike RowsFindCallback.format, which uses
     * GMT.
     */
    private final SimpleDateFormat mDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
    /**
     * Null until the client callback runs; every edit handler returns early while it is.
     */
    private ParseObject mClient;
    private String mBookingLink;
    private ParseObject mScaleReport;
    private float mImc;

    public BilanFromesViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
        // The three callbacks can come back in any order; each one touches only its own fields.
        ParseUtility.getClientInBackground(mContext, new GetCallback<ParseObject>()
        {
            @Override
            public void done(ParseObject client, ParseException e)
            {
                if (client != null)
                {
                    mClient = client;
                    showClient();
                }
            }
        });
        ParseUtility.getClubByIdAsync(ParseUtility.clubObjectId(mContext), null, null, new GetCallback<ParseObject>()
        {
            @Override
            public void done(ParseObject club, ParseException e)
            {
                if (club != null)
                {
                    // Either value may be null when the club lacks it; a null or empty link keeps
                    // booking disabled.
                    mBookingLink = club.getString("bookingBilanLink");
                    bookingBilanTitle.set(club.getString("bookingBilanTitle"));
                    mBookingBilanEnabled.set(mBookingLink != null && !mBookingLink.isEmpty());
                }
            }
        });
        // Newest first
        ParseUtility.getScaleReports(mContext, new FindCallback<ParseObject>()
        {
            @Override
            public void done(List<ParseObject> reports, ParseException e)
            {
                if (reports != null && !reports.isEmpty())
                {
                    // Only this first report is kept, and its url is what the attachment button
                    // opens.
                    mScaleReport = reports.get(0);
                    mAttachmentEnabled.set(true);
                }
            }
        });
    }

    /**
     * Re-renders every field from mClient, the BMI and its local datastore query included; runs
     * once the client loads and after each save.
     */
    private void showClient()
    {
        sex.set(mClient.getString("gender"));
        Date birthdate = mClient.getDate("birthdate");
        birthday.set(birthdate == null ? "" : mDateFormat.format(birthdate));
        taille.set(amount("height", R.string.bilan_height_value));
        // The stored activity is a position in this same array, as changePhysique saves it; an
        // unset field reads as 0, the first level.
        physique.set(mContext.getResources().getStringArray(R.array.bilan_activity_levels)[mClient.getInt("activity")]);
        calories.set(amount("calories", R.string.bilan_calories_value));
        // Maximum heart rate as 220 minus the age, so a 35-year-old gets 185.
        fcm.set(birthdate == null ? "" : mContext.getString(R.string.bilan_fcm_value, 220 - age(birthdate)));
        showImc();
    }

    /** The client's number in that field written with its unit, or nothing while it is unset. */
    private String amount(String field, int formatId)
    {
        // getInt gives 0 for an unset field, so zero or less shows nothing; a height of 178
        // becomes the format's argument.
        int value = mClient.getInt(field);
        return value > 0 ? mContext.getString(formatId, value) : "";
    }

    /**
     * Whole years since the birthdate: the year difference, less one while today's day of the year
     * is before the birth's; born 10 March 1990, on 1 March 2025 it is 35 - 1 = 34.
     */
    private static int age(Date birthdate)
    {
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthdate);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR))
        {
            age--;
        }
        return age;
    }

    /** BMI = last weight (kg) / height (m) squared; empty without both. */
    private void showImc()
    {
        // Height is kept in centimetres: 180 gives 1.8 m, and with 81 kg the BMI is 81 / 3.24 =
        // 25.0.
        float height = mClient.getInt("height") / 100f;
        float weight = lastWeight();
        mImc = height > 0 && weight > 0 ? weight / (height * height) : 0;
        // String.format uses the default locale, so the decimal separator follows the device, as
        // in 25,0 in French.
        imc.set(mImc > 0 ? String.format("%.1f", mImc) : "");
    }

    /** The newest value of the weight chart, kept in the local datastore; 0 when there is none. */
    private static float lastWeight()
    {
        // Runs synchronously on the calling thread against the pinned weight chart, newest date
        // first, one row at most.
        ParseQuery<ParseObject> query = new ParseQuery<>(ChartViewModel.POIDS);
        query.fromPin(ChartViewModel.POIDS + ChartViewModel.getIdStrValue(0, -1)).orderByDescending("date").setLimit(1);
        try
        {
            List<ParseObject> weights = query.find();
            if (!weights.isEmpty())
            {
                // Parsed from the value's string form, so a stored number or a numeric string both
                // work.
                return Float.parseFloat(weights.get(0).get("value").toString());
            }
        }
        catch (ParseException e)
        {
            // A failed query is only logged and counts as no weight, which leaves the BMI empty.
            e.printStackTrace();
        }
        return 0;
    }

    private void save(String field, Object value)
    {
        mClient.put(field, value);
        // The fields are re-rendered from the local object at once, without waiting for this save.
        mClient.saveInBackground();
        showClient();
    }

    /**
     * A list to pick the field's value from: the item itself, or its place when byIndex. Like every
     * edit, it waits for the client to be loaded.
     */
    private void choose(int titleId, final String field, final String[] items, final boolean byIndex)
    {
        if (mClient == null)
        {
            return;
        }
        new AlertDialog.Builder(mContext)
                .setTitle(titleId)
                .setItems(items, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // byIndex saves the tapped position as an Integer, so the third activity
                        // level stores 2; otherwise the label itself is saved.
                        save(field, byIndex ? (Object) which : items[which]);
                    }
                })
                .show();
    }

    /** A text (or whole number) input on the field; an empty answer keeps the old value. */
    private void edit(int titleId, final String field, final boolean number)
    {
        if (mClient == null)
        {
            return;
        }
        final EditText editText = new EditText(mContext);
        if (number)
        {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            editText.setText(mClient.getInt(field) > 0 ? String.valueOf(mClient.getInt(field)) : "");
        }
        else
        {
            editText.setText(mClient.getString(field));
        }
        new AlertDialog.Builder(mContext)
                .setTitle(titleId)
                .setView(editText)
                .setPositiveButton(R.string.action_confirm, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        String value = editText.getText().toString();
                        if (!value.isEmpty())
                        {
                            // Number fields are saved as Integer, matching the getInt reads in
                            // showClient and amount.
                            save(field, number ? (Object) Integer.valueOf(value) : value);
                        }
                    }
                })
                .setNegativeButton(R.string.action_cancel, null)
                .show();
    }

    /**
     * Started for a result so that returning from any chart refreshes the BMI; mContext must be an
     * Activity.
     */
    private void openChart(String type)
    {
        ((Activity) mContext).startActivityForResult(ChartFragmentActivity.newIntent(mContext, type, -1), REQUEST_CHART);
    }

    public void openMusculaire(View v)
    {
        openChart(ChartViewModel.MASSE_MUSCULAIRE);
    }

    public void openPoids(View v)
    {
        openChart(ChartViewModel.POIDS);
    }

    public void openGraisseuse(View v)
    {
        openChart(ChartViewModel.MASSE_GRAISSEUSE);
    }

    public void changeCalories(View v)
    {
        edit(R.string.label_calories, "calories", true);
    }

    public void openMensurations(View v)
    {
        // Started without a result, so coming back from it refreshes nothing here.
        mContext.startActivity(new Intent(mContext, MensurationActivity.class));
    }

    public void onClickBooking(View v)
    {
        ParseUtility.openURL(mContext, mBookingLink);
    }

    public void openHydrique(View v)
    {
        openChart(ChartViewModel.MASSE_HYDRIQUE);
    }

    public void changeBirthday(View v)
    {
        if (mClient == null)
        {
            return;
        }
        Calendar date = Calendar.getInstance();
        // The picker opens on the stored birthdate, or on today when there is none.
        if (mClient.getDate("birthdate") != null)
        {
            date.setTime(mClient.getDate("birthdate"));
        }
        new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener()
        {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
            {
                // Keeps the current time of day; only the picked year, month and day are set, and
                // the month is zero-based, as Calendar's is.
                Calendar picked = Calendar.getInstance();
                picked.set(year, month, dayOfMonth);
                save("birthdate", picked.getTime());
            }
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void changeTaille(View v)
    {
        // Whole centimetres, the unit showImc divides by 100.
        edit(R.string.bilan_height, "height", true);
    }

    /** Tells what the BMI value means. */
    public void showIMC(View v)
    {
        if (mImc == 0)
        {
            return;
        }
        // Upper bounds are excluded: 24.9 is normal, 25.0 is overweight, and 30 or more is
        // obesity.
        int meaning = mImc < 18.5f ? R.string.bilan_imc_underweight
                : mImc < 25 ? R.string.bilan_imc_normal
                : mImc < 30 ? R.string.bilan_imc_overweight : R.string.bilan_imc_obesity;
        new AlertDialog.Builder(mContext)
                .setTitle(mContext.getString(R.string.bilan_imc) + " " + imc.get())
                .setMessage(meaning)
                .setPositiveButton(R.string.action_ok, null)
                .show();
    }

    public void onClickAttachmentButton(View v)
    {
        // The row around the button takes clicks even while the button is hidden.
        if (mAttachmentEnabled.get())
        {
            ParseUtility.openURL(mContext, mScaleReport.getString("url"));
        }
    }

    public void changeSex(View v)
    {
        // The localised label is stored, so the saved text depends on the device language when it
        // was picked; showClient shows it unchanged.
        choose(R.string.bilan_sex, "gender", new String[]{mContext.getString(R.string.gender_male),
                mContext.getString(R.string.gender_female)}, false);
    }

    public void changePhysique(View v)
    {
        choose(R.string.bilan_activity, "activity", mContext.getResources().getStringArray(R.array.bilan_activity_levels), true);
    }

    public void onNotesClick(View v)
    {
        edit(R.string.bilan_notes, "notes", false);
    }

    @Override
    public void dispose()
    {
    }

    /** Back from a chart: the weight may have changed. */
    @Override
    public void onReceiveResults(int requestCode, int resultCode, Intent data)
    {
        // showImc reads mClient, so nothing happens before the client loads; the result code is
        // not checked.
        if (requestCode == REQUEST_CHART && mClient != null)
        {
            showImc();
        }
    }
}
