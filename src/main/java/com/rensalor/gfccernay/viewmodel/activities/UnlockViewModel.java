/*
 * Drives the first-launch sign-up form. The four text watchers copy the trimmed field contents
 * into the string fields as the user types, and the birthday dialog and gender toggles fill
 * mBirthdate and mGender. The unlock button runs unlock, which validates the form and looks up an
 * existing prospect by name and phone. It writes the form onto that prospect or onto a new Client
 * linked to the club, saves it, and then openHome replaces the task with the home screen. The
 * constructor also wires the privacy link and the link to the login screen.
 */
package com.rensalor.gfccernay.viewmodel.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Toast;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.SaveCallback;
import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityUnlockBinding;
import com.rensalor.gfccernay.model.CompletionBlock;
import com.rensalor.gfccernay.utils.AfterTextWatcher;
import com.rensalor.gfccernay.utils.ParseUtility;
import com.rensalor.gfccernay.view.activity.LoginActivity;
import com.rensalor.gfccernay.view.activity.MainActivity;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** The sign-up form of the first launch: a client of the club, new or completed, then the home. */
public class UnlockViewModel extends ViewModelBase
{
    /**
     * Fires after every edit, so mFirstname mirrors the field without its outer whitespace; the
     * other three watchers work the same way.
     */
    public TextWatcher firstnameInputWatcher = new AfterTextWatcher()
    {
        @Override
        public void afterTextChanged(Editable s)
        {
            mFirstname = s.toString().trim();
        }
    };
    public TextWatcher lastnameInputWatcher = new AfterTextWatcher()
    {
        @Override
        public void afterTextChanged(Editable s)
        {
            mLastname = s.toString().trim();
        }
    };
    public TextWatcher emailInputWatcher = new AfterTextWatcher()
    {
        @Override
        public void afterTextChanged(Editable s)
        {
            mEmail = s.toString().trim();
        }
    };
    public TextWatcher phoneInputWatcher = new AfterTextWatcher()
    {
        @Override
        public void afterTextChanged(Editable s)
        {
            mPhone = s.toString().trim();
        }
    };

    /**
     * The fields start empty rather than null, so the isEmpty checks in unlock work before any
     * typing.
     */
    private String mFirstname = "";
    private String mLastname = "";
    private String mEmail = "";
    private String mPhone = "";
    /** "Femme" or "Homme", as ParseUtility.getLastNotifications compares it; null until chosen. */
    private String mGender = null;
    /**
     * Null until a date is picked; after that it holds midnight of that day in the default time
     * zone, and it is saved only when set.
     */
    private Date mBirthdate = null;

    private final ActivityUnlockBinding mUnlockBinding;

    public UnlockViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
        mUnlockBinding = (ActivityUnlockBinding) binding;
        mUnlockBinding.unlockButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                unlock();
            }
        });
        mUnlockBinding.loginPrivacyLink.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ParseUtility.getPrivacyPolicyByClub(mContext, ParseUtility.clubObjectId(mContext), new CompletionBlock()
                {
                    @Override
                    public void onCompletion(Boolean done, ParseObject club)
                    {
                        // The query calls back with a null club when it failed.
                        if (club != null)
                            ParseUtility.openURL(mContext, club.getString("privacyPolicyURL"));
                    }
                });
            }
        });
        mUnlockBinding.loginTextview.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mContext.startActivity(new Intent(mContext, LoginActivity.class));
            }
        });
    }

    /** Stores the client on this device and opens the home in place of the sign-up screens. */
    public static void openHome(AppCompatActivity activity, ParseObject client)
    {
        // NEW_TASK combined with CLEAR_TASK removes every earlier screen from the back stack, and
        // finish also closes the calling activity.
        ParseUtility.synchronizeClient(client, activity);
        activity.startActivity(new Intent(activity, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }

    public void onClickBirthday(View v)
    {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on the previously chosen date, or on today the first time.
        if (mBirthdate != null)
            calendar.setTime(mBirthdate);
        new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener()
        {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth)
            {
                Calendar chosen = Calendar.getInstance();
                // clear() resets the time fields, so the stored date is exactly midnight of the
                // picked day; month is 0-based, as the DatePicker passes it.
                chosen.clear();
                chosen.set(year, month, dayOfMonth);
                mBirthdate = chosen.getTime();
                // Shown as day/month/year, so day 5 of the third month appears as 05/03 followed
                // by the year.
                mUnlockBinding.signUpCalendar.setText(
                        new SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE).format(mBirthdate));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void OnClickFemaleToggle(View v)
    {
        chooseGender("Femme", mUnlockBinding.femaleToggle, mUnlockBinding.maleToggle);
    }

    public void OnClicklMaleToggle(View v)
    {
        chooseGender("Homme", mUnlockBinding.maleToggle, mUnlockBinding.femaleToggle);
    }

    /**
     * Keeps the two toggles exclusive: the chosen one is selected and blue, the other is
     * deselected and black, and choosing again simply overwrites mGender.
     */
    private void chooseGender(String gender, Button chosen, Button other)
    {
        mGender = gender;
        chosen.setSelected(true);
        chosen.setTextColor(ContextCompat.getColor(mContext, R.color.blue_primary));
        other.setSelected(false);
        other.setTextColor(ContextCompat.getColor(mContext, R.color.black));
    }

    private void unlock()
    {
        // The checks run in order and stop at the first failure, each with its own toast. Phone,
        // gender and birthdate are not required.
        if (mFirstname.isEmpty() || mLastname.isEmpty()) {
            toast(R.string.unlock_error_names);
            return;
        }
        if (!ParseUtility.isValidEmail(mEmail)) {
            toast(R.string.error_invalid_email);
            return;
        }
        // Both the terms checkbox and the privacy checkbox must be ticked.
        if (!mUnlockBinding.unlockCheckbox.isChecked() || !mUnlockBinding.unlockCheckboxPrivacy.isChecked()) {
            toast(R.string.unlock_error_terms);
            return;
        }
        // The match uses the first name, last name and phone as typed and trimmed.
        ParseUtility.checkProspectExists(mContext, mFirstname, mLastname, mPhone, new GetCallback<ParseObject>()
        {
            @Override
            public void done(ParseObject prospect, ParseException e)
            {
                // No match is an error too (object not found): then the client is a new one.
                final ParseObject client = prospect != null ? prospect : new ParseObject("Client");
                // Only a new client is linked to the current club; an existing prospect keeps its
                // clubs unchanged.
                if (prospect == null)
                    client.put("clubs", Arrays.asList(ParseUtility.clubWithoutData(mContext)));
                client.put("firstname", mFirstname);
                client.put("lastname", mLastname);
                client.put("email", mEmail);
                client.put("phone", mPhone);
                // Optional fields are written only when set, so an unset choice never erases a
                // value the prospect already has.
                if (mGender != null)
                    client.put("gender", mGender);
                if (mBirthdate != null)
                    client.put("birthdate", mBirthdate);
                client.saveInBackground(new SaveCallback()
                {
                    @Override
                    public void done(ParseException e)
                    {
                        // After a failed save the user stays on the form and can submit again.
                        if (e != null) {
                            toast(R.string.operation_failed);
                            return;
                        }
                        // mContext must be an AppCompatActivity for this cast.
                        openHome((AppCompatActivity) mContext, client);
                    }
                });
            }
        });
    }

    private void toast(int message)
    {
        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show();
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
