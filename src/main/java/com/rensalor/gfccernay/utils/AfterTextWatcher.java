package com.rensalor.gfccernay.utils;

import android.text.TextWatcher;

/** A TextWatcher that only needs afterTextChanged, for the bindings' watcher slots. */
public abstract class AfterTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
