/*
 * Loads the club's partners once, in the constructor, and shows them in a vertical RecyclerView
 * through a PartnersAdapter that reports clicks back to this class as the PartnersEventListener.
 * The fetched ParseObjects are kept in mPartners, so a click, which only carries a PartnersItem,
 * can be matched back by object id to the partner's "link" field and opened. The progress flag is
 * raised before the query and lowered in its callback, whatever the outcome.
 */
package com.rensalor.gfccernay.viewmodel.activities;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.rensalor.gfccernay.databinding.ActivityPartnersInfoBinding;
import com.rensalor.gfccernay.listener.PartnersEventListener;
import com.rensalor.gfccernay.utils.ParseUtility;
import com.rensalor.gfccernay.view.adapters.PartnersAdapter;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.items.PartnersItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The club's partners (ParseUtility.getPartners) as cards; a card opens the partner's site.
 */
public class PartnersInfoViewModel extends ViewModelBase implements PartnersEventListener
{
    public ObservableBoolean isProgressbarVisible = new ObservableBoolean();

    /**
     * Filled once by the query callback and read by onClickItem to find the partner behind a
     * clicked card.
     */
    private final List<ParseObject> mPartners = new ArrayList<>();

    public PartnersInfoViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
        final ActivityPartnersInfoBinding b = (ActivityPartnersInfoBinding) binding;
        b.partnersRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        isProgressbarVisible.set(true);
        ParseUtility.getPartners(mContext, new FindCallback<ParseObject>()
        {
            @Override
            public void done(List<ParseObject> partners, ParseException e)
            {
                isProgressbarVisible.set(false);
                List<PartnersItem> items = new ArrayList<>();
                // A failed query gives null partners, which leaves items empty, so the empty view
                // is shown and the adapter is set with no cards.
                if (partners != null) {
                    mPartners.addAll(partners);
                    for (ParseObject partner : partners) {
                        items.add(new PartnersItem(partner.getObjectId(), partner.getString("name"),
                                partner.getString("description"),
                                ParseUtility.picturePathForParseObject(partner, "picture")));
                    }
                }
                b.empty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                b.partnersRecyclerView.setAdapter(new PartnersAdapter(items, PartnersInfoViewModel.this));
            }
        });
    }

    @Override
    public void onClickItem(PartnersItem item)
    {
        // Linear search by object id, with no early exit, so every partner whose id matches has
        // its link opened.
        for (ParseObject partner : mPartners) {
            if (partner.getObjectId().equals(item.getId())) {
                ParseUtility.openURL(mContext, partner.getString("link"));
            }
        }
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
