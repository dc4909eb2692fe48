package app.injection;

import android.content.Context;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.database.AppDatabase;

import app.assets.CurrentUserDao;
import dao.FuelTypeDao;
import app.assets.LocationDao;
import app.assets.NotificationCountDao;
import app.assets.ProductGroupDao;
import dao.RecentSearchDao;
import dao.SettingsDao;
import dao.SiteDao;

import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.n0_2;

import config.Module;
import concurrency.CoroutineScopes;
import inject.Provider;
import modules.ContextModule;
import modules.ModuleProviders;
import storage.DatabaseFactory;
import app.device.BindingUtils;

import okhttp3.OkHttpClient;

import api.ApiCallInterceptor;
import api.ApiClient;
import network.ApiModule;

import app.repository.AppRepository;
import app.repository.FuelTypeRepositoryImpl;
import app.repository.NotificationRepository;
import app.repository.ProductGroupRepository;
import app.repository.RecentSearchSyncer;
import app.repository.ReverseGeocodeSource;
import app.repository.SiteRepository;
import app.repository.UserRepositoryImpl;

import source.BookingSource;
import app.data.source.CaseRepository;
import source.DispatcherSource;
import source.RouteSource;
import source.ZoneSource;

import app.shared.AuthManager;

/**
 * Application-wide graph. Singleton bindings are held as providers built once in the constructor,
 * and the static factory methods below build the repositories from them and from the shared
 * database.
 */
public final class AppComponent extends AppComponentBase {
    public final ContextModule appModule;

    public final ApiModule apiModule;

    public final Module coroutineModule;

    public final Module dispatcherModule;

    public final Module databaseModule;

    public final Module timeModule;

    public final Module workerModule;

    public final AppComponent self = this;

    public Provider sessionProvider;

    public Provider scopeProvider;

    public Provider tokenProvider;

    public Provider assetProvider;

    public Provider resultMapperProvider;

    public Provider userProvider;

    public Provider interceptorProvider;

    public Provider settingsProvider;

    public Provider routeProvider;

    public Provider dispatcherProvider;

    public Provider mapProvider;

    public Provider routeCacheProvider;

    public Provider tripProvider;

    public Provider vehicleProvider;

    public Provider profileProvider;

    public Provider reportProvider;

    public Provider bookingProvider;

    public Provider notificationProvider;

    public Provider alertProvider;

    public Provider reminderProvider;

    public Provider zoneProvider;

    public Provider authProvider;

    public Provider contractProvider;

    public Provider invoiceProvider;

    public Provider fleetProvider;

    public Provider historyProvider;

    public Provider paymentProvider;

    public Provider driverProvider;

    public Provider jobProvider;

    public Provider cartProvider;

    public Provider quoteProvider;

    public Provider orderProvider;

    public Provider shipmentProvider;

    public Provider inventoryProvider;

    public Provider catalogProvider;

    public Provider locationProvider;

    public Provider discountProvider;

    public Provider walletProvider;

    public Provider couponProvider;

    public Provider ledgerProvider;

    public Provider taxProvider;

    public Provider billingProvider;

    public Provider planProvider;

    public Provider subscriptionProvider;

    public Provider localeProvider;

    public Provider quotaProvider;

    public Provider regionProvider;

    public Provider themeProvider;

    public Provider featureFlagProvider;

    public AppComponent(final ApiModule apiModule, final Module timeModule,
            final ContextModule appModule, final Module dispatcherModule, final Module coroutineModule,
            final Module databaseModule, final Module workerModule) {
        this.appModule = appModule;
        this.timeModule = timeModule;
        this.apiModule = apiModule;
        this.databaseModule = databaseModule;
        this.dispatcherModule = dispatcherModule;
        this.workerModule = workerModule;
        this.coroutineModule = coroutineModule;
        // Each provider is keyed by an index, not by field order. The fields are assigned out of
        // order here, so a new binding needs its own unused index; reusing one would make two
        // fields serve the same object.
        this.sessionProvider = SingletonProviders.create(this, 0);
        this.scopeProvider = SingletonProviders.create(this, 1);
        this.assetProvider = SingletonProviders.create(this, 2);
        this.interceptorProvider = SingletonProviders.create(this, 6);
        this.settingsProvider = SingletonProviders.create(this, 7);
        this.userProvider = SingletonProviders.create(this, 5);
        this.resultMapperProvider = SingletonProviders.create(this, 4);
        this.dispatcherProvider = SingletonProviders.create(this, 9);
        this.routeProvider = SingletonProviders.create(this, 8);
        // Index 3 is assigned after 8 and 9. Order of assignment does not matter, because a
        // provider only resolves its target when get() is called.
        this.tokenProvider = SingletonProviders.create(this, 3);
        this.mapProvider = SingletonProviders.create(this, 10);
        this.routeCacheProvider = SingletonProviders.create(this, 11);
        this.tripProvider = SingletonProviders.create(this, 12);
        this.vehicleProvider = SingletonProviders.create(this, 13);
        this.profileProvider = SingletonProviders.create(this, 14);
        this.reportProvider = SingletonProviders.create(this, 15);
        this.reminderProvider = SingletonProviders.create(this, 19);
        this.alertProvider = SingletonProviders.create(this, 18);
        this.authProvider = SingletonProviders.create(this, 21);
        this.zoneProvider = SingletonProviders.create(this, 20);
        this.notificationProvider = SingletonProviders.create(this, 17);
        this.bookingProvider = SingletonProviders.create(this, 16);
        this.contractProvider = SingletonProviders.create(this, 22);
        this.invoiceProvider = SingletonProviders.create(this, 23);
        this.paymentProvider = SingletonProviders.create(this, 26);
        this.historyProvider = SingletonProviders.create(this, 25);
        this.fleetProvider = SingletonProviders.create(this, 24);
        this.driverProvider = SingletonProviders.create(this, 27);
        this.jobProvider = SingletonProviders.create(this, 28);
        this.quoteProvider = SingletonProviders.create(this, 30);
        this.cartProvider = SingletonProviders.create(this, 29);
        this.orderProvider = SingletonProviders.create(this, 31);
        this.shipmentProvider = SingletonProviders.create(this, 32);
        this.inventoryProvider = SingletonProviders.create(this, 33);
        this.catalogProvider = SingletonProviders.create(this, 34);
        this.locationProvider = SingletonProviders.create(this, 35);
        this.discountProvider = SingletonProviders.create(this, 36);
        this.couponProvider = SingletonProviders.create(this, 38);
        this.walletProvider = SingletonProviders.create(this, 37);
        this.ledgerProvider = SingletonProviders.create(this, 39);
        this.taxProvider = SingletonProviders.create(this, 40);
        this.billingProvider = SingletonProviders.create(this, 41);
        this.subscriptionProvider = SingletonProviders.create(this, 43);
        this.planProvider = SingletonProviders.create(this, 42);
        this.quotaProvider = SingletonProviders.create(this, 45);
        this.regionProvider = SingletonProviders.create(this, 46);
        this.localeProvider = SingletonProviders.create(this, 44);
        this.themeProvider = SingletonProviders.create(this, 47);
        this.featureFlagProvider = SingletonProviders.create(this, 48);
    }

    /**
     * Builds a new repository on every call. The clock comes from timeModule and the DAO from the
     * shared database.
     */
    public static FuelTypeRepositoryImpl getSyncRepository(AppComponent component) {
        AppDatabase database = component.getDatabase();
        // Calling getClass() on the module only dereferences it, so a null module fails here with
        // a NullPointerException.
        component.databaseModule.getClass();
        FuelTypeDao dao = database.fuelTypeDao();
        // A null DAO is rejected here so that the repository never holds a null.
        BindingUtils.checkNotNull(dao);
        return new FuelTypeRepositoryImpl(
                dao,
                (ApiClient) component.resultMapperProvider.get(),
                (ZoneSource) component.zoneProvider.get(),
                ModuleProviders.provideClock(component.timeModule));
    }

    /**
     * Reads the access token from string resources each time it is called. The call on the next
     * line names the expression being checked, so a failure message points to that resource
     * lookup.
     */
    public static ReverseGeocodeSource getAccessTokenHolder(AppComponent component) {
        Context context = component.appModule.context;
        BindingUtils.checkNotNull(context);
        component.timeModule.getClass();
        String string = context.getString(R.string.mapbox_access_token);
        u3_2.H("context.getString(R.string.mapbox_access_token)", string);
        return new ReverseGeocodeSource(string);
    }

    /**
     * The casts assume each indexed provider yields exactly that type. Swapping indices would fail
     * with ClassCastException at call time, not at construction.
     */
    public static AppRepository getRouteRepository(AppComponent component) {
        return new AppRepository(
                (CaseRepository) component.contractProvider.get(),
                (BookingSource) component.bookingProvider.get(),
                (RouteSource) component.routeProvider.get(),
                (DispatcherSource) component.dispatcherProvider.get(),
                (ApiClient) component.resultMapperProvider.get());
    }

    public static NotificationRepository getDeviceRepository(AppComponent component) {
        ApiClient api = (ApiClient) component.resultMapperProvider.get();
        AppDatabase database = component.getDatabase();
        component.databaseModule.getClass();
        NotificationCountDao dao = database.notificationCountDao();
        BindingUtils.checkNotNull(dao);

        CurrentUserDao session = component.getMapDao();

        DispatcherSource dispatchers = (DispatcherSource) component.dispatcherProvider.get();

        component.timeModule.getClass();

        // A fresh scope is made per call, so each repository built here owns its own coroutine
        // lifetime rather than sharing scopeProvider.
        kotlinx.coroutines.internal.d_2 scope = CoroutineScopes.create(n0_2.b);

        return new NotificationRepository(api, dao, session, dispatchers, scope);
    }

    public static ProductGroupRepository getVehicleRepository(AppComponent component) {
        AppDatabase database = component.getDatabase();
        component.databaseModule.getClass();
        ProductGroupDao dao = database.productGroupDao();
        BindingUtils.checkNotNull(dao);

        ApiClient api = (ApiClient) component.resultMapperProvider.get();

        return new ProductGroupRepository(dao, api, (ZoneSource) component.zoneProvider.get(),
                ModuleProviders.provideClock(component.timeModule));
    }

    public static RecentSearchSyncer getUserRepository(AppComponent component) {
        // Uses the dispatcher from dispatcherModule, unlike the other repositories, which take
        // their threading from providers or new scopes.
        kotlinx.coroutines.scheduling.e_2 dispatcher = ModuleProviders.provideDispatcher(component.dispatcherModule);
        ApiClient api = (ApiClient) component.resultMapperProvider.get();
        AppDatabase database = component.getDatabase();
        component.databaseModule.getClass();
        RecentSearchDao dao = database.recentSearchDao();
        BindingUtils.checkNotNull(dao);
        return new RecentSearchSyncer(
                dispatcher,
                api,
                dao,
                component.getSettingsDao());
    }

    public static SiteRepository getTripRepository(AppComponent component) {
        AppDatabase database = component.getDatabase();
        component.databaseModule.getClass();
        SiteDao dao = database.siteDao();
        BindingUtils.checkNotNull(dao);
        return new SiteRepository(
                dao,
                component.getSettingsDao(),
                (ApiClient) component.resultMapperProvider.get(),
                (ZoneSource) component.zoneProvider.get(),
                ModuleProviders.provideClock(component.timeModule));
    }

    /**
     * Takes the session from sessionProvider as well as the current-user DAO, so both must be
     * resolvable before this runs.
     */
    public static UserRepositoryImpl getAlertRepository(AppComponent component) {
        ApiClient api = (ApiClient) component.resultMapperProvider.get();
        CurrentUserDao session = component.getMapDao();
        AppDatabase database = component.getDatabase();
        component.databaseModule.getClass();
        LocationDao dao = database.locationDao();
        BindingUtils.checkNotNull(dao);
        AuthManager sessionManager = (AuthManager) component.sessionProvider.get();

        component.timeModule.getClass();

        // This scope is separate from the one made for NotificationRepository; cancelling one does
        // not cancel the other.
        kotlinx.coroutines.internal.d_2 scope = CoroutineScopes.create(n0_2.b);

        return new UserRepositoryImpl(api, session, dao, sessionManager, scope);
    }

    /**
     * Every DAO accessor goes through here, so all DAOs come from a single database instance for
     * the whole process.
     */
    public final AppDatabase getDatabase() {
        Module databaseModule = this.databaseModule;
        Context context = appModule.context;
        BindingUtils.checkNotNull(context);
        databaseModule.getClass();
        // Lazily builds the shared database instance on first use.
        if (AppDatabase.instance == null) {
            // Double-checked locking: the outer null test skips the lock once the instance exists,
            // and the inner test stops two threads that both passed the outer test from building
            // two databases.
            synchronized (AppDatabase.class) {
                if (AppDatabase.instance == null) {
                    // The application context is used so that the static instance does not keep an
                    // activity or another short-lived context alive.
                    Context applicationContext = context.getApplicationContext();
                    u3_2.H("context.applicationContext", applicationContext);
                    AppDatabase.instance = DatabaseFactory.create(applicationContext);
                }
            }
        }
        AppDatabase instance = AppDatabase.instance;
        // Asserts the instance is non-null before returning; after the block above it is always
        // set, unless DatabaseFactory.create returned null.
        u3_2.F(instance);
        return instance;
    }

    public final SettingsDao getSettingsDao() {
        AppDatabase database = this.getDatabase();
        this.databaseModule.getClass();
        SettingsDao dao = database.settingsDao();
        BindingUtils.checkNotNull(dao);
        return dao;
    }

    public final CurrentUserDao getMapDao() {
        AppDatabase database = this.getDatabase();
        this.databaseModule.getClass();
        CurrentUserDao dao = database.currentUserDao();
        BindingUtils.checkNotNull(dao);
        return dao;
    }

    /**
     * Read from resources on every call, so the URL is fixed per build and cannot change at
     * runtime.
     */
    public final String getBaseUrl() {
        Context context = this.appModule.context;
        BindingUtils.checkNotNull(context);
        this.timeModule.getClass();

        String string = context.getString(R.string.livelink_api_base_url);
        u3_2.H("context.getString(R.string.livelink_api_base_url)", string);
        return string;
    }

    /**
     * Each call builds a new client. The interceptor, however, is the shared singleton from index
     * 6.
     */
    public final OkHttpClient createHttpClient() {
        ApiCallInterceptor interceptor = (ApiCallInterceptor) this.interceptorProvider.get();
        this.apiModule.getClass();

        // Redirects are followed, and reads and writes each time out after 60 seconds; connect
        // timeout keeps the OkHttp default.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).followRedirects(true)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS).build();

        BindingUtils.checkNotNull(client);
        return client;
    }
}
