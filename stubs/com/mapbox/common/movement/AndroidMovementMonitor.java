// Stand-in for the Mapbox common SDK class com.mapbox.common.movement.AndroidMovementMonitor (not served here): only the members the app calls.
package com.mapbox.common.movement;

import com.mapbox.common.MovementInfo;
import com.mapbox.common.MovementModeObserver;

public final class AndroidMovementMonitor {
    /** Passes a movement reading to an observer; the stand-in reports none. */
    public static void a(MovementModeObserver observer, MovementInfo info) {
    }
}
