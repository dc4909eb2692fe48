// Stand-in for the Mapbox Search SDK core class com.mapbox.search.internal.bindgen.OpenMode (not served here): only the members the app calls.
package com.mapbox.search.internal.bindgen;

public enum OpenMode {
    ALWAYS_OPEN, TEMPORARILY_CLOSED, PERMANENTLY_CLOSED, SCHEDULED
}
