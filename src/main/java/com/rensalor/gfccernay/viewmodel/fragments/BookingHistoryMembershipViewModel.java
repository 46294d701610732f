/*
 * Lists the client's products from ParseUtility.getProducts through a RowsFindCallback, which
 * handles the list, the empty view and the progress flag. This class supplies only toItem, which
 * turns each product into a BookingMembershipItem with formatted texts.
 */
package com.rensalor.gfccernay.viewmodel.fragments;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;

import com.parse.ParseObject;
import com.rensalor.gfccernay.R;
import com.rensalor.gfccernay.databinding.FragmentBookingHistoryMembershipBinding;
import com.rensalor.gfccernay.utils.ParseUtility;
import com.rensalor.gfccernay.viewmodel.RowsFindCallback;
import com.rensalor.gfccernay.viewmodel.ViewModelBase;
import com.rensalor.gfccernay.viewmodel.items.BookingMembershipItem;

/**
 * The booking history's tab of the client's products (ParseUtility.getProducts): name, purchase
 * date, expiry and, for a ticket, the credits left.
 */
public class BookingHistoryMembershipViewModel extends ViewModelBase
{
    public ObservableBoolean isProgressbarVisible = new ObservableBoolean();

    public BookingHistoryMembershipViewModel(Context context, ViewDataBinding binding)
    {
        super(context, binding);
        FragmentBookingHistoryMembershipBinding b = (FragmentBookingHistoryMembershipBinding) binding;
        ParseUtility.getProducts(mContext, new RowsFindCallback<BookingMembershipItem>(mContext,
                isProgressbarVisible, b.bookingHistoryMembershipList, b.empty, R.layout.list_item_booking_membership)
        {
            @Override
            protected BookingMembershipItem toItem(ParseObject product)
            {
                // Without an expireAt date the expiry line is null; otherwise the date is written
                // as dd/MM/yyyy into the resource's text.
                String expireAt = product.getDate("expireAt") == null ? null : mContext.getString(
                        R.string.booking_membership_expire, format("dd/MM/yyyy", product.getDate("expireAt")));
                // Credits are shown only for products whose type is exactly PRODUCT_TYPE_TICKET.
                // Putting the constant first means a missing type simply yields null.
                String credits = !"PRODUCT_TYPE_TICKET".equals(product.getString("type")) ? null
                        : mContext.getString(R.string.booking_membership_credits, product.getInt("credit"));
                // The product's template must be set, because its name is read without a null
                // check. The purchase date is the product's creation time.
                return new BookingMembershipItem(product.getObjectId(),
                        product.getParseObject("template").getString("name"),
                        mContext.getString(R.string.booking_membership_purchased,
                                format("dd/MM/yyyy", product.getCreatedAt())),
                        expireAt, credits);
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
