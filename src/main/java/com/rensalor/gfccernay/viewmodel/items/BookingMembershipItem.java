/*
 * Holds one membership row for data binding: the id is a plain field, while the product name,
 * purchase date, expiry and remaining credits are observable, so bound views refresh when they
 * change.
 */
package com.rensalor.gfccernay.viewmodel.items;

import android.databinding.ObservableField;

public class BookingMembershipItem {
    /**
     * Kept outside binding and exposed only through getId.
     */
    private String mId;
    public ObservableField<String> productName = new ObservableField<>();
    public ObservableField<String> purchasedAt = new ObservableField<>();
    public ObservableField<String> expireAt = new ObservableField<>();
    public ObservableField<String> credits = new ObservableField<>();

    public BookingMembershipItem(String id, String product_name, String purchased_at,
                                 String expire_at, String credits_remaining) {
        mId = id;
        productName.set(product_name);
        purchasedAt.set(purchased_at);
        expireAt.set(expire_at);
        credits.set(credits_remaining);
    }

    public String getId() { return mId; }
}
