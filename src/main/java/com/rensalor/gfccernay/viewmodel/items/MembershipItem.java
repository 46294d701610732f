package com.rensalor.gfccernay.viewmodel.items;

import android.databinding.ObservableField;

/**
 * Row model with a title and a description, both set once.
 */
public class MembershipItem {
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> descText = new ObservableField<>();

    /**
     * No id and no command: these rows don't react to clicks through the item.
     */
    public MembershipItem(String title, String desc) {
        titleText.set(title);
        descText.set(desc);
    }
}
