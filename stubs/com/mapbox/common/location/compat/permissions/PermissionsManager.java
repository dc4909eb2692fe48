// Stand-in for the Mapbox common SDK class com.mapbox.common.location.compat.permissions.PermissionsManager (not served here): only the members the app calls.
package com.mapbox.common.location.compat.permissions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionsManager {
    /** True when the fine or the coarse location permission is granted. */
    public static boolean areLocationPermissionsGranted(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
