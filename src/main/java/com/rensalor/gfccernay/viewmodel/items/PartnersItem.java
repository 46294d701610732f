/*
 * Holds a partner's id and picture URL privately and its title and content as observable fields
 * that the card's layout binds to.
 */
package com.rensalor.gfccernay.viewmodel.items;

import android.databinding.ObservableField;

/**
 * Card model for a partner of the club. Clicks go through listener.PartnersEventListener.
 */
public class PartnersItem {
    /**
     * Not displayed; kept so getId can tell which partner a card stands for.
     */
    private String mId;
    private String mImageUrl;

    public ObservableField<String> titleTextView = new ObservableField<>();
    public ObservableField<String> contentTextView = new ObservableField<>();

    public PartnersItem(String id, String title, String content, String imageUrl) {
        mId = id;
        mImageUrl = imageUrl;
        titleTextView.set(title);
        contentTextView.set(content);
    }

    public String getId() {
        return mId;
    }

    public String getImageUrl() {
        return mImageUrl;
    }
}
