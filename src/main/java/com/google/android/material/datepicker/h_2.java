/*
 * Accepts date-picker dates at or after a fixed point in UTC milliseconds by delegating the check
 * to DateValidatorPointForward. Only that point is parcelled, and the delegate is rebuilt from it
 * when the parcel is read back.
 */
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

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
        // The parcel holds just this long, so createFromParcel must read exactly one long.
        dest.writeLong(a);
    }

    public static final Parcelable.Creator<h_2> CREATOR = new Parcelable.Creator<h_2>() {
        @Override
        public h_2 createFromParcel(Parcel source) {
            // Going through the constructor recreates the delegate from the restored point.
            return new h_2(source.readLong());
        }

        @Override
        public h_2[] newArray(int size) {
            return new h_2[size];
        }
    };
}
