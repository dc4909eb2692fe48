// Stand-in for the Mapbox Search SDK core class com.mapbox.search.internal.bindgen.ResultType (not served here): only the members the app calls.
package com.mapbox.search.internal.bindgen;

public enum ResultType {
    COUNTRY, REGION, POSTCODE, DISTRICT, PLACE, LOCALITY, NEIGHBORHOOD, STREET, ADDRESS, POI, CATEGORY, USER_RECORD, UNKNOWN
}
