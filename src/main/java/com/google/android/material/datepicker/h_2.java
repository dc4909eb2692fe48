package com.google.android.material.datepicker;

import android.os.Parcel;

/**
 * Shrunk name of DateValidatorPointForward: dates from the given point (UTC millis) on are
 * valid; it asks the library's validator.
 */
public final class h_2 implements CalendarConstraints.DateValidator {
    public final long a;
    private final DateValidatorPointForward validator;

    public h_2(long point) {
        this.a = point;
        this.validator = DateValidatorPointForward.from(point);
    }

    @Override
    public boolean isValid(long date) {
        return validator.isValid(date);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(a);
    }
}
