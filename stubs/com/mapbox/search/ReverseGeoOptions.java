// Stand-in for the Mapbox Search SDK class com.mapbox.search.ReverseGeoOptions (not served here): only the members the app calls.
package com.mapbox.search;

import com.mapbox.geojson.Point;
import java.util.List;

/** A reverse geocoding request: the point, the result languages and the place types wanted. */
public final class ReverseGeoOptions {
    public final Point center;
    public final List<Language> languages;
    public final List<QueryType> types;

    public ReverseGeoOptions(Point center, List<Language> languages, List<QueryType> types) {
        this.center = center;
        this.languages = languages;
        this.types = types;
    }
}
