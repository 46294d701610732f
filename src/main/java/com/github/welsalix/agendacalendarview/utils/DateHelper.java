package com.github.welsalix.agendacalendarview.utils;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Date arithmetic in the device's time zone.
 *
 * The backend stores course dates as local wall-clock times written as UTC (a course at 10:00 in
 * the club is stored as 10:00Z, and the app formats them in GMT). dateInLocalTimeZone turns a real
 * instant into that form; dateMinusZoneOffset turns it back.
 */
public class DateHelper {

    /**
     * The same wall-clock time, read as UTC: date plus the zone's offset (daylight saving
     * included) at that instant.
     */
    public static Date dateInLocalTimeZone(Date date) {
        // Example at +2 h (summer time in Paris): 08:00Z, which is 10:00 local, becomes 10:00Z.
        return new Date(date.getTime() + TimeZone.getDefault().getOffset(date.getTime()));
    }

    /**
     * The inverse of dateInLocalTimeZone: a wall-clock time stored as UTC back to the real instant.
     */
    public static Date dateMinusZoneOffset(Date date) {
        long time = date.getTime();
        // A first guess only: the offset at the input, which is already shifted, not at the real
        // instant.
        int offset = TimeZone.getDefault().getOffset(time);
        // The offset is the one in force at the result, which differs only around a DST change.
        return new Date(time - TimeZone.getDefault().getOffset(time - offset));
    }

    /**
     * Local midnight that starts the day of date.
     */
    public static Date getStartOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * The last millisecond (23:59:59.999, local) of the day of date.
     */
    public static Date getEndOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }

    /**
     * Calendar days: the same local time of day, days later (earlier when negative).
     */
    public static Date dateByAddingDays(int days, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add carries into month and year, e.g. 31 December plus 1 day gives 1 January;
        // across a DST change the span is 23 or 25 h.
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTime();
    }

    /**
     * Exactly minutes later (earlier when negative).
     */
    public static Date dateByAddingMinutes(int minutes, Date date) {
        // Fixed milliseconds, so across a DST change 1440 minutes lands an hour off the same wall
        // time.
        return new Date(date.getTime() + TimeUnit.MINUTES.toMillis(minutes));
    }

    /**
     * Whole days (24 h spans) from start to end, the part day dropped; negative when end comes first.
     */
    public static int daysBetweenDates(Date start, Date end) {
        // A 23 h spring day counts as 0 days; truncation goes toward zero, so -1.5 days gives -1.
        return (int) TimeUnit.MILLISECONDS.toDays(end.getTime() - start.getTime());
    }
}
