package com.google.android.material.datepicker;

import java.util.Calendar;

/** Shrunk name of UtcDates; f() is getTodayCalendar(), today at UTC midnight. */
public final class i0_2 {
    private i0_2() {
    }

    public static Calendar f() {
        // Today's date is returned at UTC midnight, which lines up with the picker's UTC millis.
        return UtcDates.getTodayCalendar();
    }
}
