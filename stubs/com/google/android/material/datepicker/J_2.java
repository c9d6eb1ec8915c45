package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Stand-in for Material's package-private UtcDates: `f()` = getTodayCalendar.
 */
public final class J_2 {
    private J_2() {
    }

    public static Calendar f() {
        // Reads the system clock directly, whereas Material's UtcDates takes today from its
        // replaceable TimeSource.
        Calendar today = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today;
    }
}
