// Stand-in for the Mapbox common SDK class com.mapbox.common.battery.AndroidBatteryMonitor (not served here): only the members the app calls.
package com.mapbox.common.battery;

import com.mapbox.bindgen.Expected;
import com.mapbox.common.BatteryMonitorObserver;

public final class AndroidBatteryMonitor {
    /** Passes a battery reading to an observer; the stand-in reports none. */
    public static void a(BatteryMonitorObserver observer, Expected reading) {
    }
}
