/*
 * Checks DateHelper's day boundaries, its shift between Paris wall-clock time and UTC, and its day
 * and minute arithmetic, with Europe/Paris as the JVM default zone. Expected values are parsed in
 * that same zone, so they and any code reading the default zone agree. setUp and tearDown bracket
 * each test so the changed default does not outlive it.
 */
package com.github.welsalix.agendacalendarview.utils;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateHelperTest {
    /**
     * The JVM default zone before setUp, restored in tearDown.
     */
    private TimeZone mDefault;
    private final SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

    @Before
    public void setUp() {
        mDefault = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"));
        mFormat.setTimeZone(TimeZone.getTimeZone("Europe/Paris"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(mDefault);
    }

    private Date at(String local) throws Exception {
        return mFormat.parse(local);
    }

    @Test
    public void dayBoundariesAreLocalAndShiftToWallClockUtc() throws Exception {
        // 2026-03-29 is itself the spring-change day, a 23-hour day, yet the bounds stay
        // 00:00:00.000 and 23:59:59.999 local.
        Date afternoon = at("2026-03-29 15:30:12.345");
        assertEquals(at("2026-03-29 00:00:00.000"), DateHelper.getStartOfDay(afternoon));
        assertEquals(at("2026-03-29 23:59:59.999"), DateHelper.getEndOfDay(afternoon));

        // Midnight in Paris (UTC+1 in winter) read as UTC midnight, and back.
        Date midnight = at("2026-01-15 00:00:00.000");
        Date wallClock = DateHelper.dateInLocalTimeZone(midnight);
        // Paris midnight on 15 January is 23:00 UTC the day before; shifting it by the +1 h offset
        // gives exactly UTC midnight, so the remainder modulo one day is 0.
        assertEquals(0, wallClock.getTime() % (24 * 3600 * 1000L));
        assertEquals(midnight, DateHelper.dateMinusZoneOffset(wallClock));
    }

    @Test
    public void dayCountsDropPartDaysAndAddingKeepsTheTimeOfDay() throws Exception {
        Date start = at("2026-01-01 10:00:00.000");
        // 10:00 on 1 January to 09:59:59.999 on 9 January is 7 days 23:59:59.999, so 7; one
        // millisecond later it is 8, and a day earlier gives -1.
        assertEquals(7, DateHelper.daysBetweenDates(start, at("2026-01-09 09:59:59.999")));
        assertEquals(8, DateHelper.daysBetweenDates(start, at("2026-01-09 10:00:00.000")));
        assertEquals(-1, DateHelper.daysBetweenDates(start, at("2025-12-31 10:00:00.000")));

        // Across the spring change the calendar day moves, not 24 hours.
        assertEquals(at("2026-03-30 10:00:00.000"), DateHelper.dateByAddingDays(6, at("2026-03-24 10:00:00.000")));
        // 10:00 plus 90 minutes is 11:30.
        assertEquals(at("2026-01-01 11:30:00.000"), DateHelper.dateByAddingMinutes(90, start));
    }
}
