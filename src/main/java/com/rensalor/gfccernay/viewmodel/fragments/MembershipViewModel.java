/*
 * Lists the client's products through a RowsFindCallback given the progress flag, the list, the
 * empty view and the row layout; it turns each product into a row with toItem.
 */
package com.rensalor.gfccernay.viewmodel.fragments;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;

import com.parse.ParseObject;
import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.FragmentMembershipBinding;
import com.rensalor.gfccernay.utils.ParseUtility;
import com.rensalor.gfccernay.viewmodel.RowsFindCallback;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.items.MembershipItem;

/**
 * The client's memberships (ParseUtility.getProductsByClient): the template's name, and what the
 * product still gives (credits for a ticket) until when.
 */
public class MembershipViewModel extends ViewModelBase
{
    public ObservableBoolean isProgressbarVisible = new ObservableBoolean();

    public MembershipViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
        FragmentMembershipBinding b = (FragmentMembershipBinding) binding;
        ParseUtility.getProductsByClient(mContext, new RowsFindCallback<MembershipItem>(mContext,
                isProgressbarVisible, b.membershipList, b.fullEmpty, R.layout.list_item_membership)
        {
            @Override
            protected MembershipItem toItem(ParseObject product)
            {
                // The expiry date is formatted as day/month/year and used by both texts.
                String expireAt = format("dd/MM/yyyy", product.getDate("expireAt"));
                // The constant is on the left, so a product without a type gets the subscription
                // text; only ticket products show their credit.
                String desc = "PRODUCT_TYPE_TICKET".equals(product.getString("type"))
                        ? mContext.getString(R.string.membership_ticket_desc, product.getInt("credit"), expireAt)
                        : mContext.getString(R.string.membership_subscription_desc, expireAt);
                // The row's title comes from the product's template, which must be present, since
                // its name is read without a null check.
                return new MembershipItem(product.getParseObject("template").getString("name"), desc);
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
    }
}
