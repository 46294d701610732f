package com.github.welsalix.agendacalendarview;

import android.content.Context;

import java.util.Locale;

/**
 * Holds the calendar settings shared by the app, one instance per process.
 */
public class CalendarManager {
    private static CalendarManager sInstance;

    private CalendarManager() {
    }

    /**
     * The context is never read. synchronized keeps two threads racing on the first call from
     * creating two instances.
     */
    public static synchronized CalendarManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new CalendarManager();
        }
        return sInstance;
    }

    /**
     * The device's locale, which decides e.g. the first day of the week.
     */
    public Locale getLocale() {
        return Locale.getDefault();
    }
}
