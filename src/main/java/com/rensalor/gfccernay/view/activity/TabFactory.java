package com.rensalor.gfccernay.view.activity;

import android.support.v4.app.Fragment;

/** Makes the fragment of each tab of a screen (TabsActivity.addTabs). */
public interface TabFactory {
    Fragment createFragment(int index);
}
