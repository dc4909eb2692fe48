/*
 * Holds the application-wide object graph: the constructor stores the modules, creates one indexed
 * provider per binding through SingletonProviders, and then points extra alias fields at those
 * same provider objects. Most static builders assemble a repository from a DAO of the one shared
 * database plus the API client from the index-5 provider, and some also take refresh times and a
 * clock from the time module. getDatabase builds that database lazily, and every DAO lookup in the
 * file goes through it. Activity-retained graphs start from retainedComponentBuilder, which hands
 * them this component.
 */
package app.injection;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.gson.Gson;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.database.AppDatabase;

import androidx.datastore.core.DataStore;

import app.assets.CurrentUserDao;
import app.assets.FuelTypeDao;
import app.assets.LocationDao;
import app.assets.NotificationCountDao;
import app.assets.ProductGroupDao;
import app.assets.AssetLinkDao;
import app.assets.SiteDao;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import javax.inject.Provider;

import app.content.AnalyticsTracker;
import app.content.AppUpdateController;
import app.content.LocaleConfig;
import app.di.base.Logger2;
import app.io.ContextModule;
import app.io.ModuleProviders;
import app.push.PushRepository;
import app.shared.AuthManager;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;

import navigation.NavBuilder;

import storage.DatabaseFactory;

import okhttp3.OkHttpClient;

import api.ApiCallInterceptor;
import api.ApiCallWrapper;
import api.ApiClient;

import app.repository.AssetRepository;
import app.repository.DepotRepository;
import app.repository.FuelTypeRepositoryImpl;
import app.repository.GeofenceRepository;
import app.repository.LocationSharingLinksRepository;
import app.repository.MaintenanceRepositoryImpl;
import app.repository.MapRepository;
import app.repository.NotificationRepository;
import app.repository.OemRepositoryImpl;
import app.repository.ProductGroupRepository;
import app.repository.RecentSearchSyncer;
import app.repository.ReverseGeocodeSource;
import app.repository.SiteRepository;
import app.repository.UserRepositoryImpl;
import app.repository.VersionPreferences;

/**
 * Acts as the Hilt entry point for the activity-retained component builder and for the
 * fragment-context flag. The modules are final and set once, while the Provider fields are public
 * and non-final.
 */
public final class AppComponent extends AppComponentBase implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * Source of the context read by getDatabase, getBaseUrl, getAccessTokenHolder,
     * versionPreferences and the view model graph's location tracker.
     */
    public final ContextModule appModule;

    /** The same module under the name the generated providers use. */
    public final ContextModule applicationContextModule;

    public final Logger2 coroutineModule;

    /**
     * Passed to ModuleProviders.provideDispatcher when the recent-search syncer is built.
     */
    public final Logger2 dispatcherModule;

    /**
     * Null-checked through getClass() before each DAO is taken from the database, so a null module
     * throws NullPointerException before any DAO is read.
     */
    public final Logger2 databaseModule;

    /**
     * Yields the clock for the fuel-type, product-group and site repositories, and is null-checked
     * before string resources are read.
     */
    public final Logger2 timeModule;

    /**
     * Same object as timeModule, assigned in the constructor.
     */
    public final Logger2 systemModule;

    public final Logger2 workerModule;

    public final AppComponent self = this;

    public Provider<AuthManager> sessionProvider;

    /**
     * Application-wide scope at index 1, read by the view model graph's location tracker.
     * getDeviceRepository and getAlertRepository create their own scopes instead of reading it.
     */
    public Provider<CoroutineScope> scopeProvider;

    public Provider<PushRepository> tokenProvider;

    public Provider<LocaleConfig> assetProvider;

    /**
     * Provider at index 5, and the same object as userApi, apiClientProvider and
     * resultMapperProvider. The static builders cast its value to ApiClient, so it must yield an
     * ApiClient or those casts throw ClassCastException.
     */
    public Provider<ApiCallWrapper> liveLinkAppApi;

    public Provider<ApiCallInterceptor> interceptorProvider;

    public Provider<Gson> gson;

    public Provider<UserRepositoryImpl> userProvider;

    public Provider<AnalyticsTracker> routeCacheProvider;

    public Provider<AnalyticsTracker> analyticsTrackerProvider;

    public Provider<NotificationRepository> notificationsRepositoryProvider;

    public Provider<NavBuilder> navBuilderProvider;

    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<AssetRepository> bookingRepositoryProvider;

    public Provider<MapRepository> mapProvider;

    public Provider<ProductGroupRepository> fleetRepositoryProvider;

    public Provider<FuelTypeRepositoryImpl> fleetGroupRepositoryProvider;

    public Provider<OemRepositoryImpl> assetFilterRepositoryProvider;

    public Provider<SiteRepository> billingRepositoryProvider;

    public Provider<MaintenanceRepositoryImpl> maintenanceRepositoryProvider;

    public Provider<LocationSharingLinksRepository> locationSharingLinksRepositoryProvider;

    public Provider<DepotRepository> fleetOverviewRepositoryProvider;

    public Provider<GeofenceRepository> geofenceRepositoryProvider;

    public Provider<ReverseGeocodeSource> jobRepositoryProvider;

    public Provider<RecentSearchSyncer> assetSearchRepositoryProvider;

    /**
     * DataStore at index 21, wrapped by refreshHistoryRepository in a new RefreshHistoryTimes on
     * each call.
     */
    public Provider<DataStore> historyProvider;

    public Provider<DownloadManager> downloadManagerProvider;

    public Provider<AppUpdateManager> updateManager;

    public Provider<AppUpdateController> appUpdateControllerProvider;

    public Provider<app.repository.AppVersionChecker> appVersionRepository;

    public Provider<app.webview.LiveLinkWebViewClient> webViewClientProvider;

    public Provider<app.webview.BaseWebViewClient> tripProvider;

    public Provider<app.repository.CaseListStateHolder> caseListStateHolderProvider;

    public Provider<app.repository.AssetRepository2> documentsRepositoryProvider;

    public Provider<app.repository.AppRepository> featureToggleRepositoryProvider;

    public Provider<app.repository.CaseRepository> contractRepositoryProvider;

    public Provider<javascript.JavascriptWebInterface> javascriptWebInterfaceProvider;

    public Provider<app.data.source.ModifyCaseRepository> caseRepositoryProvider;

    public Provider<source.EscalateCaseRepo> escalationRepositoryProvider;

    public Provider<repository.OperatorChecksRepository> operatorCheckRepositoryProvider;

    // The same bindings under the other names the generated code reads them by.
    public Provider<AuthManager> authManagerProvider;

    public Provider<CoroutineScope> applicationScope;

    public Provider<CoroutineScope> applicationScopeProvider;

    public Provider<PushRepository> pushHandlerProvider;

    public Provider<ApiCallWrapper> userApi;

    public Provider<ApiCallWrapper> apiClientProvider;

    public Provider<ApiCallWrapper> resultMapperProvider;

    public Provider<UserRepositoryImpl> accountRepositoryProvider;

    /** The signed-in user's repository under the names the fragments' Hilt bases inject it by. */
    public Provider<UserRepositoryImpl> flowStepProvider;

    public Provider<UserRepositoryImpl> flowStep;

    public Provider<UserRepositoryImpl> flowStepSourceProvider;

    public Provider<UserRepositoryImpl> dispatcherProvider;

    public Provider<AnalyticsTracker> analyticsProvider;

    public Provider<AnalyticsTracker> getAnalytics;

    public Provider<MapRepository> taskRepositoryProvider;

    public Provider<DataStore> refreshHistoryDataStoreProvider;

    /**
     * The parameter order differs from the field order: the second argument is the time module and
     * the third the dispatcher module. Since create passes one object in all five module slots,
     * the order only matters when distinct modules are supplied.
     */
    public AppComponent(final ContextModule appModule, final Logger2 timeModule, final Logger2 dispatcherModule,
            final Logger2 coroutineModule, final Logger2 databaseModule, final Logger2 workerModule) {
        this.appModule = appModule;
        this.applicationContextModule = appModule;
        this.timeModule = timeModule;
        this.systemModule = timeModule;
        this.databaseModule = databaseModule;
        this.dispatcherModule = dispatcherModule;
        this.workerModule = workerModule;
        this.coroutineModule = coroutineModule;
        // Each provider is keyed by the index of its case in ProviderFactory, not by field order.
        // A new binding needs its own unused index; reusing one would make two fields serve the
        // same object.
        this.sessionProvider = SingletonProviders.create(this, 0);
        this.scopeProvider = SingletonProviders.create(this, 1);
        this.analyticsTrackerProvider = SingletonProviders.create(this, 2);
        this.tokenProvider = SingletonProviders.create(this, 3);
        this.liveLinkAppApi = SingletonProviders.create(this, 5);
        this.interceptorProvider = SingletonProviders.create(this, 6);
        this.gson = SingletonProviders.create(this, 7);
        this.notificationsRepositoryProvider = SingletonProviders.create(this, 8);
        this.userProvider = SingletonProviders.create(this, 9);
        this.navBuilderProvider = SingletonProviders.create(this, 10);
        this.routeCacheProvider = SingletonProviders.create(this, 11);
        this.bookingRepositoryProvider = SingletonProviders.create(this, 17);
        this.historyProvider = SingletonProviders.create(this, 21);
        this.mapProvider = SingletonProviders.create(this, 30);
        this.assetFilterRepositoryProvider = SingletonProviders.create(this, 33);
        this.billingRepositoryProvider = SingletonProviders.create(this, 34);
        this.maintenanceRepositoryProvider = SingletonProviders.create(this, 35);
        this.locationSharingLinksRepositoryProvider = SingletonProviders.create(this, 38);
        this.downloadManagerProvider = SingletonProviders.create(this, 40);
        this.fleetOverviewRepositoryProvider = SingletonProviders.create(this, 41);
        this.geofenceRepositoryProvider = SingletonProviders.create(this, 43);
        this.appUpdateControllerProvider = SingletonProviders.create(this, 44);
        this.updateManager = SingletonProviders.create(this, 46);
        this.appVersionRepository = SingletonProviders.create(this, 45);
        this.webViewClientProvider = SingletonProviders.create(this, 12);
        this.tripProvider = SingletonProviders.create(this, 13);
        this.caseListStateHolderProvider = SingletonProviders.create(this, 23);
        this.documentsRepositoryProvider = SingletonProviders.create(this, 39);
        this.featureToggleRepositoryProvider = SingletonProviders.create(this, 54);
        this.contractRepositoryProvider = SingletonProviders.create(this, 55);
        this.javascriptWebInterfaceProvider = SingletonProviders.create(this, 56);
        this.caseRepositoryProvider = SingletonProviders.create(this, 57);
        this.escalationRepositoryProvider = SingletonProviders.create(this, 58);
        this.operatorCheckRepositoryProvider = SingletonProviders.create(this, 59);
        this.fleetGroupRepositoryProvider = SingletonProviders.create(this, 48);
        this.assetProvider = SingletonProviders.create(this, 49);
        this.okHttpClientProvider = SingletonProviders.create(this, 50);
        this.fleetRepositoryProvider = SingletonProviders.create(this, 51);
        this.jobRepositoryProvider = SingletonProviders.create(this, 52);
        this.assetSearchRepositoryProvider = SingletonProviders.create(this, 53);

        // These aliases copy provider references, so they must stay after the create calls; moved
        // above them they would copy null, and every read through an alias would throw
        // NullPointerException. Each alias and its original are one provider object.
        this.authManagerProvider = this.sessionProvider;
        this.applicationScope = this.scopeProvider;
        this.applicationScopeProvider = this.scopeProvider;
        this.pushHandlerProvider = this.tokenProvider;
        this.userApi = this.liveLinkAppApi;
        this.apiClientProvider = this.liveLinkAppApi;
        this.resultMapperProvider = this.liveLinkAppApi;
        this.accountRepositoryProvider = this.userProvider;
        this.flowStepProvider = this.userProvider;
        this.flowStep = this.userProvider;
        this.flowStepSourceProvider = this.userProvider;
        this.dispatcherProvider = this.userProvider;
        this.analyticsProvider = this.analyticsTrackerProvider;
        this.getAnalytics = this.analyticsTrackerProvider;
        this.taskRepositoryProvider = this.mapProvider;
        this.refreshHistoryDataStoreProvider = this.historyProvider;
    }

    /** Builds the application's graph (the generated component builder's work). */
    public static AppComponent create(Application application) {
        // One Logger2 instance fills all five module slots, so timeModule, dispatcherModule,
        // coroutineModule, databaseModule and workerModule end up the same object.
        Logger2 module = Logger2.INSTANCE;
        return new AppComponent(new ContextModule(application), module, module, module, module, module);
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder holding this component, so every retained graph built
        // from it shares this component.
        return new RetainedComponent.Builder(this);
    }

    /**
     * Builds a new FuelTypeRepositoryImpl on each call from the fuel-type DAO, the index-5 API
     * client, a new RefreshHistoryTimes over the index-21 data store and a clock derived from
     * timeModule.
     */
    public static FuelTypeRepositoryImpl getSyncRepository(AppComponent component) {
        AppDatabase database = component.getDatabase();
        component.databaseModule.getClass();
        FuelTypeDao dao = database.getFuelTypeDao();
        // A null DAO fails here with NullPointerException rather than later inside the repository.
        Objects.requireNonNull(dao);
        return new FuelTypeRepositoryImpl(
                dao,
                (ApiClient) component.resultMapperProvider.get(),
                component.refreshHistoryRepository(),
                ModuleProviders.provideClock(component.timeModule));
    }

    /**
     * Reads the access-token string from the application context's resources on each call and
     * hands it to a new ReverseGeocodeSource. No DAO or network client is involved.
     */
    public static ReverseGeocodeSource getAccessTokenHolder(AppComponent component) {
        Context context = component.appModule.context;
        Objects.requireNonNull(context);
        component.timeModule.getClass();
        String string = context.getString(R.string.mapbox_access_token);
        u3_2.H("context.getString(R.string.mapbox_access_token)", string);
        return new ReverseGeocodeSource(string);
    }

    /**
     * Builds a NotificationRepository from the API client, the notification-count DAO, the
     * current-user DAO, the index-9 user repository and a scope made here, so each repository
     * built gets its own scope.
     */
    public static NotificationRepository getDeviceRepository(AppComponent component) {
        ApiClient api = (ApiClient) component.resultMapperProvider.get();
        AppDatabase database = component.getDatabase();
        component.databaseModule.getClass();
        NotificationCountDao dao = database.getNotificationCountDao();
        Objects.requireNonNull(dao);

        // getMapDao goes through getDatabase again; after the first build that only returns the
        // stored instance.
        CurrentUserDao session = component.getMapDao();

        UserRepositoryImpl users = component.userProvider.get();

        component.timeModule.getClass();

        // CoroutineScope() adds a new Job because the default dispatcher context carries none, so
        // cancelling this scope affects only this repository's work.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());

        return new NotificationRepository(api, dao, session, users, scope);
    }

    /**
     * Same recipe as getSyncRepository but with the product-group DAO; the DAO comes first, then
     * the API client, refresh times and clock.
     */
    public static ProductGroupRepository getVehicleRepository(AppComponent component) {
        AppDatabase database = component.getDatabase();
        component.databaseModule.getClass();
        ProductGroupDao dao = database.getProductGroupDao();
        Objects.requireNonNull(dao);

        ApiClient api = (ApiClient) component.resultMapperProvider.get();

        return new ProductGroupRepository(dao, api, component.refreshHistoryRepository(),
                ModuleProviders.provideClock(component.timeModule));
    }

    /**
     * Builds the recent-search syncer from the dispatcher derived from dispatcherModule, the API
     * client, the recent-search DAO and the asset DAO of the same database. The DAO is cast to
     * AssetLinkDao_Impl, which throws ClassCastException if getRecentSearchDao returns any other
     * implementation.
     */
    public static RecentSearchSyncer getUserRepository(AppComponent component) {
        kotlinx.coroutines.scheduling.e_2 dispatcher = ModuleProviders.provideDispatcher(component.dispatcherModule);
        ApiClient api = (ApiClient) component.resultMapperProvider.get();
        AppDatabase database = component.getDatabase();
        component.databaseModule.getClass();
        AssetLinkDao dao = database.getRecentSearchDao();
        Objects.requireNonNull(dao);
        // The syncer clears the table through the generated DAO's own deletion adapter.
        return new RecentSearchSyncer(
                dispatcher,
                api,
                (app.assets.AssetLinkDao_Impl) dao,
                database.getAssetDao());
    }

    /**
     * Unlike the other list repositories, the site repository receives the database object itself
     * beside its DAO.
     */
    public static SiteRepository getTripRepository(AppComponent component) {
        AppDatabase database = component.getDatabase();
        component.databaseModule.getClass();
        SiteDao dao = database.getSiteDao();
        Objects.requireNonNull(dao);
        return new SiteRepository(
                dao,
                database,
                (ApiClient) component.resultMapperProvider.get(),
                component.refreshHistoryRepository(),
                ModuleProviders.provideClock(component.timeModule));
    }

    /**
     * Builds a new UserRepositoryImpl on each call from the API client, the current-user DAO, the
     * location DAO from getPermissionDao, the index-0 AuthManager and a default-dispatcher scope
     * made here.
     */
    public static UserRepositoryImpl getAlertRepository(AppComponent component) {
        ApiClient api = (ApiClient) component.resultMapperProvider.get();
        CurrentUserDao session = component.getMapDao();
        AppDatabase database = component.getDatabase();
        component.databaseModule.getClass();
        LocationDao dao = database.getPermissionDao();
        Objects.requireNonNull(dao);
        AuthManager sessionManager = (AuthManager) component.sessionProvider.get();

        component.timeModule.getClass();

        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());

        return new UserRepositoryImpl(api, session, dao, sessionManager, scope);
    }

    /**
     * Returns the process-wide AppDatabase, building it on first use. The context and module null
     * checks run on every call, even once the instance exists.
     */
    public final AppDatabase getDatabase() {
        Logger2 databaseModule = this.databaseModule;
        Context context = appModule.context;
        Objects.requireNonNull(context);
        databaseModule.getClass();
        // Lazily builds the shared database instance on first use.
        if (AppDatabase.instance == null) {
            // The outer test skips the lock once the instance exists. The inner test stops a
            // thread that waited on the lock from building a second database after another thread
            // already built one.
            synchronized (AppDatabase.class) {
                if (AppDatabase.instance == null) {
                    // The application context is used so the long-lived database does not keep an
                    // activity or other short-lived context alive.
                    Context applicationContext = context.getApplicationContext();
                    u3_2.H("context.applicationContext", applicationContext);
                    AppDatabase.instance = DatabaseFactory.create(applicationContext);
                }
            }
        }
        // Read again after the block so a caller that skipped the lock still returns the instance
        // another thread stored.
        AppDatabase instance = AppDatabase.instance;
        u3_2.F(instance);
        return instance;
    }

    /**
     * Shared by getDeviceRepository and getAlertRepository to get the current-user DAO from the
     * same database.
     */
    public final CurrentUserDao getMapDao() {
        AppDatabase database = this.getDatabase();
        this.databaseModule.getClass();
        CurrentUserDao dao = database.getCurrentUserDao();
        Objects.requireNonNull(dao);
        return dao;
    }

    /**
     * Reads the API base URL from string resources on each call; baseUrl forwards here.
     */
    public final String getBaseUrl() {
        Context context = this.appModule.context;
        Objects.requireNonNull(context);
        this.timeModule.getClass();

        String string = context.getString(R.string.livelink_api_base_url);
        u3_2.H("context.getString(R.string.livelink_api_base_url)", string);
        return string;
    }

    /**
     * Builds a new OkHttpClient on each call, so each caller gets its own connection pool. The
     * index-6 interceptor is added as an application interceptor, which OkHttp runs once per call,
     * not once per redirect.
     */
    public final OkHttpClient createHttpClient() {
        ApiCallInterceptor interceptor = (ApiCallInterceptor) this.interceptorProvider.get();

        // Read and write timeouts are 60 seconds; the connect timeout keeps the builder's default.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).followRedirects(true)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS).build();

        Objects.requireNonNull(client);
        return client;
    }

    /**
     * Builds an AppRepository from the case repository at index 55, the asset repository at 17,
     * the notification repository at 8, the user repository at 9 and the API client.
     */
    public static app.repository.AppRepository getRouteRepository(AppComponent component) {
        return new app.repository.AppRepository(
                component.contractRepositoryProvider.get(),
                component.bookingRepositoryProvider.get(),
                component.notificationsRepositoryProvider.get(),
                component.userProvider.get(),
                (ApiClient) component.resultMapperProvider.get());
    }

    /** Hilt's fragment-context flag: no module disables the fix (what Hilt's generated component answers). */
    @Override
    public final java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    /** Everything that holds the signed-in user's data; each is emptied on sign-out. */
    public final java.util.Set<app.data.source.ClearableRepository> clearableRepositories() {
        // LinkedHashSet keeps insertion order, so a caller iterating the set reaches the user
        // repository first and the maintenance repository last. If two providers return the same
        // object, it appears once.
        java.util.Set<app.data.source.ClearableRepository> set = new java.util.LinkedHashSet<>();
        set.add(this.userProvider.get());
        set.add(this.bookingRepositoryProvider.get());
        // The only entry built new on each call, from the index-5 API wrapper and the shared
        // database.
        set.add(new app.repository.AssetFlowRepository(this.userApi.get(), getDatabase()));
        set.add(this.fleetGroupRepositoryProvider.get());
        set.add(this.assetFilterRepositoryProvider.get());
        set.add(this.billingRepositoryProvider.get());
        set.add(this.maintenanceRepositoryProvider.get());
        // The returned set rejects adds and removes, but the repositories in it are the live
        // objects.
        return java.util.Collections.unmodifiableSet(set);
    }

    /** The base URL under the name the generated view model factories call. */
    public final String baseUrl() {
        return getBaseUrl();
    }

    /** The refresh times of the synced lists, kept in the app's data store. */
    public final app.repository.RefreshHistoryTimes refreshHistoryRepository() {
        // Makes a new wrapper on each call around the DataStore from the index-21 provider.
        return new app.repository.RefreshHistoryTimes(this.historyProvider.get());
    }

    public final NotificationRepository getNotificationRepository() {
        // Builds a new repository on each call instead of reading notificationsRepositoryProvider
        // at index 8.
        return getDeviceRepository(this);
    }

    public final UserRepositoryImpl getUserRepository() {
        // Builds a new repository on each call instead of reading userProvider at index 9.
        return getAlertRepository(this);
    }

    public final PushRepository pushRepository() {
        // Unlike its neighbours, this reads the index-3 provider instead of constructing an
        // object.
        return this.tokenProvider.get();
    }

    public final SiteRepository siteRepository() {
        // Builds a new SiteRepository on each call instead of reading billingRepositoryProvider at
        // index 34.
        return getTripRepository(this);
    }

    public final VersionPreferences versionPreferences() {
        // Creates a new VersionPreferences over the application context on each call.
        return new VersionPreferences(this.appModule.context);
    }
}
