/*
 * Reverse-geocodes a longitude and latitude by wrapping a callback-based search engine call in a
 * suspend function. reverseGeocode builds a new engine from the stored access token, sends a
 * reverse query, and suspends until the callback, reached through ContextHolder, resumes the
 * SafeContinuation. refresh does no work.
 */
package app.repository;

import app.callback.ReverseGeocodeCallback;
import app.data.source.GeocodingSource;
import com.mapbox.geojson.Point;
import com.mapbox.search.ApiType;
import com.mapbox.search.Language;
import com.mapbox.search.QueryType;
import com.mapbox.search.ReverseGeoOptions;
import com.mapbox.search.SearchEngine;
import com.mapbox.search.SearchEngineSettings;
import com.ibm.icu.impl.u3_2;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ReverseGeocodeSource implements GeocodingSource {
    public final String accessToken;

    public ReverseGeocodeSource(String str) {
        this.accessToken = str;
    }

    public final Object reverseGeocode(double d, double d2, Continuation continuation) {
        // Suspends until the reverse geocoding callback resumes this continuation.
        SafeContinuation continuationOwner = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        String str = this.accessToken;
        // The geocoding API uses the configured endpoint.
        SearchEngine searchEngine = SearchEngine.createSearchEngine(ApiType.GEOCODING, new SearchEngineSettings(str));
        // fromLngLat takes longitude first, so d is the longitude and d2 the latitude:
        // reverseGeocode(18.07, 59.33, c) queries longitude 18.07, latitude 59.33.
        Point pointFromLngLat = Point.fromLngLat(d, d2);
        u3_2.H("fromLngLat(longitude, latitude)", pointFromLngLat);
        List<QueryType> resultTypes = Arrays.asList(QueryType.ADDRESS, QueryType.PLACE, QueryType.POI, QueryType.NEIGHBORHOOD, QueryType.DISTRICT, QueryType.COUNTRY);
        // Results are requested in the device's default language, for example "en" under an
        // English locale.
        String language = Locale.getDefault().getLanguage();
        u3_2.H("getDefault().language", language);
        List<Language> languages = Collections.singletonList(new Language(language));
        ReverseGeoOptions reverseGeocodeOptions = new ReverseGeoOptions(pointFromLngLat, languages, resultTypes);
        ContextHolder contextHolder = new ContextHolder(continuationOwner);
        ReverseGeocodeCallback reverseGeocodeCallback = new ReverseGeocodeCallback(contextHolder);
        searchEngine.search(reverseGeocodeOptions, reverseGeocodeCallback);
        // Gives the value at once if the callback has already resumed, throws if it resumed with
        // an exception, and otherwise returns the suspension marker.
        Object orThrow = continuationOwner.getOrThrow();
        if (orThrow == CoroutineSingletons.COROUTINE_SUSPENDED) {
            kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return orThrow;
    }

    /**
     * Has nothing to refresh: returns Unit at once without suspending.
     */
    @Override
    public final Object refresh(Continuation continuation) {
        return Unit.INSTANCE;
    }
}
