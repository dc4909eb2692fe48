/*
 * Maps each LocationSharingTime ordinal to a switch case number: HOUR_1 to 1, HOURS_8 to 2,
 * HOURS_24 to 3, DAYS_7 to 4 and DAYS_30 to 5; any constant not listed stays 0.
 */
package app.locationsharing;

import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingTime;

public abstract class LocationSharingTimeMap {
    public static final int[] $SwitchMap$com$jcb$jcblivelink$ui$fleet$locationsharing$LocationSharingTime;

    static {
        // Sized from values(), so every ordinal has a slot; each assignment is guarded on its own,
        // so a missing constant leaves only its own slot at 0.
        int[] map = new int[LocationSharingTime.values().length];
        try {
            map[LocationSharingTime.HOUR_1.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[LocationSharingTime.HOURS_8.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[LocationSharingTime.HOURS_24.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[LocationSharingTime.DAYS_7.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[LocationSharingTime.DAYS_30.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$jcb$jcblivelink$ui$fleet$locationsharing$LocationSharingTime = map;
    }
}
