/*
 * Two observable strings that a bound view can show as a key and value row; both start as null.
 */
package com.rensalor.gfccernay.viewmodel.items;

import android.databinding.ObservableField;

public class KeyValuePair {
    public ObservableField<String> Key = new ObservableField<>();
    public ObservableField<String> Value = new ObservableField<>();
}
