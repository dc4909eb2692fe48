// Stand-in for the Mapbox Search SDK core class com.mapbox.search.internal.bindgen.SearchResult (not served here): only the members the app calls.
package com.mapbox.search.internal.bindgen;

import com.mapbox.geojson.Point;
import java.util.List;

/** One place found by a search. */
public final class SearchResult {
    private final String id;
    private final List<ResultType> types;
    private final List<String> names;
    private final List<String> languages;
    private final String fullAddress;
    private final Point center;
    private final Double distance;
    private final ResultAccuracy accuracy;
    private final ResultMetadata metadata;

    public SearchResult(String id, List<ResultType> types, List<String> names, List<String> languages, String fullAddress,
            Point center, Double distance, ResultAccuracy accuracy, ResultMetadata metadata) {
        this.id = id;
        this.types = types;
        this.names = names;
        this.languages = languages;
        this.fullAddress = fullAddress;
        this.center = center;
        this.distance = distance;
        this.accuracy = accuracy;
        this.metadata = metadata;
    }

    public String getId() {
        return id;
    }

    public List<ResultType> getTypes() {
        return types;
    }

    public List<String> getNames() {
        return names;
    }

    public List<String> getLanguages() {
        return languages;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getDescrAddress() {
        return fullAddress;
    }

    public Point getCenter() {
        return center;
    }

    public Double getDistance() {
        return distance;
    }

    public ResultAccuracy getAccuracy() {
        return accuracy;
    }

    public ResultMetadata getMetadata() {
        return metadata;
    }
}
