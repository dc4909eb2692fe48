// Stand-in for the Mapbox Maps SDK class com.mapbox.maps.R (not served here): only the members the app calls.
package com.mapbox.maps;

/**
 * Resource ids the app reads from the map library's R; here they are the app's own resources
 * of the same names (declared in res/values/fleet_mapbox.xml).
 */
public final class R {
    public static final class id {
        public static final int mapView = com.jaldevik.jcblivelink.R.id.mapView;
        public static final int icon = com.jaldevik.jcblivelink.R.id.icon;
        public static final int title = com.jaldevik.jcblivelink.R.id.title;
    }

    public static final class dimen {
        public static final int mapbox_internalMinSpan23 = com.jaldevik.jcblivelink.R.dimen.mapbox_internalMinSpan23;
        public static final int mapbox_internalMinSpan24 = com.jaldevik.jcblivelink.R.dimen.mapbox_internalMinSpan24;
        public static final int mapbox_defaultScaleSpanSinceStartThreshold = com.jaldevik.jcblivelink.R.dimen.mapbox_defaultScaleSpanSinceStartThreshold;
        public static final int mapbox_defaultShovePixelThreshold = com.jaldevik.jcblivelink.R.dimen.mapbox_defaultShovePixelThreshold;
        public static final int mapbox_defaultMultiTapMovementThreshold = com.jaldevik.jcblivelink.R.dimen.mapbox_defaultMultiTapMovementThreshold;
    }
}
