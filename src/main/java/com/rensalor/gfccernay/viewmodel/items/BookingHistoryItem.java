package com.rensalor.gfccernay.viewmodel.items;

import android.databinding.ObservableField;

/**
 * Row model for a booking of the history: course name, date, place and the course's picture URL.
 */
public class BookingHistoryItem {
    /**
     * Plain fields, not observable; only the three texts below are bound to the row.
     */
    private String mId;
    private String mImageUrl;

    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> dateText = new ObservableField<>();
    public ObservableField<String> locationText = new ObservableField<>();

    public BookingHistoryItem(String id, String title, String date, String location, String imageUrl) {
        mId = id;
        mImageUrl = imageUrl;
        // The date is taken as text and shown as given; nothing here parses or formats it.
        titleText.set(title);
        dateText.set(date);
        locationText.set(location);
    }

    public String getId() {
        return mId;
    }

    public String getImageUrl() {
        return mImageUrl;
    }
}
