package com.rensalor.gfccernay.model;

import android.databinding.ObservableField;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * One number field of the numbers dialog: its label (a unit or a name), its hint, and the value
 * typed so far, which the watcher keeps up to date.
 */
public class NumbersDialogItem {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> hint = new ObservableField<>();
    private String mValue;

    public TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only the text after each edit is kept; the two earlier callbacks do nothing.
            mValue = s.toString();
        }
    };

    public NumbersDialogItem(String title, String value, String hint) {
        this.title.set(title);
        this.hint.set(hint);
        // The starting value is held only here; the first edit replaces it, so an untouched field
        // returns it unchanged.
        mValue = value;
    }

    /**
     * The value given to the constructor until the user types, then the field's text.
     */
    public String getValue() {
        return mValue;
    }
}
