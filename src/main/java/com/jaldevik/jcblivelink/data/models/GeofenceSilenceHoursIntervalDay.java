/*
 * Weekdays whose lower-cased names are the map keys read by GeofenceSilenceHoursKt, in
 * Monday-to-Sunday order.
 */
package com.jaldevik.jcblivelink.data.models;

public enum GeofenceSilenceHoursIntervalDay {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY
}
