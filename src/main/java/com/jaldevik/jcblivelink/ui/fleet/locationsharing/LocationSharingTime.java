/*
 * Durations a location share can last; LocationSharingViewModel starts from HOURS_24 and returns
 * to it on every visibility change.
 */
package com.jaldevik.jcblivelink.ui.fleet.locationsharing;

import app.locationsharing.LocationSharingTimeCompanion;

public enum LocationSharingTime {
    HOUR_1,
    HOURS_8,
    HOURS_24,
    DAYS_7,
    DAYS_30;
    
    public static final LocationSharingTimeCompanion Companion = new LocationSharingTimeCompanion();
}
