package com.rensalor.gfccernay.viewmodel.items;

import android.databinding.ObservableField;

/**
 * Row model for a received notification: its text and its date, already formatted.
 */
public class NotificationHistoryItem {
    public ObservableField<String> mainText = new ObservableField<>();
    public ObservableField<String> TextDate = new ObservableField<>();

    /**
     * The date string is shown as passed; nothing here parses it.
     */
    public NotificationHistoryItem(String text, String date) {
        mainText.set(text);
        TextDate.set(date);
    }
}
