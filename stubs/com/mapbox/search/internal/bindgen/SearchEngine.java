// Stand-in for the Mapbox Search SDK core class com.mapbox.search.internal.bindgen.SearchEngine (not served here): only the members the app calls.
package com.mapbox.search.internal.bindgen;

import com.mapbox.bindgen.Expected;
import com.mapbox.geojson.Point;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The search engine, answering from a small place list instead of the search service. The run
 * names the list: system property "mapbox.places" (or environment variable MAPBOX_PLACES) gives
 * a JSON file of places, [{"id": "p1", "name": "Depot A", "address": "1 Road, Town",
 * "latitude": 52.9, "longitude": -1.8}, ...]. A reverse geocode answers with the place nearest
 * to the point; no list, or an empty one, answers with no results.
 */
public final class SearchEngine implements SearchEngineInterface {
    private final EngineOptions options;
    private final LocationProvider locationProvider;
    private long nextRequestId;

    public SearchEngine(EngineOptions options, LocationProvider locationProvider) {
        this.options = options;
        this.locationProvider = locationProvider;
    }

    public static UserRecordsLayer createUserLayer(String name, int priority) {
        return new UserRecordsLayer(name, priority);
    }

    @Override
    public long reverseGeocoding(ReverseGeoOptions request, SearchCallback callback) {
        List<SearchResult> found = new ArrayList<>();
        SearchResult nearest = null;
        double best = Double.MAX_VALUE;
        for (SearchResult place : places()) {
            double distance = distanceMeters(request.point, place.getCenter());
            if (distance < best) {
                best = distance;
                nearest = new SearchResult(place.getId(), place.getTypes(), place.getNames(), place.getLanguages(),
                        place.getFullAddress(), place.getCenter(), distance, place.getAccuracy(), place.getMetadata());
            }
        }
        if (nearest != null) {
            found.add(nearest);
        }
        String endpoint = options != null ? options.endpoint : null;
        RequestOptions requestOptions = new RequestOptions("", endpoint, request.point, UUID.randomUUID().toString());
        callback.run(new SearchResponse(requestOptions, Expected.ofValue(found), UUID.randomUUID().toString()));
        return nextRequestId++;
    }

    static List<SearchResult> places() {
        String path = System.getProperty("mapbox.places", System.getenv("MAPBOX_PLACES"));
        if (path == null) {
            return Collections.emptyList();
        }
        List<SearchResult> places = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject place = array.getJSONObject(i);
                Point center = Point.fromLngLat(place.getDouble("longitude"), place.getDouble("latitude"));
                places.add(new SearchResult(place.optString("id", "place-" + i),
                        Collections.singletonList(ResultType.ADDRESS),
                        Collections.singletonList(place.getString("name")),
                        Collections.singletonList("en"),
                        place.optString("address", place.getString("name")),
                        center, null, ResultAccuracy.POINT, null));
            }
        } catch (Exception unreadable) {
            throw new IllegalStateException("Can't read the place list " + path, unreadable);
        }
        return places;
    }

    private static double distanceMeters(Point a, Point b) {
        double lat1 = Math.toRadians(a.latitude());
        double lat2 = Math.toRadians(b.latitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude() - a.longitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000.0 * Math.asin(Math.sqrt(h));
    }
}
