// Stand-in for the Mapbox Search SDK class com.mapbox.search.ApiType (not served here): only the members the app calls.
package com.mapbox.search;

/** Which Mapbox search API an engine talks to. */
public enum ApiType {
    GEOCODING, SBS
}
