/*
 * Runs three independent flows. The constructor fetches the club's gifts and binds them into a
 * ListView through a SimpleAdapter, whose map keys "name" and "value" match its from array. The
 * invite flow goes from requestPermissionContacts, through the explanation dialog, the system
 * permission request and the host's call to onContactsPermission, to showContactList. That starts
 * the phone picker for result, and the host must forward the result to onReceiveResults, which
 * reads the picked number and opens the SMS app with the club's invite message once it arrives.
 * onClickTerms fetches the club's privacy policy URL and opens it.
 */
package com.rensalor.gfccernay.viewmodel.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.SimpleAdapter;

import com.parse.FindCallback;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.ActivityPresentsBinding;
import com.rensalor.gfccernay.model.CompletionBlock;
import com.rensalor.gfccernay.utils.ParseUtility;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gifts and referral: the club's gifts (ParseUtility.getGiftsByClub), and an invitation sent by
 * SMS to a friend picked among the contacts (after the contacts permission), with the club's
 * invite message. The terms link opens the club's privacy policy.
 */
public class PresentsViewModel extends ViewModelBase
{
    /** The host hands the answer of this permission request back to onContactsPermission. */
    public static final int REQUEST_CONTACTS_PERMISSION = 6490;
    /**
     * Request code of the phone picker started by showContactList and matched in onReceiveResults;
     * it differs from REQUEST_CONTACTS_PERMISSION so the two answers cannot be confused.
     */
    private static final int REQUEST_CONTACT = 6500;

    public ObservableBoolean isProgressbarVisible = new ObservableBoolean();

    public PresentsViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
        final ActivityPresentsBinding b = (ActivityPresentsBinding) binding;
        isProgressbarVisible.set(true);
        ParseUtility.getGiftsByClub(mContext, new FindCallback<ParseObject>()
        {
            @Override
            public void done(List<ParseObject> gifts, ParseException e)
            {
                isProgressbarVisible.set(false);
                List<Map<String, String>> rows = new ArrayList<>();
                // A failed query gives null gifts, which leaves rows empty, so the empty view is
                // shown.
                if (gifts != null) {
                    for (ParseObject gift : gifts) {
                        Map<String, String> row = new HashMap<>();
                        row.put("name", gift.getString("name"));
                        // The gift's integer "value" fills the resource's placeholder; for
                        // example, a value of 20 is formatted into that string as 20.
                        row.put("value", mContext.getString(R.string.presents_gift_value, gift.getInt("value")));
                        rows.add(row);
                    }
                }
                // Set before the adapter, so the empty view takes over as soon as an adapter with
                // no rows is attached.
                b.presentsList.setEmptyView(b.empty);
                b.presentsList.setAdapter(new SimpleAdapter(mContext, rows, R.layout.list_item_presents_item,
                        new String[]{"name", "value"}, new int[]{R.id.presents_item_name, R.id.presents_item_value}));
            }
        });
    }

    /**
     * If the permission is already granted, the picker opens at once. Otherwise the explanation
     * dialog comes first, and only OK triggers the system request, whose answer comes back through
     * onContactsPermission.
     */
    public void requestPermissionContacts(View v)
    {
        // mContext must be an AppCompatActivity here, because both the permission check and the
        // request go through it.
        final AppCompatActivity activity = (AppCompatActivity) mContext;
        if (activity.checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            showContactList();
            return;
        }
        Runnable request = new Runnable()
        {
            @Override
            public void run()
            {
                activity.requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_CONTACTS_PERMISSION);
            }
        };
        // Cancel does nothing, so the picker is not opened and the flow ends there.
        Runnable cancel = new Runnable()
        {
            @Override
            public void run()
            {
            }
        };
        ParseUtility.alertUserDialog(mContext, mContext.getString(R.string.presents_contacts_permission_info),
                mContext.getString(R.string.action_ok), request, mContext.getString(R.string.action_cancel), cancel);
    }

    /**
     * Called by the host with the outcome of REQUEST_CONTACTS_PERMISSION; a refusal simply ends
     * the flow.
     */
    public void onContactsPermission(boolean granted)
    {
        if (granted) {
            showContactList();
        }
    }

    /**
     * Picking from Phone.CONTENT_URI returns the URI of a single phone row, and contactPicked
     * queries that row for its NUMBER column.
     */
    private void showContactList()
    {
        ((Activity) mContext).startActivityForResult(
                new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), REQUEST_CONTACT);
    }

    /** Sends the club's invite message by SMS to the number of the picked contact. */
    private void contactPicked(Uri contact)
    {
        Cursor cursor = mContext.getContentResolver().query(contact, null, null, null, null);
        // A null cursor or a cursor with no row means there is no number to send to, so nothing
        // happens.
        if (cursor == null || !cursor.moveToFirst()) {
            return;
        }
        // Whitespace is stripped, so "01 23 45 67 89" becomes "0123456789" before it goes into the
        // sms: URI.
        final String phone = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                .replaceAll("\\s+", "");
        cursor.close();
        ParseUtility.getInviteMessage(mContext, new GetCallback<ParseObject>()
        {
            @Override
            public void done(ParseObject club, ParseException e)
            {
                // The phone becomes the scheme-specific part of an sms: URI, which the SMS app
                // reads as the recipient; the text goes in the "sms_body" extra.
                Intent sms = new Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", phone, null));
                // One string resource combines the club's sponsor invite message with both store
                // URLs.
                sms.putExtra("sms_body", mContext.getString(R.string.presents_invite_body,
                        club.getString("sponsorInviteMessage"), club.getString("playStoreURL"),
                        club.getString("appStoreURL")));
                mContext.startActivity(sms);
            }
        });
    }

    public void onClickTerms(View v)
    {
        ParseUtility.getPrivacyPolicyByClub(mContext, ParseUtility.clubObjectId(mContext), new CompletionBlock()
        {
            @Override
            public void onCompletion(Boolean done, ParseObject club)
            {
                // Only a successful fetch opens the link; a failure does nothing visible.
                if (done)
                    ParseUtility.openURL(mContext, club.getString("privacyPolicyURL"));
            }
        });
    }

    @Override
    public void dispose()
    {
    }

    @Override
    public void onReceiveResults(int requestCode, int resultCode, Intent data)
    {
        // Only a picker result with RESULT_OK carries a contact URI; a cancelled pick and other
        // request codes are ignored.
        if (requestCode == REQUEST_CONTACT && resultCode == Activity.RESULT_OK) {
            contactPicked(data.getData());
        }
    }
}
