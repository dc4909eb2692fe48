/*
 * Maps an integer index to the construction of one app dependency, so a single Provider class can
 * stand for many bindings of AppComponent. Each ProviderFactory holds the component and a fixed
 * index, and get() switches on that index. A branch either builds an object from component parts,
 * Android resources and system services, or forwards to another provider or accessor on the
 * component. Branches that need a Context read it from applicationContextModule and check it for
 * null first. Several branches chain through the component: index 5 pulls the component's gson and
 * HTTP client, and index 44 pulls the app-version repository and the update manager.
 */
package app.injection

import android.app.DownloadManager
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.enums.AlertType
import com.jaldevik.jcblivelink.data.enums.CaseListSearchFilterField
import com.jaldevik.jcblivelink.data.enums.CaseListSearchFilterMatch
import com.jaldevik.jcblivelink.data.enums.CaseListSortOrder
import com.jaldevik.jcblivelink.data.enums.CaseSeverity
import com.jaldevik.jcblivelink.data.enums.CaseStatusTimeSlot
import com.jaldevik.jcblivelink.data.enums.CaseStatusType
import com.jaldevik.jcblivelink.data.enums.NotificationType
import com.jaldevik.jcblivelink.data.enums.ScheduleContextStatus
import com.jaldevik.jcblivelink.data.enums.ScheduleContextType
import com.jaldevik.jcblivelink.data.models.GeofenceEventType
import api.ApiCallInterceptor
import api.ApiCallWrapper
import api.LiveLinkApi
import app.content.AnalyticsTracker2
import app.content.LocaleConfig
import app.content.NoOpUpdateController
import app.content.PlayAppUpdatesManager
import app.credentials.CredentialRepository
import androidx.datastore.dataStoreFile
import app.di.base.Logger2
import app.io.ModuleProviders
import app.json.SystemValueEnumAdapter
import app.network.ConverterFactory
import app.network.InstantGsonTypeAdapter
import app.proto.ProtoSerializer
import app.push.PushRepository
import app.repository.ApiSyncAction
import app.repository.AppVersionChecker
import app.repository.AssetFlowRepository
import app.repository.AssetRepository2
import app.repository.CaseListStateHolder
import app.repository.AssetRepository
import app.repository.DepotRepository
import app.repository.GeofenceRepository
import app.repository.LocationSharingLinksRepository
import app.repository.MaintenanceRepositoryImpl
import app.repository.MapRepository
import app.repository.OemRepositoryImpl
import app.repository.What3WordsConverter
import app.ui.cases.SystemValueSource
import app.webview.BaseWebViewClient
import app.webview.LiveLinkWebViewClient
import app.what3words.What3WordsClient
import java.time.Instant
import javax.inject.Provider
import kotlin.reflect.KClass
import kotlinx.coroutines.MainScope
import pd.NavigationMenuBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the dependency bound to [providerIndex] each time [get] is called.
 */
class ProviderFactory(
    private val component: AppComponent,
    private val providerIndex: Int
) : Provider<Any> {
        /**
         * Every call builds a fresh instance or delegates to another component provider; any
         * caching lives in those providers, not here. An index outside 0..59 throws AssertionError
         * carrying the index.
         */
        override fun get(): Any {
            // Branch order carries no meaning: each constant appears once, so a when over an Int
            // picks the single match wherever it sits. Indices with no branch, such as 14 to 16,
            // reach else.
            return when (this.providerIndex) {
                0 -> {
                    val context = this.component.applicationContextModule.context
                    // Throws IllegalArgumentException when the context is null and smart-casts it
                    // to non-null for the reads below; the same guard recurs in the other context
                    // branches.
                    requireNotNull(context)
                    val oktaClientId = context.getString(R.string.okta_client_id)
                    // The four sign-in resources are checked in order and the first empty one
                    // aborts with IllegalStateException, so CredentialRepository is built only
                    // when all four strings are non-empty.
                    if (oktaClientId.isEmpty()) {
                        throw IllegalStateException(
                            "Please set the okta client ID by adding a string resource with the name `okta_client_id`"
                        )
                    }

                    val oktaConfigUrl = context.getString(R.string.okta_config_url)
                    if (oktaConfigUrl.isEmpty()) {
                        throw IllegalStateException(
                            "Please set the okta config URL by adding a string resource with the name `okta_config_url_id`"
                        )
                    }

                    val oktaRedirectUrl = context.getString(R.string.okta_sign_in_redirect_url)
                    if (oktaRedirectUrl.isEmpty()) {
                        throw IllegalStateException(
                            "Please set the okta redirect URL by adding a string resource with the name `okta_redirect_url`"
                        )
                    }

                    val oktaSignOutRedirectUrl = context.getString(R.string.okta_sign_out_redirect_url)
                    if (oktaSignOutRedirectUrl.isEmpty()) {
                        throw IllegalStateException(
                            "Please set the okta redirect URL by adding a string resource with the name `okta_redirect_url`"
                        )
                    }
                    CredentialRepository(context, oktaClientId, oktaConfigUrl, oktaRedirectUrl, oktaSignOutRedirectUrl)
                }

                // MainScope combines a SupervisorJob with Dispatchers.Main, so one failing child
                // does not cancel its siblings; each call returns a new scope that is cancelled
                // separately.
                1 -> MainScope()

                2 -> {
                    val context = this.component.applicationContextModule.context
                    requireNotNull(context)
                    AnalyticsTracker2(context)
                }
                // The dispatcher comes from dispatcherModule through ModuleProviders, so the
                // repository's threading is set by that module; the other four arguments are read
                // from the component at call time.
                3 -> PushRepository(
                    this.component.userApi.get(),
                    this.component.getMapDao(),
                    ModuleProviders.provideDispatcher(this.component.dispatcherModule),
                    this.component.notificationsRepositoryProvider.get(),
                    this.component.sessionProvider.get()
                )
                // Index 4 hands out the component's liveLinkAppApi, whose own factory is index 5.
                4 -> this.component.liveLinkAppApi.get()

                5 -> {
                    val it = this.component.applicationContextModule.context
                    requireNotNull(it)
                    // The client comes straight from createHttpClient, the same call that index 50
                    // returns on its own.
                    val httpClient = this.component.createHttpClient()
                    val gson = this.component.gson.get()
                    // Retrofit asks converter factories in the order they are added, so
                    // ConverterFactory gets the first chance at each body type and Gson, which
                    // accepts any type, acts as the fallback. Reversing the two lines would leave
                    // ConverterFactory unused for every type Gson can handle.
                    val client = Retrofit.Builder()
                        .baseUrl(it.getString(R.string.livelink_api_base_url))
                        .client(httpClient)
                        .addConverterFactory(ConverterFactory())
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build()
                        .create(LiveLinkApi::class.java)
                    // Callers receive the wrapper, not the bare LiveLinkApi proxy that Retrofit
                    // created.
                    ApiCallWrapper(client)
                }

                6 -> {
                    val context = this.component.applicationContextModule.context
                    requireNotNull(context)
                    val auth = this.component.sessionProvider.get()
                    // PackageInfo.versionName may be null, so it falls back to an empty string.
                    // That string fills the format argument of custom_user_agent; a version of 3.2
                    // yields the template with 3.2 put in.
                    val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
                    val userAgent = context.getString(R.string.custom_user_agent, versionName)
                    ApiCallInterceptor(userAgent, auth)
                }

                7 -> {
                    // Instant gets its own adapter because Gson has no built-in mapping for
                    // java.time types.
                    val gsonBuilder = GsonBuilder()
                        .registerTypeAdapter(Instant::class.java, InstantGsonTypeAdapter())
                    // Each enum is read and written by its system value.
                    listOf<KClass<out SystemValueSource>>(
                        CaseStatusType::class, CaseStatusTimeSlot::class, GeofenceEventType::class,
                        AlertType::class, NotificationType::class, CaseSeverity::class,
                        ScheduleContextStatus::class, ScheduleContextType::class,
                        CaseListSearchFilterField::class, CaseListSortOrder::class,
                        CaseListSearchFilterMatch::class
                    ).forEach { registerEnumAdapter(gsonBuilder, it) }
                    // All adapters must be registered before create(), since the Gson it returns
                    // is immutable and ignores later changes to the builder.
                    gsonBuilder.create()
                }

                8 -> this.component.getNotificationRepository()
                9 -> this.component.getUserRepository()
                // Reads the current user from userProvider each time a builder is made.
                10 -> NavigationMenuBuilder(this.component.userProvider.get())

                // Same construction as index 2: a fresh AnalyticsTracker2 per call, with nothing
                // shared between the two indices.
                11 -> {
                    val context = this.component.applicationContextModule.context
                    requireNotNull(context)
                    AnalyticsTracker2(context)
                }

                17 -> {
                    val database = this.component.getDatabase()
                    // A new What3Words client and converter are built inline for every repository,
                    // with the API key read from the w3w_api_key resource and the context read
                    // directly from applicationContextModule.
                    AssetRepository(
                        this.component.userApi.get(),
                        database.getAssetDao(),
                        database.getAlertDao(),
                        this.component.userProvider.get(),
                        What3WordsConverter(
                            ModuleProviders.provideDispatcher(this.component.dispatcherModule),
                            What3WordsClient(
                                this.component.applicationContextModule.context,
                                this.component.applicationContextModule.context.getString(R.string.w3w_api_key)
                            )
                        ),
                        this.component.refreshHistoryRepository(),
                        database.getMajorComponentDao(),
                        database.getOrderPartDao(),
                        this.component.getBaseUrl(),
                        this.component.applicationScope.get(),
                        ModuleProviders.provideClock(this.component.timeModule)
                    )
                }

                21 -> {
                    val context = this.component.applicationContextModule.context
                    requireNotNull(context)
                    // produceFile runs lazily, so refresh_history.pb under the app's datastore
                    // directory is resolved only when the store is first used.
                    // ProtoSerializer.INSTANCE reads and writes the file's contents.
                    DataStoreFactory.create(
                        serializer = ProtoSerializer.INSTANCE,
                        produceFile = { context.dataStoreFile("refresh_history.pb") }
                    )
                }

                30 -> {
                    val context = this.component.applicationContextModule.context
                    requireNotNull(context)
                    // Android returns the same SharedPreferences object for a given name within a
                    // process, so every MapRepository made here shares the private Mapbox
                    // preferences.
                    MapRepository(context.getSharedPreferences("Mapbox", Context.MODE_PRIVATE))
                }

                // The database DAO, API, refresh history and clock are all taken fresh from the
                // component on each call.
                33 -> OemRepositoryImpl(
                    this.component.getDatabase().getOemDao(),
                    this.component.userApi.get(),
                    this.component.refreshHistoryRepository(),
                    ModuleProviders.provideClock(this.component.timeModule)
                )

                34 -> this.component.siteRepository()
                35 -> MaintenanceRepositoryImpl(this.component.liveLinkAppApi.get(), this.component.getBaseUrl())
                38 -> LocationSharingLinksRepository(this.component.userApi.get(), this.component.getBaseUrl())

                40 -> {
                    val context = this.component.applicationContextModule.context
                    requireNotNull(context)
                    // The cast fails if the system returns no DownloadManager.
                    context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                }

                41 -> DepotRepository(this.component.userApi.get())

                43 -> GeofenceRepository(
                    this.component.userApi.get(),
                    this.component.bookingRepositoryProvider.get(),
                    this.component.fleetRepositoryProvider.get(),
                    this.component.getBaseUrl()
                )

                44 -> {
                    val it = this.component.applicationContextModule.context
                    requireNotNull(it)
                    // Both dependencies are fetched before the check, so they are built even when
                    // NoOpUpdateController is the result.
                    val appVersionRepo = this.component.appVersionRepository.get()
                    val updateManager = this.component.updateManager.get()
                    val forcedUpdatesEnabled = it.resources.getBoolean(R.bool.forced_updates_enabled)
                    // 0 is ConnectionResult.SUCCESS. Any other code, such as Play services
                    // missing, disabled or out of date, counts as unavailable.
                    val googlePlayServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(it) == 0
                    // Forced updates need both the feature flag and Google Play services
                    if (forcedUpdatesEnabled && googlePlayServicesAvailable) {
                        // The update manager is used only when the resource flag is on and Play
                        // services works, since AppUpdateManager depends on Play. In every other
                        // case NoOpUpdateController is used, so callers never need to check either
                        // condition.
                        PlayAppUpdatesManager(appVersionRepo, updateManager)
                    } else {
                        NoOpUpdateController()
                    }
                }

                46 -> {
                    val context = this.component.applicationContextModule.context
                    requireNotNull(context)
                    // Builds the Play Core update manager from the application context on each
                    // call.
                    AppUpdateManagerFactory.create(context)
                }

                // Each call returns a new WebView client, with nothing taken from the component.
                12 -> LiveLinkWebViewClient()
                13 -> BaseWebViewClient()

                // The sync actions run after sign-in; each is built new, as are 22 and 47 here.
                22 -> ApiSyncAction(this.component.userApi.get())

                // Logger2 is passed by name as a value, so it is a singleton object that every
                // holder shares.
                23 -> CaseListStateHolder(Logger2)

                27 -> AssetFlowRepository(this.component.userApi.get(), this.component.getDatabase())

                39 -> AssetRepository2(this.component.userApi.get(), this.component.getBaseUrl())

                45 -> AppVersionChecker(this.component.userApi.get(), this.component.versionPreferences())

                47 -> ApiSyncAction(this.component.userApi.get())

                // Indices 48 and 51 to 54 go through static accessors on AppComponent that take
                // the component as an argument, unlike the instance calls elsewhere.
                48 -> AppComponent.getSyncRepository(this.component)
                49 -> LocaleConfig(this.component.applicationContextModule.context)
                50 -> this.component.createHttpClient()
                51 -> AppComponent.getVehicleRepository(this.component)
                52 -> AppComponent.getAccessTokenHolder(this.component)
                53 -> AppComponent.getUserRepository(this.component)
                54 -> AppComponent.getRouteRepository(this.component)
                // The fully qualified names stand in for imports. CaseRepository receives the same
                // Logger2 object as index 23.
                55 -> app.repository.CaseRepository(this.component.userApi.get(), this.component.getDatabase(), Logger2)
                56 -> javascript.JavascriptWebInterface()
                57 -> app.data.source.ModifyCaseRepository(this.component.userApi.get())
                58 -> source.EscalateCaseRepo(this.component.userApi.get())
                59 -> repository.OperatorChecksRepository(this.component.userApi.get())
                else -> throw AssertionError(this.providerIndex)
            }
        }

    /**
     * Binds the adapter to the exact enum class. Gson's registerTypeAdapter does not cover
     * subtypes, so each enum in index 7's list needs its own call. The type parameter ties the
     * KClass handed to SystemValueEnumAdapter to that same class.
     */
    private fun <T : SystemValueSource> registerEnumAdapter(builder: GsonBuilder, enumClass: KClass<T>) {
        builder.registerTypeAdapter(enumClass.java, SystemValueEnumAdapter(enumClass))
    }
}
