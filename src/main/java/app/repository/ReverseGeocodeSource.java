package app.repository;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.w_2;
import app.callback.ReverseGeocodeCallback;
import kotlin.coroutines.Continuation;
import app.coroutines.ContinuationOwner;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.data.source.GeocodingSource;
import app.di.base.Logger2;
import app.events.EventsController;
import app.events.EventsRecorder;
import app.image.loader.SharedHelpers;
import kotlin.Unit;
import app.locale.LanguageFilter;
import app.location.LocationProviderAdapter;
import app.location.PlatformLocationSource;
import app.location.source.LocationSource;
import app.request.RequestBuilder;
import app.runtime.RuntimeHolder;
import app.runtime.SearchRuntime;
import app.support.ProviderLambda;
import app.textedit.TaskExecutor;
import app.time.FormattedTimeProvider;
import app.ui.content.ReverseGeocodeBlock;
import com.bumptech.glide.e_2;
import com.google.firebase.crashlytics.internal.common.j0_2;
import com.ibm.icu.impl.u3_2;
import com.mapbox.common.EventsServerOptions;
import com.mapbox.common.EventsService;
import com.mapbox.geojson.Point;
import com.mapbox.search.base.BaseSearchSdkInitializer;
import com.mapbox.search.internal.bindgen.EngineOptions;
import com.mapbox.search.internal.bindgen.LocationProvider;
import com.mapbox.search.internal.bindgen.SearchEngine;
import com.mapbox.search.internal.bindgen.UserActivityReporter;
import com.mapbox.search.internal.bindgen.UserActivityReporterOptions;

import java.util.List;
import java.util.Locale;

import search.SearchResultFactory;
import search.context.SearchRequestContextProvider;
import search.engine.ApiKind;
import search.engine.IndexableDataProviders;
import search.engine.InternalSearchInstance;
import search.engine.ReverseGeocodeOptions;
import search.engine.ResultType;
import search.engine.SearchConfig;
import search.engine.SearchContext;
import search.service.ServiceProvider;

/**
 * Reverse geocodes one coordinate on demand. Each call builds its own search engine, events
 * pipeline and request context from the stored access token, so no engine state is kept between
 * calls.
 */
public final class ReverseGeocodeSource implements GeocodingSource {
    public final String accessToken;

    public ReverseGeocodeSource(String str) {
        this.accessToken = str;
    }

    /**
     * d is the longitude and d2 the latitude, in the order Point.fromLngLat takes them. The call
     * returns the suspended marker or the result delivered through the callback.
     */
    public final Object reverseGeocode(double d, double d2, Continuation continuation) {
        Object unusedState = ContinuationOwner.UNDECIDED;
        // Suspends until the reverse geocoding callback resumes this continuation.
        ContinuationOwner continuationOwner = new ContinuationOwner(u3_2.h0(continuation));
        String str = this.accessToken;
        SearchConfig searchConfig = new SearchConfig(str);
        ApiKind apiKind = ApiKind.GEOCODING;
        u3_2.I("apiType", apiKind);
        String str2;
        // The geocoding API uses the configured endpoint. SBS passes a null endpoint, and any
        // other kind throws.
        switch (apiKind) {
            case GEOCODING:
                str2 = searchConfig.endpoint;
                break;
            case SBS:
                str2 = null;
                break;
            default:
                throw new w_2();
        }
        LocationSource locationSource = searchConfig.locationSource;
        LocationProvider locationProvider;
        // A configured source that is already a LocationProvider is used directly. Any other
        // source is wrapped with the platform location source, which needs the SDK application
        // context.
        if (locationSource instanceof LocationProvider) {
            locationProvider = (LocationProvider) locationSource;
        } else {
            Context sdkContext = BaseSearchSdkInitializer.a;
            // The SDK must be initialised before this call. If the context is null, this reports
            // the missing "appContext" and throws.
            if (sdkContext == null) {
                u3_2.J0("appContext");
                throw null;
            }
            Application sdkApplication = (Application) sdkContext;
            PlatformLocationSource platformLocationSource = new PlatformLocationSource(sdkApplication, locationSource);
            ProviderLambda providerLambda = new ProviderLambda(16, searchConfig);
            locationProvider = new LocationProviderAdapter(platformLocationSource, providerLambda);
        }
        EngineOptions engineOptions = new EngineOptions(searchConfig.accessToken, str2, u3_2.q0(apiKind), "search-sdk-android/1.0.0-rc.7", null);
        SearchEngine searchEngine = new SearchEngine(engineOptions, locationProvider);
        // Each shared helper read below must already be set up. A null value names the missing
        // helper and throws before any request is sent.
        Application application = SharedHelpers.application;
        if (application == null) {
            u3_2.J0("application");
            throw null;
        }
        LocationSource eventsLocationSource = searchConfig.locationSource;
        // The same eventsHelper goes to both the recorder and the controller, so both share its
        // state.
        j0_2 eventsHelper = new j0_2(27);
        Logger2 uuidProvider = SharedHelpers.uuidProvider;
        if (uuidProvider == null) {
            u3_2.J0("uuidProvider");
            throw null;
        }
        FormattedTimeProvider formattedTimeProvider = SharedHelpers.formattedTimeProvider;
        if (formattedTimeProvider == null) {
            u3_2.J0("formattedTimeProvider");
            throw null;
        }
        EventsRecorder eventsRecorder = new EventsRecorder(uuidProvider, searchEngine, eventsHelper, formattedTimeProvider);
        String str3 = searchConfig.accessToken;
        EventsServerOptions eventsServerOptions = new EventsServerOptions(str3, "search-sdk-android/1.0.0-rc.7", null);
        // getOrCreate may return an existing service for the same options, so repeated calls need
        // not open new event services.
        EventsService service = EventsService.getOrCreate(eventsServerOptions);
        u3_2.H("getOrCreate(EventsServer\u2026rovider.userAgent, null))", service);
        EventsController eventsController = new EventsController(application, service, eventsHelper, eventsRecorder, eventsLocationSource);
        Object obj = SearchContext.DEFAULT;
        u3_2.I("accessToken", str3);
        UserActivityReporterOptions userActivityReporterOptions = new UserActivityReporterOptions(str3, "search-sdk-android/1.0.0-rc.7", null);
        UserActivityReporter userActivityReporter = UserActivityReporter.getOrCreate(userActivityReporterOptions);
        u3_2.H("getOrCreate(options)", userActivityReporter);
        InternalSearchInstance internalSearchInstance = SharedHelpers.internalInstance;
        if (internalSearchInstance == null) {
            u3_2.J0("INTERNAL_INSTANCE");
            throw null;
        }
        ServiceProvider serviceProvider = internalSearchInstance.serviceProvider;
        SearchRequestContextProvider searchRequestContextProvider = SharedHelpers.searchRequestContextProvider;
        if (searchRequestContextProvider == null) {
            u3_2.J0("searchRequestContextProvider");
            throw null;
        }
        SearchResultFactory searchResultFactory = SharedHelpers.searchResultFactory;
        if (searchResultFactory == null) {
            u3_2.J0("searchResultFactory");
            throw null;
        }
        IndexableDataProviders indexableDataProviders = SharedHelpers.indexableDataProvidersRegistry;
        if (indexableDataProviders == null) {
            u3_2.J0("indexableDataProvidersRegistry");
            throw null;
        }
        SearchContext searchContext = new SearchContext(apiKind, searchConfig, eventsController, searchEngine, userActivityReporter, serviceProvider, searchRequestContextProvider, searchResultFactory, indexableDataProviders);
        Point pointFromLngLat = Point.fromLngLat(d, d2);
        u3_2.H("fromLngLat(longitude, latitude)", pointFromLngLat);
        // Results are limited to these six types, from address up to country.
        List resultTypes = e_2.u0(new ResultType[]{ResultType.ADDRESS, ResultType.PLACE, ResultType.POI, ResultType.NEIGHBORHOOD, ResultType.DISTRICT, ResultType.COUNTRY});
        // Results are requested in the device's current default language. A change of locale
        // affects only later calls.
        String language = Locale.getDefault().getLanguage();
        u3_2.H("getDefault().language", language);
        List languages = e_2.t0(new LanguageFilter(language));
        ReverseGeocodeOptions reverseGeocodeOptions = new ReverseGeocodeOptions(pointFromLngLat, null, languages, null, null, resultTypes);
        // The holder carries the continuation, so the callback can resume this call when the
        // request completes.
        ContextHolder contextHolder = new ContextHolder(continuationOwner);
        SearchRuntime searchRuntime = RuntimeHolder.INSTANCE;
        TaskExecutor executor = RuntimeHolder.INSTANCE.executor;
        u3_2.I("executor", executor);
        // Activity is reported before the request starts, so it is counted even if the request
        // fails.
        searchContext.activityReporter.reportActivity("search-engine-reverse-geocoding");
        ReverseGeocodeCallback reverseGeocodeCallback = new ReverseGeocodeCallback(contextHolder);
        ReverseGeocodeBlock reverseGeocodeBlock = new ReverseGeocodeBlock(16, searchContext, reverseGeocodeOptions, executor);
        RequestBuilder requestBuilder = new RequestBuilder();
        // The callback must be registered before invoke runs the request. Otherwise a fast
        // completion could find no callback to resume.
        requestBuilder.addCallback(reverseGeocodeCallback);
        reverseGeocodeBlock.invoke(requestBuilder);
        // If the callback has already resumed, this returns the result at once. Otherwise it
        // returns the suspended marker and the result arrives later.
        Object orThrow = continuationOwner.getOrThrow();
        if (orThrow == CoroutineSingletons.COROUTINE_SUSPENDED) {
            u3_2.x0(continuation);
        }
        return orThrow;
    }

    /**
     * Does nothing, because this source keeps no cached data to refresh.
     */
    @Override
    public final Object refresh(Continuation continuation) {
        return Unit.INSTANCE;
    }
}
