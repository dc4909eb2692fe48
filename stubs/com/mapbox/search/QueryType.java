// Stand-in for the Mapbox Search SDK class com.mapbox.search.QueryType (not served here): only the members the app calls.
package com.mapbox.search;

/** Kinds of place a search may return. */
public enum QueryType {
    COUNTRY, DISTRICT, PLACE, NEIGHBORHOOD, ADDRESS, POI
}
