package app.injection

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import app.content.TempFileCopier
import app.fleet.model.ReportRepository
import app.maplocation.PermissionRequester
import app.modules.ModuleProviders
import app.modules.ResourceResolver
import app.network.NetworkUtils
import app.repository.AssetFlowRepository
import app.repository.CaseImagesService
import app.repository.RefreshHistoryTimes
import app.repository.What3WordsConverter
import com.google.common.collect.ImmutableSet
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingViewModel
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.revoke.SynoFenLinkViewModel
import com.jaldevik.jcblivelink.viewmodel.AccountCreationViewModel
import com.jaldevik.jcblivelink.viewmodel.AnalyticsViewModel
import com.jaldevik.jcblivelink.viewmodel.AssetSearchViewModel
import com.jaldevik.jcblivelink.viewmodel.CaseDetailsViewModel
import com.jaldevik.jcblivelink.viewmodel.CaseListViewModel
import com.jaldevik.jcblivelink.viewmodel.CloseCaseViewModel
import com.jaldevik.jcblivelink.viewmodel.CreateCaseViewModel
import com.jaldevik.jcblivelink.viewmodel.DealerViewModel
import com.jaldevik.jcblivelink.viewmodel.EditCaseViewModel
import com.jaldevik.jcblivelink.viewmodel.EscalateCaseViewModel
import com.jaldevik.jcblivelink.viewmodel.FleetAssetAlertMenuViewModel
import com.jaldevik.jcblivelink.viewmodel.FleetAssetAlertViewModel
import com.jaldevik.jcblivelink.viewmodel.FleetAssetDetailsViewModel
import com.jaldevik.jcblivelink.viewmodel.FleetAssetListViewModel
import com.jaldevik.jcblivelink.viewmodel.FleetAssetMapViewModel
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel
import com.jaldevik.jcblivelink.viewmodel.FleetFilteredAssetListViewModel
import com.jaldevik.jcblivelink.viewmodel.FleetGroupListViewModel
import com.jaldevik.jcblivelink.viewmodel.FleetMajorComponentsViewModel
import com.jaldevik.jcblivelink.viewmodel.FleetOrderDetailsViewModel
import com.jaldevik.jcblivelink.viewmodel.FleetRentalInformationViewModel
import com.jaldevik.jcblivelink.viewmodel.FleetViewModel
import com.jaldevik.jcblivelink.viewmodel.GeofenceAssetListViewModel
import com.jaldevik.jcblivelink.viewmodel.GeofenceDetailsViewModel
import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel
import com.jaldevik.jcblivelink.viewmodel.GeofenceListViewModel
import com.jaldevik.jcblivelink.viewmodel.GeofenceMapViewModel
import com.jaldevik.jcblivelink.viewmodel.ImageDialogViewModel
import com.jaldevik.jcblivelink.viewmodel.LanguageSelectionViewModel
import com.jaldevik.jcblivelink.viewmodel.LoginViewModel
import com.jaldevik.jcblivelink.viewmodel.MainActivityViewModel
import com.jaldevik.jcblivelink.viewmodel.MaintenanceDetailsViewModel
import com.jaldevik.jcblivelink.viewmodel.MaintenanceHistoryViewModel
import com.jaldevik.jcblivelink.viewmodel.MaintenanceReportsViewModel
import com.jaldevik.jcblivelink.viewmodel.MaintenanceUpcomingViewModel
import com.jaldevik.jcblivelink.viewmodel.MembersViewModel
import com.jaldevik.jcblivelink.viewmodel.MoreViewModel
import com.jaldevik.jcblivelink.viewmodel.NoOrganisationViewModel
import com.jaldevik.jcblivelink.viewmodel.NotificationSettingsViewModel
import com.jaldevik.jcblivelink.viewmodel.NotificationsMenuViewModel
import com.jaldevik.jcblivelink.viewmodel.NotificationsViewModel
import com.jaldevik.jcblivelink.viewmodel.OpenCasesViewModel
import com.jaldevik.jcblivelink.viewmodel.OperatorCheckDetailsViewModel
import com.jaldevik.jcblivelink.viewmodel.OperatorCheckItemViewModel
import com.jaldevik.jcblivelink.viewmodel.OperatorChecksViewModel
import com.jaldevik.jcblivelink.viewmodel.OverviewViewModel
import com.jaldevik.jcblivelink.viewmodel.ProfileViewModel
import com.jaldevik.jcblivelink.viewmodel.RequestAccountDeletionViewModel
import com.jaldevik.jcblivelink.viewmodel.SitesViewModel
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import net.zendezo.AssetDownloader

/**
 * Builds one binding on demand. The pair of providerId and index picks which object is built:
 * providerId 0 selects the activity-scoped table, and any other providerId selects the view model
 * table. Every call to get() builds a new object; nothing is cached here.
 */
class SwitchingProvider(
    private val singletonComponent: SingletonC,
    private val componentHolder: ch.a_2,
    private val index: Int,
    private val providerId: Int,
) : ih.a_2<Any> {

    /**
     * Returns Any, so callers must cast to the type that matches the index they were created with.
     * A mismatched index yields the wrong type, which only surfaces at the caller's cast, not
     * here.
     */
    override fun get(): Any {
        // Any providerId other than 0 falls into the view model table. So a providerId that nobody
        // expects is not rejected; it is read as a view model lookup by index.
        return when (providerId) {
            // Activity-scoped bindings
            0 -> when (index) {
                // The holder must be an ActivityC for this index. Any other holder type throws
                // ClassCastException at the cast, before the constructor runs.
                0 -> PermissionRequester(
                    activity = (componentHolder as ActivityC).activity,
                )

                else -> throw AssertionError(index)
            }

            // View model bindings
            else -> when (index) {
                // In this table, every branch that reads lifecycleOwner, locationLoader or
                // appComponent casts componentHolder to ViewModelC. Branches that only touch
                // singletonComponent, like this one, work with any holder type.
                0 -> AccountCreationViewModel(
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                )

                // Takes only a dispatcher. A fresh dispatcher value is requested from the module
                // on every build.
                1 -> AnalyticsViewModel(
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                )

                // The repositories come from singleton-level providers. Whether each get() returns
                // a shared instance or a new one depends on how those providers are scoped, not on
                // this class.
                2 -> AssetSearchViewModel(
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                    savedStateHandle = (componentHolder as ViewModelC).lifecycleOwner,
                    reportRepository = singletonComponent.assetSearchRepositoryProvider.get(),
                    bookingRepository = singletonComponent.bookingRepositoryProvider.get(),
                    contractRepository = singletonComponent.contractRepositoryProvider.get(),
                )

                3 -> CaseDetailsViewModel(
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                    contractRepository = singletonComponent.contractRepositoryProvider.get(),
                    caseImagesRepo = singletonComponent.accountRepositoryProvider.get(),
                    authManager = singletonComponent.authManagerProvider.get(),
                )

                // A new NetworkUtils is constructed for each view model instead of being taken
                // from the graph.
                4 -> CaseListViewModel(
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                    stateHolder = singletonComponent.caseListStateHolderProvider.get(),
                    repository = singletonComponent.contractRepositoryProvider.get(),
                    bookingRepository = singletonComponent.bookingRepositoryProvider.get(),
                    networkUtils = NetworkUtils(),
                )

                5 -> CloseCaseViewModel(
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                    contractRepository = singletonComponent.contractRepositoryProvider.get(),
                    analyticsTracker = singletonComponent.analyticsTrackerProvider.get(),
                    savedState = (componentHolder as ViewModelC).lifecycleOwner,
                )

                // TempFileCopier and ResourceResolver take their context and dispatcher from
                // appComponent, reached through the ViewModelC holder, rather than from
                // singletonComponent. Each build creates new instances of both helpers.
                6 -> CreateCaseViewModel(
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                    bookingRepository = singletonComponent.bookingRepositoryProvider.get(),
                    reportRepository = singletonComponent.caseRepositoryProvider.get(),
                    tempFileCopier = TempFileCopier(
                        context = ApplicationContextModule_ProvideContextFactory.provideContext((componentHolder as ViewModelC).appComponent.applicationContextModule),
                        dispatcher = ModuleProviders.provideDispatcher((componentHolder as ViewModelC).appComponent.dispatcherModule),
                    ),
                    authManager = singletonComponent.accountRepositoryProvider.get(),
                    resolver = ResourceResolver(
                        ApplicationContextModule_ProvideContextFactory.provideContext((componentHolder as ViewModelC).appComponent.applicationContextModule),
                    ),
                    analyticsTracker = singletonComponent.analyticsTrackerProvider.get(),
                    savedStateHandle = (componentHolder as ViewModelC).lifecycleOwner,
                )

                7 -> DealerViewModel(
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                )

                // This branch has the same helper wiring as index 6. Each helper is created new
                // for this view model only.
                8 -> EditCaseViewModel(
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                    reportRepository = singletonComponent.caseRepositoryProvider.get(),
                    contractRepository = singletonComponent.contractRepositoryProvider.get(),
                    tempFileCopier = TempFileCopier(
                        context = ApplicationContextModule_ProvideContextFactory.provideContext((componentHolder as ViewModelC).appComponent.applicationContextModule),
                        dispatcher = ModuleProviders.provideDispatcher((componentHolder as ViewModelC).appComponent.dispatcherModule),
                    ),
                    resolver = ResourceResolver(
                        ApplicationContextModule_ProvideContextFactory.provideContext((componentHolder as ViewModelC).appComponent.applicationContextModule),
                    ),
                    savedStateHandle = (componentHolder as ViewModelC).lifecycleOwner,
                )

                9 -> EscalateCaseViewModel(
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                    issueRepository = singletonComponent.escalationRepositoryProvider.get(),
                    contractRepository = singletonComponent.contractRepositoryProvider.get(),
                    bookingRepository = singletonComponent.bookingRepositoryProvider.get(),
                    jobRepository = singletonComponent.jobRepositoryProvider.get(),
                    taskRepository = singletonComponent.taskRepositoryProvider.get(),
                    savedStateHandle = (componentHolder as ViewModelC).lifecycleOwner,
                )

                // The order of the named arguments does not affect construction; only the names
                // must match the constructor parameters.
                10 -> FleetAssetAlertMenuViewModel(
                    savedStateHandle = (componentHolder as ViewModelC).lifecycleOwner,
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                )

                11 -> FleetAssetAlertViewModel(
                    bookingRepository = singletonComponent.bookingRepositoryProvider.get(),
                    jobRepository = singletonComponent.accountRepositoryProvider.get(),
                    savedStateHandle = (componentHolder as ViewModelC).lifecycleOwner,
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                    applicationScope = singletonComponent.applicationScopeProvider.get(),
                )

                12 -> FleetAssetDetailsViewModel(
                    bookingRepository = singletonComponent.bookingRepositoryProvider.get(),
                    savedStateHandle = (componentHolder as ViewModelC).lifecycleOwner,
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                )

                13 -> FleetAssetListViewModel(
                    bookingRepository = singletonComponent.bookingRepositoryProvider.get(),
                    contractRepository = singletonComponent.fleetGroupRepositoryProvider.get(),
                    fleetRepository = singletonComponent.fleetRepositoryProvider.get(),
                    issueRepository = singletonComponent.assetFilterRepositoryProvider.get(),
                    timeProvider = ModuleProviders.provideClock(singletonComponent.systemModule),
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                )

                // locationLoader() is called on the holder for each build, so every map view model
                // receives whatever that call returns at that moment.
                14 -> FleetAssetMapViewModel(
                    savedStateHandle = (componentHolder as ViewModelC).lifecycleOwner,
                    bookingRepository = singletonComponent.bookingRepositoryProvider.get(),
                    jobRepository = singletonComponent.taskRepositoryProvider.get(),
                    locationLoader = (componentHolder as ViewModelC).locationLoader(),
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                )

                // ResourceResolver is constructed twice here: once for resolver and once for
                // navigationProvider. This gives two separate instances built over the same
                // application context.
                15 -> FleetAssetViewModel(
                    bookingRepository = singletonComponent.bookingRepositoryProvider.get(),
                    contractRepository = singletonComponent.jobRepositoryProvider.get(),
                    freeTrialRepository = singletonComponent.taskRepositoryProvider.get(),
                    billingRepository = singletonComponent.billingRepositoryProvider.get(),
                    maintenanceRepository = singletonComponent.maintenanceRepositoryProvider.get(),
                    issueRepository = singletonComponent.accountRepositoryProvider.get(),
                    reportRepository = singletonComponent.operatorCheckRepositoryProvider.get(),
                    locationSharingLinksRepository = singletonComponent.locationSharingLinksRepositoryProvider.get(),
                    documentsRepository = singletonComponent.documentsRepositoryProvider.get(),
                    resolver = ResourceResolver(
                        ApplicationContextModule_ProvideContextFactory.provideContext((componentHolder as ViewModelC).appComponent.applicationContextModule),
                    ),
                    navigationProvider = ResourceResolver(
                        ApplicationContextModule_ProvideContextFactory.provideContext((componentHolder as ViewModelC).appComponent.applicationContextModule),
                    ),
                    assetDownloader = AssetDownloader(
                        context = ApplicationContextModule_ProvideContextFactory.provideContext((componentHolder as ViewModelC).appComponent.applicationContextModule),
                        authManager = (componentHolder as ViewModelC).appComponent.authManagerProvider.get(),
                        downloadManager = (componentHolder as ViewModelC).appComponent.downloadManagerProvider.get(),
                    ),
                    savedStateHandle = (componentHolder as ViewModelC).lifecycleOwner,
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                )

                16 -> FleetFilteredAssetListViewModel(
                    bookingRepository = singletonComponent.bookingRepositoryProvider.get(),
                    contractRepository = singletonComponent.fleetGroupRepositoryProvider.get(),
                    fleetRepository = singletonComponent.fleetRepositoryProvider.get(),
                    issueRepository = singletonComponent.assetFilterRepositoryProvider.get(),
                    savedStateHandle = (componentHolder as ViewModelC).lifecycleOwner,
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                )

                // The locale list is read from the system Resources configuration when the view
                // model is built, not from the app's own context. A later locale change is not
                // reflected in an instance that already exists.
                17 -> FleetGroupListViewModel(
                    bookingRepository = singletonComponent.bookingRepositoryProvider.get(),
                    contractRepository = singletonComponent.fleetRepositoryProvider.get(),
                    fleetRepository = singletonComponent.assetFilterRepositoryProvider.get(),
                    reportRepository = singletonComponent.fleetGroupRepositoryProvider.get(),
                    userLocale = ConfigurationCompat.getLocales(Resources.getSystem().configuration),
                    savedStateHandle = (componentHolder as ViewModelC).lifecycleOwner,
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                )

                18 -> FleetMajorComponentsViewModel(
                    bookingRepository = singletonComponent.bookingRepositoryProvider.get(),
                    savedStateHandle = (componentHolder as ViewModelC).lifecycleOwner,
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                )

                19 -> FleetOrderDetailsViewModel(
                    bookingRepository = singletonComponent.bookingRepositoryProvider.get(),
                    savedStateHandle = (componentHolder as ViewModelC).lifecycleOwner,
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                )

                20 -> FleetRentalInformationViewModel(
                    bookingRepository = singletonComponent.bookingRepositoryProvider.get(),
                    savedStateHandle = (componentHolder as ViewModelC).lifecycleOwner,
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                )

                21 -> FleetViewModel(
                    fleetRepository = singletonComponent.fleetOverviewRepositoryProvider.get(),
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                )

                22 -> GeofenceAssetListViewModel(
                    geofenceRepository = singletonComponent.geofenceRepositoryProvider.get(),
                    bookingRepository = singletonComponent.bookingRepositoryProvider.get(),
                    savedStateHandle = (componentHolder as ViewModelC).lifecycleOwner,
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                )

                23 -> GeofenceDetailsViewModel(
                    geofenceRepository = singletonComponent.geofenceRepositoryProvider.get(),
                    jobRepository = singletonComponent.taskRepositoryProvider.get(),
                    savedStateHandle = (componentHolder as ViewModelC).lifecycleOwner,
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                )

                24 -> GeofenceEventListViewModel(
                    geofenceRepository = singletonComponent.geofenceRepositoryProvider.get(),
                    savedStateHandle = (componentHolder as ViewModelC).lifecycleOwner,
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                )

                25 -> GeofenceListViewModel(
                    geofenceRepository = singletonComponent.geofenceRepositoryProvider.get(),
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                )

                26 -> GeofenceMapViewModel(
                    savedStateHandle = (componentHolder as ViewModelC).lifecycleOwner,
                    bookingRepository = singletonComponent.bookingRepositoryProvider.get(),
                    geofenceRepository = singletonComponent.taskRepositoryProvider.get(),
                    locationLoader = (componentHolder as ViewModelC).locationLoader(),
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                )

                27 -> ImageDialogViewModel(
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                )

                28 -> LanguageSelectionViewModel(
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                )

                // The context parameter receives a ResourceResolver built over the application
                // context, not a raw Context.
                29 -> LocationSharingViewModel(
                    locationShareLinksRepository = singletonComponent.locationSharingLinksRepositoryProvider.get(),
                    fleetRepository = singletonComponent.accountRepositoryProvider.get(),
                    analyticsTracker = singletonComponent.analyticsTrackerProvider.get(),
                    context = ResourceResolver(
                        ApplicationContextModule_ProvideContextFactory.provideContext((componentHolder as ViewModelC).appComponent.applicationContextModule),
                    ),
                    savedStateHandle = (componentHolder as ViewModelC).lifecycleOwner,
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                )

                30 -> LoginViewModel(
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                    authManager = singletonComponent.authManagerProvider.get(),
                    fleetRepository = singletonComponent.accountRepositoryProvider.get(),
                    analyticsTracker = singletonComponent.analyticsTrackerProvider.get(),
                )

                // This is the only branch that performs field injection after construction, so it
                // is written as a block rather than a single expression.
                31 -> {
                    // The view model is built first and its field is assigned afterwards, so the
                    // set is not available inside the constructor or in any init block; code there
                    // must not read clearableRepositories.
                    val model = MainActivityViewModel(
                        dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                        issueRepository = singletonComponent.accountRepositoryProvider.get(),
                        notificationsRepository = singletonComponent.notificationsRepositoryProvider.get(),
                        appUpdateController = singletonComponent.appUpdateControllerProvider.get(),
                        authManager = singletonComponent.authManagerProvider.get(),
                    )
                    // Multibound set injected into the view model's field
                    model.clearableRepositories = ImmutableSet.of(
                        (componentHolder as ViewModelC).appComponent.notificationControllerProvider.get(),
                        (componentHolder as ViewModelC).appComponent.paymentRepositoryProvider.get(),
                        (componentHolder as ViewModelC).appComponent.themeRepositoryProvider.get(),
                        AssetFlowRepository(
                            apiClient = (componentHolder as ViewModelC).appComponent.apiClientProvider.get(),
                            appDatabase = (componentHolder as ViewModelC).appComponent.appDatabase(),
                        ),
                        (componentHolder as ViewModelC).appComponent.syncRepository(),
                        (componentHolder as ViewModelC).appComponent.locationEngine(),
                        (componentHolder as ViewModelC).appComponent.subscriptionRepositoryProvider.get(),
                        (componentHolder as ViewModelC).appComponent.routeRepository(),
                        (componentHolder as ViewModelC).appComponent.quoteRepositoryProvider.get(),
                        CaseImagesService(
                            apiClient = (componentHolder as ViewModelC).appComponent.apiClientProvider.get(),
                            appDatabase = (componentHolder as ViewModelC).appComponent.appDatabase(),
                            reportRepository = (componentHolder as ViewModelC).appComponent.imageRepositoryProvider.get(),
                        ),
                        (componentHolder as ViewModelC).appComponent.deviceRepository(),
                        (componentHolder as ViewModelC).appComponent.vehicleRepository(),
                        (componentHolder as ViewModelC).appComponent.userRepository(),
                        RefreshHistoryTimes(
                            refreshHistoryDataStore = (componentHolder as ViewModelC).appComponent.refreshHistoryDataStoreProvider.get(),
                        ),
                        (componentHolder as ViewModelC).appComponent.alertRepository(),
                        What3WordsConverter(
                            dispatcher = ModuleProviders.provideDispatcher((componentHolder as ViewModelC).appComponent.dispatcherModule),
                            reminderRepository = (componentHolder as ViewModelC).appComponent.reminderRepositoryProvider.get(),
                        ),
                        (componentHolder as ViewModelC).appComponent.tripRepository(),
                        (componentHolder as ViewModelC).appComponent.maintenanceRepositoryProvider.get(),
                        (componentHolder as ViewModelC).appComponent.operatorCheckRepositoryProvider.get(),
                    )
                    // The same instance that received the set is returned. Returning a freshly
                    // built view model here would hand out one whose clearableRepositories field
                    // was never assigned.
                    model
                }

                32 -> MaintenanceDetailsViewModel(
                    maintenanceRepository = singletonComponent.maintenanceRepositoryProvider.get(),
                    savedStateHandle = (componentHolder as ViewModelC).lifecycleOwner,
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                )

                33 -> MaintenanceHistoryViewModel(
                    maintenanceRepository = singletonComponent.maintenanceRepositoryProvider.get(),
                    reportRepository = singletonComponent.accountRepositoryProvider.get(),
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                )

                // ReportRepository is built from appComponent's download manager, base URL and
                // auth manager each time. It is not shared with other view models.
                34 -> MaintenanceReportsViewModel(
                    maintenanceRepository = singletonComponent.maintenanceRepositoryProvider.get(),
                    bookingRepository = singletonComponent.bookingRepositoryProvider.get(),
                    reportRepository = ReportRepository(
                        downloadManager = (componentHolder as ViewModelC).appComponent.downloadManagerProvider.get(),
                        baseUrl = (componentHolder as ViewModelC).appComponent.baseUrl(),
                        authManager = (componentHolder as ViewModelC).appComponent.authManagerProvider.get(),
                    ),
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                )

                35 -> MaintenanceUpcomingViewModel(
                    maintenanceRepository = singletonComponent.maintenanceRepositoryProvider.get(),
                    reportRepository = singletonComponent.accountRepositoryProvider.get(),
                )

                36 -> MembersViewModel(
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                )

                37 -> MoreViewModel(
                    navBuilder = singletonComponent.navBuilderProvider.get(),
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                )

                38 -> NoOrganisationViewModel(
                    authManager = singletonComponent.authManagerProvider.get(),
                    reportRepository = singletonComponent.accountRepositoryProvider.get(),
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                )

                39 -> NotificationSettingsViewModel(
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                )

                40 -> NotificationsMenuViewModel(
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                )

                41 -> NotificationsViewModel(
                    notificationsRepository = singletonComponent.notificationsRepositoryProvider.get(),
                    reportRepository = singletonComponent.accountRepositoryProvider.get(),
                    featureToggleRepo = singletonComponent.featureToggleRepositoryProvider.get(),
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                )

                42 -> OpenCasesViewModel(
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                    savedStateHandle = (componentHolder as ViewModelC).lifecycleOwner,
                    reportRepository = singletonComponent.contractRepositoryProvider.get(),
                )

                43 -> OperatorCheckDetailsViewModel(
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                    savedStateHandle = (componentHolder as ViewModelC).lifecycleOwner,
                    operatorCheckRepository = singletonComponent.operatorCheckRepositoryProvider.get(),
                    bookingRepository = singletonComponent.bookingRepositoryProvider.get(),
                )

                // The base URL is read from singletonComponent at construction time and passed in
                // as a value.
                44 -> OperatorCheckItemViewModel(
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                    savedStateHandle = (componentHolder as ViewModelC).lifecycleOwner,
                    baseUrl = singletonComponent.baseUrl(),
                )

                45 -> OperatorChecksViewModel(
                    repository = singletonComponent.operatorCheckRepositoryProvider.get(),
                    savedStateHandle = (componentHolder as ViewModelC).lifecycleOwner,
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                )

                46 -> OverviewViewModel(
                    bookingRepository = singletonComponent.bookingRepositoryProvider.get(),
                    contractRepository = singletonComponent.fleetRepositoryProvider.get(),
                    jobRepository = singletonComponent.taskRepositoryProvider.get(),
                    issueRepository = singletonComponent.fleetGroupRepositoryProvider.get(),
                    maintenanceRepository = singletonComponent.maintenanceRepositoryProvider.get(),
                    reportRepository = singletonComponent.accountRepositoryProvider.get(),
                    locationLoader = (componentHolder as ViewModelC).locationLoader(),
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                )

                47 -> ProfileViewModel(
                    authManager = singletonComponent.authManagerProvider.get(),
                    reportRepository = singletonComponent.accountRepositoryProvider.get(),
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                )

                48 -> RequestAccountDeletionViewModel(
                    reportRepository = singletonComponent.accountRepositoryProvider.get(),
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                )

                49 -> SynoFenLinkViewModel(
                    savedStateHandle = (componentHolder as ViewModelC).lifecycleOwner,
                    locationSharingLinksRepository = singletonComponent.locationSharingLinksRepositoryProvider.get(),
                )

                50 -> SitesViewModel(
                    dispatcher = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule),
                )

                else -> throw AssertionError(index)
            }
        }
    }
}
