/*
 * Asks ParseUtility for the club and, in that callback, builds one contact row per phone, support
 * mail and website, first for the club and then for each related club other than the club itself.
 * The progress bar is on from construction until the callback runs. The adapter and the empty view
 * are set in the callback whatever it receives, so a null club ends as an empty list showing the
 * empty view. Each row keeps an intent made when the row is built, and its command starts that
 * intent.
 */
package com.rensalor.gfccernay.viewmodel.fragments;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.github.welsalix.agendacalendarview.models.Command;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.FragmentClubContactBinding;
import com.rensalor.gfccernay.utils.CommunicationUtility;
import com.rensalor.gfccernay.utils.ParseUtility;
import com.rensalor.gfccernay.view.adapters.BindingListAdapter;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.items.PersonInfoItem;

import java.util.ArrayList;
import java.util.List;

/** The contacts (phone, mail, site) of the club and of its related clubs; a row's click uses it. */
public class ClubContactViewModel extends ViewModelBase
{
    public ObservableBoolean isProgressbarVisible = new ObservableBoolean();

    public ClubContactViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
        final FragmentClubContactBinding contactBinding = (FragmentClubContactBinding) binding;
        isProgressbarVisible.set(true);
        // The exception is not read: only a null club changes the outcome, and it gives no rows.
        ParseUtility.getClubByUsername(mContext, new GetCallback<ParseObject>()
        {
            @Override
            public void done(ParseObject club, ParseException e)
            {
                isProgressbarVisible.set(false);
                List<PersonInfoItem> items = new ArrayList<>();
                if (club != null) {
                    addContacts(items, club);
                    for (ParseObject related : ParseUtility.getRelatedByClub(club)) {
                        // The related clubs may list the club itself.
                        if (!related.getObjectId().equals(club.getObjectId()))
                            addContacts(items, related);
                    }
                }
                contactBinding.clubInfoContactList.setAdapter(
                        new BindingListAdapter<PersonInfoItem>(mContext, items, R.layout.list_item_person_info) {});
                // Set only once the rows exist, so the list does not switch to the empty view
                // while the club is still loading.
                contactBinding.clubInfoContactList.setEmptyView(contactBinding.empty);
            }
        });
    }

    /**
     * Fields are checked in the order phone, mail, site, and each absent one is skipped; a club
     * with a phone and a website but no supportEmail gives two rows.
     */
    private void addContacts(List<PersonInfoItem> items, ParseObject club)
    {
        String phone = club.getString("phone");
        if (phone != null)
            addContact(items, club, phone, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        String email = club.getString("supportEmail");
        if (email != null)
            addContact(items, club, email, CommunicationUtility.OpenMailIntent(email));
        String site = club.getString("website");
        if (site != null)
            addContact(items, club, site, CommunicationUtility.OpenWebIntent(mContext, site));
    }

    private void addContact(List<PersonInfoItem> items, ParseObject club, String contact, final Intent intent)
    {
        // The first text is the club's name, a line break, then the contact, so each row names the
        // club it belongs to; the contact alone is the second text.
        items.add(new PersonInfoItem(club.getString("name") + "\n" + contact, contact,
                ContextCompat.getDrawable(mContext, R.drawable.placeholder), new Command()
        {
            @Override
            public void Invoke(View view, Object... args)
            {
                // The intent is final so the anonymous command can capture it; a tap starts it
                // from mContext.
                mContext.startActivity(intent);
            }
        }, null));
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
