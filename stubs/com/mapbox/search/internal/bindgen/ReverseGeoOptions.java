// Stand-in for the Mapbox Search SDK core class com.mapbox.search.internal.bindgen.ReverseGeoOptions (not served here): only the members the app calls.
package com.mapbox.search.internal.bindgen;

import com.mapbox.geojson.Point;
import java.util.List;

public final class ReverseGeoOptions {
    public final Point point;
    public final List<String> languages;
    public final Integer limit;
    public final List<ResultType> types;

    public ReverseGeoOptions(Point point, List<String> languages, Integer limit, List<ResultType> types) {
        this.point = point;
        this.languages = languages;
        this.limit = limit;
        this.types = types;
    }
}
