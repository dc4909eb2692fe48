package app.injection

import android.app.DownloadManager
import android.graphics.drawable.PictureDrawable
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import com.bumptech.glide.Glide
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
import api.ApiClient
import api.LiveLinkApi
import app.content.AnalyticsTracker
import app.content.AnalyticsTracker2
import app.content.AppUpdateController
import app.content.NoOpUpdateController
import app.credentials.CredentialRepository
import app.data.source.AppVersionRepository
import app.data.source.CaseRepository
import app.data.source.FlowStepB
import app.data.source.FlowStepD0
import app.data.source.FlowStepP
import app.data.source.FlowStepX
import app.data.source.FlowStepZ
import app.data.source.LocationSharingLinksSource
import app.data.source.OperatorChecksApi
import app.datastore.ContextFileProducer
import app.device.BindingUtils
import app.di.base.Logger2
import app.glide.auth.AppRequestManager
import app.glide.auth.SvgSoftwareLayerSetter
import app.image.loader.SharedHelpers
import app.inject.Provider
import app.modules.ModuleFactories
import app.network.ConverterFactory
import app.network.InstantGsonTypeAdapter
import app.proto.ProtoSerializer
import app.provider.ProviderRepository
import app.push.PushRepository
import app.repository.ApiSyncAction
import app.repository.AppVersionChecker
import app.repository.AssetFlowRepository
import app.repository.AssetRepository
import app.repository.AssetRepository2
import app.repository.CaseImagesRepository
import app.repository.CaseImagesService
import app.repository.CaseListStateHolder
import app.repository.DepotRepository
import app.repository.GeofenceRepository
import app.repository.LocationSharingLinksRepository
import app.repository.MaintenanceRepositoryImpl
import app.repository.MapRepository
import app.repository.OemRepositoryImpl
import app.repository.RefreshHistoryTimes
import app.repository.VersionPreferences
import app.repository.What3WordsConverter
import app.shared.AuthManager
import app.util.ChipHelper
import app.webview.BaseWebViewClient
import app.webview.LiveLinkWebViewClient
import app.what3words.What3WordsClient
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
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
         * caching lives in those providers, not here. An index outside 0..48 throws AssertionError
         * carrying the index.
         */
        override fun get(): Any {
            return when (this.providerIndex) {
                0 -> {
                    val context = this.component.applicationContextModule.context
                    BindingUtils.checkNotNullFromProvides(context)
                    val oktaClientId = context.getString(R.string.okta_client_id)
                    // Each Okta value is checked at build time so a missing string resource fails
                    // immediately with a message, instead of failing later during sign-in.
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

                    // The sign-out URL check reuses the redirect URL message, so this error names
                    // okta_redirect_url even though the resource read is
                    // okta_sign_out_redirect_url.
                    val oktaSignOutRedirectUrl = context.getString(R.string.okta_sign_out_redirect_url)
                    if (oktaSignOutRedirectUrl.isEmpty()) {
                        throw IllegalStateException(
                            "Please set the okta redirect URL by adding a string resource with the name `okta_redirect_url`"
                        )
                    }
                    CredentialRepository(context, oktaClientId, oktaConfigUrl, oktaRedirectUrl, oktaSignOutRedirectUrl)
                }

                // A new MainScope is created per call; callers that need a shared scope must get
                // it from a provider that keeps one.
                1 -> MainScope()

                2 -> {
                    val context = this.component.applicationContextModule.context
                    BindingUtils.checkNotNullFromProvides(context)
                    AnalyticsTracker(context)
                }
                3 -> PushRepository(
                    api = this.component.userApi.get() as ApiClient,
                    mapDao = this.component.getMapDao(),
                    servicesConfig = ModuleFactories.provideIoDispatcher(this.component.dispatcherModule),
                    providerRepository = this.component.dispatcherProvider.get() as FlowStepP,
                    sessionManager = this.component.sessionProvider.get() as AuthManager
                )
                // Index 4 hands out the component's liveLinkAppApi, whose own factory is index 5;
                // 16/17, 25/26, 29/30, 37/38 and 42/43 follow the same split between a stored
                // provider and its builder.
                4 -> this.component.liveLinkAppApi.get() as ApiCallWrapper

                5 -> {
                    // The context is passed through com.ibm.icu.impl.j_2.N before use, so base URL
                    // lookup reads resources from whatever context that call returns.
                    val it = com.ibm.icu.impl.j_2.N(this.component.applicationContextModule.context)
                    BindingUtils.checkNotNullFromProvides(it)
                    val httpClient = this.component.createHttpClient()
                    // The Gson here comes from the component's gson provider, so the Instant and
                    // enum adapters registered under index 7 apply to LiveLink API bodies.
                    val gson = this.component.gson.get() as Gson
                    val client = Retrofit.Builder()
                        .baseUrl(it.getString(R.string.livelink_api_base_url))
                        .client(httpClient)
                        .addConverterFactory(ConverterFactory())
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build()
                        .create(LiveLinkApi::class.java)
                    ApiCallWrapper(client)
                }

                6 -> {
                    val context = com.ibm.icu.impl.j_2.N(this.component.applicationContextModule.context)
                    BindingUtils.checkNotNullFromProvides(context)
                    val auth = this.component.sessionProvider.get() as AuthManager
                    // The user agent string is formatted with the app version name, so the
                    // custom_user_agent resource must contain a format placeholder for it.
                    val userAgent = context.getString(R.string.custom_user_agent, SharedHelpers.appVersionName())
                    ApiCallInterceptor(userAgent, auth)
                }

                7 -> {
                    // Instant has no built-in Gson mapping, so without this adapter Instant fields
                    // would fall back to reflection.
                    val gsonBuilder = GsonBuilder()
                        .registerTypeAdapter(Instant::class.java, InstantGsonTypeAdapter())

                    // Each registerEnumAdapter call takes a builder and returns one, so the
                    // nesting registers eleven enum types on the same builder; the innermost,
                    // CaseStatusType, is registered first. To add an enum, wrap one more call
                    // around the chain before create().
                    ChipHelper.registerEnumAdapter(
                        ChipHelper.registerEnumAdapter(
                            ChipHelper.registerEnumAdapter(
                                ChipHelper.registerEnumAdapter(
                                    ChipHelper.registerEnumAdapter(
                                        ChipHelper.registerEnumAdapter(
                                            ChipHelper.registerEnumAdapter(
                                                ChipHelper.registerEnumAdapter(
                                                    ChipHelper.registerEnumAdapter(
                                                        ChipHelper.registerEnumAdapter(
                                                            ChipHelper.registerEnumAdapter(
                                                                gsonBuilder,
                                                                CaseStatusType::class
                                                            ),
                                                            CaseStatusTimeSlot::class
                                                        ),
                                                        GeofenceEventType::class
                                                    ),
                                                    AlertType::class
                                                ),
                                                NotificationType::class
                                            ),
                                            CaseSeverity::class
                                        ),
                                        ScheduleContextStatus::class
                                    ),
                                    ScheduleContextType::class
                                ),
                                CaseListSearchFilterField::class
                            ),
                            CaseListSortOrder::class
                        ),
                        CaseListSearchFilterMatch::class
                    ).create()
                }

                8 -> this.component.getNotificationRepository()
                9 -> this.component.getUserRepository()
                10 -> ProviderRepository(this.component.userProvider.get() as CaseRepository)

                11 -> {
                    val context = this.component.applicationContextModule.context
                    BindingUtils.checkNotNullFromProvides(context)
                    AnalyticsTracker2(context = context)
                }

                12 -> LiveLinkWebViewClient()
                13 -> BaseWebViewClient()

                14 -> {
                    val it = com.ibm.icu.impl.j_2.N(this.component.applicationContextModule.context)
                    BindingUtils.checkNotNullFromProvides(it)
                    // The cast only succeeds when Glide is set up to return AppRequestManager;
                    // otherwise this throws ClassCastException.
                    val manager = Glide.with(it) as AppRequestManager

                    // Decoding as PictureDrawable with SvgSoftwareLayerSetter lets SVG images
                    // load; the listener switches the target view to a software layer, since a
                    // Picture cannot be drawn on a hardware layer.
                    manager.`as`(PictureDrawable::class.java).listener(SvgSoftwareLayerSetter())
                }

                15 -> this.component.pushRepository()
                16 -> this.component.assetRepository.get() as AssetRepository

                17 -> AssetRepository(
                    apiService = this.component.userApi.get() as ApiClient,
                    settingsDao = this.component.getSettingsDao(),
                    databaseHelper = this.component.getDatabase().assetDao().let {
                        // Each DAO from the database is null-checked before it is injected, so a
                        // null DAO fails here rather than inside the repository.
                        BindingUtils.checkNotNullFromProvides(it)
                        it
                    },
                    userProvider = this.component.userProvider.get() as CaseRepository,
                    regionProvider = this.component.zoneProvider.get() as FlowStepD0,
                    quotaProvider = this.component.regionProvider.get() as FlowStepZ,
                    filterDao = this.component.getDatabase().filterDao().let {
                        BindingUtils.checkNotNullFromProvides(it)
                        it
                    },
                    orderPartsDao = this.component.getDatabase().orderPartsDao().let {
                        BindingUtils.checkNotNullFromProvides(it)
                        it
                    },
                    baseUrl = this.component.getBaseUrl(),
                    ioDispatcher = this.component.applicationScope.get() as CoroutineScope,
                    clock = ModuleFactories.provideClock(this.component.appModule)
                )

                18 -> What3WordsConverter(
                    servicesConfig = ModuleFactories.provideIoDispatcher(this.component.dispatcherModule),
                    apiService = this.component.what3WordsClient.get() as What3WordsClient
                )

                19 -> {
                    val it = this.component.applicationContextModule.context
                    BindingUtils.checkNotNullFromProvides(it)
                    What3WordsClient(
                        context = it,
                        apiKey = it.getString(R.string.w3w_api_key)
                    )
                }
                20 -> RefreshHistoryTimes(
                    refreshHistoryDataStore = this.component.historyProvider.get() as DataStore<*>
                )

                21 -> {
                    val context = this.component.applicationContextModule.context
                    BindingUtils.checkNotNullFromProvides(context)
                    // DataStoreFactory allows one active DataStore per file, so this index must
                    // back a single shared provider; calling it twice for the same file makes
                    // DataStore throw at runtime.
                    DataStoreFactory.create(
                        serializer = ProtoSerializer,
                        produceFile = ContextFileProducer(context, 0)
                    )
                }

                // Indices 22 and 47 build identical ApiSyncAction instances, each with a new
                // Logger2.
                22 -> ApiSyncAction(
                    apiService = this.component.userApi.get() as ApiClient,
                    settingsDao = this.component.getSettingsDao(),
                    logger = Logger2()
                )

                23 -> CaseListStateHolder(logger = Logger2())
                24 -> CaseImagesService(
                    apiService = this.component.userApi.get() as ApiClient,
                    settingsDao = this.component.getSettingsDao(),
                    shipmentProvider = this.component.shipmentProvider.get() as LocationSharingLinksSource
                )

                25 -> this.component.caseImagesRepository.get() as CaseImagesRepository

                26 -> CaseImagesRepository(
                    apiService = this.component.userApi.get() as ApiClient
                )

                27 -> AssetFlowRepository(
                    apiService = this.component.userApi.get() as ApiClient,
                    settingsDao = this.component.getSettingsDao()
                )

                28 -> this.component.interceptorBaseUrl()
                29 -> this.component.mapProvider.get() as MapRepository
                30 -> {
                    val context = this.component.applicationContextModule.context
                    BindingUtils.checkNotNullFromProvides(context)
                    MapRepository(
                        preferences = context.getSharedPreferences("Mapbox", 0)
                    )
                }
                31 -> this.component.versionPreferences()
                32 -> this.component.oemRepository()

                33 -> OemRepositoryImpl(
                    oemDao = this.component.getDatabase().oemDao().let {
                        BindingUtils.checkNotNullFromProvides(it)
                        it
                    },
                    apiService = this.component.userApi.get() as ApiClient,
                    userProvider = this.component.regionProvider.get() as FlowStepZ,
                    clock = ModuleFactories.provideClock(this.component.appModule)
                )

                34 -> this.component.siteRepository()
                35 -> MaintenanceRepositoryImpl(
                    apiService = this.component.liveLinkAppApi.get() as ApiCallWrapper,
                    baseUrl = this.component.getBaseUrl()
                )

                36 -> FlowStepX(
                    apiService = this.component.userApi.get() as ApiClient,
                    baseUrl = this.component.getBaseUrl()
                )

                37 -> this.component.locationSharingRepository.get() as LocationSharingLinksRepository

                38 -> LocationSharingLinksRepository(
                    apiService = this.component.userApi.get() as ApiClient,
                    baseUrl = this.component.getBaseUrl()
                )

                39 -> AssetRepository2(
                    baseUrl = this.component.getBaseUrl(),
                    apiService = this.component.userApi.get() as ApiClient,
                )

                40 -> {
                    val context = this.component.applicationContextModule.context
                    BindingUtils.checkNotNullFromProvides(context)
                    // "download" is Context.DOWNLOAD_SERVICE; the cast fails if the system returns
                    // no DownloadManager.
                    context.getSystemService("download") as DownloadManager
                }

                41 -> DepotRepository(apiService = this.component.userApi.get() as ApiClient)
                42 -> this.component.geofenceRepository.get() as GeofenceRepository

                43 -> GeofenceRepository(
                    apiService = this.component.userApi.get() as ApiClient,
                    shipmentProvider = this.component.flowStepBProvider.get() as FlowStepB,
                    quotaProvider = this.component.quotaProvider.get() as OperatorChecksApi,
                    baseUrl = this.component.getBaseUrl()
                )

                44 -> {
                    val it = this.component.applicationContextModule.context
                    BindingUtils.checkNotNullFromProvides(it)
                    val appVersionRepo = this.component.appVersionRepository.get() as AppVersionRepository
                    val updateManager = this.component.updateManager.get() as AppUpdateManager
                    val forcedUpdatesEnabled = it.resources.getBoolean(R.bool.forced_updates_enabled)
                    // 0 is ConnectionResult.SUCCESS, so any other status, such as missing,
                    // outdated or disabled Play services, counts as unavailable.
                    val googlePlayServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(it) == 0
                    // Forced updates need both the feature flag and Google Play services
                    if (forcedUpdatesEnabled && googlePlayServicesAvailable) {
                        // AppUpdateController is used only when the resource flag is on and Play
                        // services works, since AppUpdateManager depends on Play. In every other
                        // case NoOpUpdateController is used, so callers never need to check either
                        // condition.
                        AppUpdateController(appVersionRepo, updateManager)
                    } else {
                        NoOpUpdateController()
                    }
                }

                45 -> AppVersionChecker(
                    apiService = this.component.userApi.get() as ApiClient,
                    versionPreferences = VersionPreferences(
                        context = this.component.applicationContextModule.context.also {
                            BindingUtils.checkNotNullFromProvides(it)
                        }
                    )
                )

                46 -> {
                    val context = this.component.applicationContextModule.context
                    BindingUtils.checkNotNullFromProvides(context)
                    // AppUpdateManagerFactory.create needs a Context; index 44 reads the result
                    // through the component's updateManager provider.
                    AppUpdateManagerFactory.create(context)
                }

                47 -> ApiSyncAction(
                    apiService = this.component.userApi.get() as ApiClient,
                    settingsDao = this.component.getSettingsDao(),
                    logger = Logger2()
                )

                48 -> this.component.getSyncRepository()
                else -> throw AssertionError(this.providerIndex)
            }
        }
    }
