package com.rensalor.gfccernay.utils;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;

/**
 * Sets up the platform action bar of the activity a view model runs in. Every method does nothing
 * when the context is not an Activity or the activity has no action bar.
 */
public class ViewUtility {

    /**
     * Shows the title and, when showBack is set, the back arrow (the host handles android.R.id.home).
     */
    public static void createActionBar(Context context, String title, boolean showBack) {
        ActionBar actionBar = actionBar(context);
        if (actionBar == null) return;
        actionBar.setTitle(title);
        actionBar.setDisplayHomeAsUpEnabled(showBack);
        actionBar.setHomeButtonEnabled(showBack);
    }

    /**
     * As above, and sets the bar's elevation (its shadow) to elevationDp density-independent
     * pixels; e.g. the planning keeps a thin shadow over its week strip.
     */
    public static void createActionBar(Context context, String title, boolean showBack, int elevationDp) {
        createActionBar(context, title, showBack);
        ActionBar actionBar = actionBar(context);
        if (actionBar == null) return;
        actionBar.setElevation(elevationDp * context.getResources().getDisplayMetrics().density);
    }

    public static void setTitleActionBar(Context context, String title) {
        ActionBar actionBar = actionBar(context);
        if (actionBar == null) return;
        actionBar.setTitle(title);
    }

    private static ActionBar actionBar(Context context) {
        if (!(context instanceof Activity)) return null;
        return ((Activity) context).getActionBar();
    }
}
