// Stand-in for the Mapbox common SDK class com.mapbox.common.MovementInfo (not served here): only the members the app calls.
package com.mapbox.common;

public final class MovementInfo {
}
