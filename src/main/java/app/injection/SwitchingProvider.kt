/*
 * Builds dependency objects on demand: each instance is a javax.inject.Provider fixed to one
 * binding by two integers, and every get() call switches on them and constructs a new object.
 * providerId 0 selects the activity-scoped table, where the holder is read as an
 * ActivityEntryComponent; any other providerId selects the view model table keyed by index. View
 * model arguments come from two places: long-lived providers on the singleton AppComponent, and
 * the holder read as a ViewModelComponent, which supplies the lifecycle owner, a location loader
 * and, through its own appComponent, the application context. Beyond its four constructor values
 * the class keeps no state, so nothing is cached between calls.
 */
package app.injection

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import app.content.TempFileCopier
import app.fleet.model.ReportRepository
import app.maplocation.PermissionRequester
import app.io.ContextModule
import app.io.ModuleProviders
import app.repository.AssetFlowRepository
import app.repository.CaseImagesService
import app.repository.RefreshHistoryTimes
import app.repository.What3WordsConverter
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
import net.zendezo.AssetDownloader
import javax.inject.Provider

/**
 * Picks its binding by the pair (providerId, index), both fixed when the provider is built.
 * componentHolder is typed Any and is cast only inside a branch that needs it, so a mismatched
 * holder fails when get() runs, with ClassCastException, not at construction. singletonComponent
 * serves shared repositories and modules, while componentHolder serves values tied to its scope.
 */
class SwitchingProvider(
    private val singletonComponent: AppComponent,
    private val componentHolder: Any,
    private val index: Int,
    private val providerId: Int,
) : Provider<Any> {

    /**
     * Each call builds a new instance. For example, providerId 3 with index 2 reaches the else
     * branch and returns a new AssetSearchViewModel. An unknown index in either table throws
     * AssertionError carrying that index.
     */
    override fun get(): Any {
        // Only the value 0 is tested, so every other providerId, negative ones included, falls
        // through to the view model table.
        return when (providerId) {
            // Activity-scoped bindings
            0 -> when (index) {
                // The holder must be an ActivityEntryComponent for this index. Any other holder
                // type throws ClassCastException at the cast, before the constructor runs.
                0 -> PermissionRequester((componentHolder as ActivityEntryComponent).activity)

                else -> throw AssertionError(index)
            }

            // View model bindings
            else -> viewModel()
        }
    }

    /**
     * Calls the dispatcher module's factory each time it is used, so one build may call it more
     * than once: index 6 calls it twice, once for the view model and once for TempFileCopier.
     * Whether those calls yield the same dispatcher depends on ModuleProviders.
     */
    private fun dispatcher() = ModuleProviders.provideDispatcher(singletonComponent.dispatcherModule)

    /**
     * The cast is repeated on each use. Branches that never call it, such as indexes 0, 13 or 30,
     * build even when the holder is not a ViewModelComponent.
     */
    private fun holder() = componentHolder as ViewModelComponent

    /**
     * Reaches the application context through the holder's appComponent rather than through
     * singletonComponent, so any branch that needs a context also needs a ViewModelComponent
     * holder.
     */
    private fun context() = holder().appComponent.applicationContextModule.context

    // The arguments follow each view model's constructor.
    private fun viewModel(): Any = when (index) {
        // Indexes 0, 1, 7, 27, 28, 36, 39, 40 and 50 take the dispatcher alone and never touch the
        // holder.
        0 -> AccountCreationViewModel(dispatcher())
        1 -> AnalyticsViewModel(dispatcher())
        // lifecycleOwner is read from the holder on each call, so the owner belongs to whichever
        // holder this provider was built with. The three repositories come from singleton
        // providers.
        2 -> AssetSearchViewModel(
            dispatcher(), holder().lifecycleOwner, singletonComponent.assetSearchRepositoryProvider.get(),
            singletonComponent.bookingRepositoryProvider.get(), singletonComponent.contractRepositoryProvider.get()
        )
        // Takes the auth manager from singletonComponent. Indexes 15 and 34 instead read
        // authManagerProvider through holder().appComponent.
        3 -> CaseDetailsViewModel(
            dispatcher(), singletonComponent.contractRepositoryProvider.get(),
            singletonComponent.accountRepositoryProvider.get(), singletonComponent.authManagerProvider.get()
        )
        // A new filter factory is constructed for each view model instead of being taken from the
        // graph.
        4 -> CaseListViewModel(
            dispatcher(), singletonComponent.caseListStateHolderProvider.get(),
            singletonComponent.contractRepositoryProvider.get(), singletonComponent.bookingRepositoryProvider.get(),
            app.cases.CaseFilterFactory()
        )
        // Only indexes 5, 6, 29 and 30 pass the analytics tracker.
        5 -> CloseCaseViewModel(
            dispatcher(), singletonComponent.contractRepositoryProvider.get(),
            singletonComponent.analyticsTrackerProvider.get(), holder().lifecycleOwner
        )
        // TempFileCopier and the resource resolver take their context and dispatcher from
        // appComponent, reached through the view model holder. Each build creates new instances.
        6 -> CreateCaseViewModel(
            dispatcher(), singletonComponent.bookingRepositoryProvider.get(),
            singletonComponent.caseRepositoryProvider.get(), TempFileCopier(context(), dispatcher()),
            singletonComponent.accountRepositoryProvider.get(), ContextModule(context()),
            singletonComponent.analyticsTrackerProvider.get(), holder().lifecycleOwner
        )
        7 -> DealerViewModel(dispatcher())
        // Builds TempFileCopier and ContextModule the same way as index 6, but passes no account
        // repository or analytics tracker.
        8 -> EditCaseViewModel(
            dispatcher(), singletonComponent.caseRepositoryProvider.get(),
            singletonComponent.contractRepositoryProvider.get(), TempFileCopier(context(), dispatcher()),
            ContextModule(context()), holder().lifecycleOwner
        )
        // Only index 9 uses escalationRepositoryProvider.
        9 -> EscalateCaseViewModel(
            dispatcher(), singletonComponent.escalationRepositoryProvider.get(),
            singletonComponent.contractRepositoryProvider.get(), singletonComponent.bookingRepositoryProvider.get(),
            singletonComponent.jobRepositoryProvider.get(), singletonComponent.taskRepositoryProvider.get(),
            holder().lifecycleOwner
        )
        10 -> FleetAssetAlertMenuViewModel(holder().lifecycleOwner, dispatcher())
        // Only branch that passes applicationScopeProvider.
        11 -> FleetAssetAlertViewModel(
            singletonComponent.bookingRepositoryProvider.get(), singletonComponent.accountRepositoryProvider.get(),
            holder().lifecycleOwner, dispatcher(), singletonComponent.applicationScopeProvider.get()
        )
        // Indexes 12, 18, 19 and 20 share this shape: the booking repository, then the holder's
        // lifecycle owner, then the dispatcher.
        12 -> FleetAssetDetailsViewModel(singletonComponent.bookingRepositoryProvider.get(), holder().lifecycleOwner, dispatcher())
        // Only branch that passes a clock, built from systemModule on each call. It also needs no
        // holder, unlike index 16, which takes the same four repositories plus a lifecycle owner.
        13 -> FleetAssetListViewModel(
            singletonComponent.bookingRepositoryProvider.get(), singletonComponent.fleetGroupRepositoryProvider.get(),
            singletonComponent.fleetRepositoryProvider.get(), singletonComponent.assetFilterRepositoryProvider.get(),
            ModuleProviders.provideClock(singletonComponent.systemModule), dispatcher()
        )
        // Indexes 14 and 26 are built identically apart from the class, and each calls
        // locationLoader() on the holder.
        14 -> FleetAssetMapViewModel(
            holder().lifecycleOwner, singletonComponent.bookingRepositoryProvider.get(),
            singletonComponent.taskRepositoryProvider.get(), holder().locationLoader(), dispatcher()
        )
        // The resource resolver is constructed twice here, giving two separate instances built
        // over the same application context.
        15 -> FleetAssetViewModel(
            singletonComponent.bookingRepositoryProvider.get(), singletonComponent.jobRepositoryProvider.get(),
            singletonComponent.taskRepositoryProvider.get(), singletonComponent.billingRepositoryProvider.get(),
            singletonComponent.maintenanceRepositoryProvider.get(), singletonComponent.accountRepositoryProvider.get(),
            singletonComponent.operatorCheckRepositoryProvider.get(),
            singletonComponent.locationSharingLinksRepositoryProvider.get(),
            singletonComponent.documentsRepositoryProvider.get(), ContextModule(context()), ContextModule(context()),
            AssetDownloader(
                context(), holder().appComponent.authManagerProvider.get(), holder().appComponent.downloadManagerProvider.get()
            ),
            holder().lifecycleOwner, dispatcher()
        )
        16 -> FleetFilteredAssetListViewModel(
            singletonComponent.bookingRepositoryProvider.get(), singletonComponent.fleetGroupRepositoryProvider.get(),
            singletonComponent.fleetRepositoryProvider.get(), singletonComponent.assetFilterRepositoryProvider.get(),
            holder().lifecycleOwner, dispatcher()
        )
        // Locales are read from Resources.getSystem(), the device-wide system configuration, not
        // from the application context. A configuration applied only to the app's own resources is
        // therefore not reflected. The list is read at the moment the view model is built.
        17 -> FleetGroupListViewModel(
            singletonComponent.bookingRepositoryProvider.get(), singletonComponent.fleetRepositoryProvider.get(),
            singletonComponent.assetFilterRepositoryProvider.get(), singletonComponent.fleetGroupRepositoryProvider.get(),
            ConfigurationCompat.getLocales(Resources.getSystem().configuration), holder().lifecycleOwner, dispatcher()
        )
        18 -> FleetMajorComponentsViewModel(singletonComponent.bookingRepositoryProvider.get(), holder().lifecycleOwner, dispatcher())
        19 -> FleetOrderDetailsViewModel(singletonComponent.bookingRepositoryProvider.get(), holder().lifecycleOwner, dispatcher())
        20 -> FleetRentalInformationViewModel(singletonComponent.bookingRepositoryProvider.get(), holder().lifecycleOwner, dispatcher())
        // Only branch that uses fleetOverviewRepositoryProvider.
        21 -> FleetViewModel(singletonComponent.fleetOverviewRepositoryProvider.get(), dispatcher())
        22 -> GeofenceAssetListViewModel(
            singletonComponent.geofenceRepositoryProvider.get(), singletonComponent.bookingRepositoryProvider.get(),
            holder().lifecycleOwner, dispatcher()
        )
        23 -> GeofenceDetailsViewModel(
            singletonComponent.geofenceRepositoryProvider.get(), singletonComponent.taskRepositoryProvider.get(),
            holder().lifecycleOwner, dispatcher()
        )
        24 -> GeofenceEventListViewModel(singletonComponent.geofenceRepositoryProvider.get(), holder().lifecycleOwner, dispatcher())
        // Unlike indexes 22 to 24, takes no lifecycle owner and so needs no ViewModelComponent
        // holder.
        25 -> GeofenceListViewModel(singletonComponent.geofenceRepositoryProvider.get(), dispatcher())
        26 -> GeofenceMapViewModel(
            holder().lifecycleOwner, singletonComponent.bookingRepositoryProvider.get(),
            singletonComponent.taskRepositoryProvider.get(), holder().locationLoader(), dispatcher()
        )
        27 -> ImageDialogViewModel(dispatcher())
        28 -> LanguageSelectionViewModel(dispatcher())
        // The context parameter receives a resource resolver built over the application context.
        29 -> LocationSharingViewModel(
            singletonComponent.locationSharingLinksRepositoryProvider.get(), singletonComponent.accountRepositoryProvider.get(),
            singletonComponent.analyticsTrackerProvider.get(), ContextModule(context()), holder().lifecycleOwner, dispatcher()
        )
        // Needs no holder, because all four arguments come from singletonComponent.
        30 -> LoginViewModel(
            dispatcher(), singletonComponent.authManagerProvider.get(),
            singletonComponent.accountRepositoryProvider.get(), singletonComponent.analyticsTrackerProvider.get()
        )
        31 -> {
            val model = MainActivityViewModel(
                dispatcher(), singletonComponent.accountRepositoryProvider.get(),
                singletonComponent.notificationsRepositoryProvider.get(),
                singletonComponent.appUpdateControllerProvider.get(), singletonComponent.authManagerProvider.get()
            )
            // Multibound set injected into the view model's field: everything that holds the
            // signed-in user's data and is emptied on sign-out.
            model.clearableRepositories = holder().appComponent.clearableRepositories()
            // Returned only after the field is set, so a caller of get() never receives this view
            // model with clearableRepositories unassigned.
            model
        }
        32 -> MaintenanceDetailsViewModel(singletonComponent.maintenanceRepositoryProvider.get(), holder().lifecycleOwner, dispatcher())
        33 -> MaintenanceHistoryViewModel(
            singletonComponent.maintenanceRepositoryProvider.get(), singletonComponent.accountRepositoryProvider.get(), dispatcher()
        )
        // ReportRepository is not taken from a provider. It is built afresh on each call from the
        // holder's appComponent download manager, base URL and auth manager.
        34 -> MaintenanceReportsViewModel(
            singletonComponent.maintenanceRepositoryProvider.get(), singletonComponent.bookingRepositoryProvider.get(),
            ReportRepository(
                holder().appComponent.downloadManagerProvider.get(), holder().appComponent.baseUrl(),
                holder().appComponent.authManagerProvider.get()
            ),
            dispatcher()
        )
        // Passes no dispatcher, unlike the neighbouring maintenance view models. Index 49 likewise
        // passes none.
        35 -> MaintenanceUpcomingViewModel(singletonComponent.maintenanceRepositoryProvider.get(), singletonComponent.accountRepositoryProvider.get())
        36 -> MembersViewModel(dispatcher())
        // Only branch that uses navBuilderProvider.
        37 -> MoreViewModel(singletonComponent.navBuilderProvider.get(), dispatcher())
        38 -> NoOrganisationViewModel(singletonComponent.authManagerProvider.get(), singletonComponent.accountRepositoryProvider.get(), dispatcher())
        39 -> NotificationSettingsViewModel(dispatcher())
        40 -> NotificationsMenuViewModel(dispatcher())
        // Only branch that uses featureToggleRepositoryProvider.
        41 -> NotificationsViewModel(
            singletonComponent.notificationsRepositoryProvider.get(), singletonComponent.accountRepositoryProvider.get(),
            singletonComponent.featureToggleRepositoryProvider.get(), dispatcher()
        )
        42 -> OpenCasesViewModel(dispatcher(), holder().lifecycleOwner, singletonComponent.contractRepositoryProvider.get())
        43 -> OperatorCheckDetailsViewModel(
            dispatcher(), holder().lifecycleOwner, singletonComponent.operatorCheckRepositoryProvider.get(),
            singletonComponent.bookingRepositoryProvider.get()
        )
        // baseUrl() is read from singletonComponent here, while index 34 reads it through
        // holder().appComponent.
        44 -> OperatorCheckItemViewModel(dispatcher(), holder().lifecycleOwner, singletonComponent.baseUrl())
        45 -> OperatorChecksViewModel(singletonComponent.operatorCheckRepositoryProvider.get(), holder().lifecycleOwner, dispatcher())
        46 -> OverviewViewModel(
            singletonComponent.bookingRepositoryProvider.get(), singletonComponent.fleetRepositoryProvider.get(),
            singletonComponent.taskRepositoryProvider.get(), singletonComponent.fleetGroupRepositoryProvider.get(),
            singletonComponent.maintenanceRepositoryProvider.get(), singletonComponent.accountRepositoryProvider.get(),
            holder().locationLoader(), dispatcher()
        )
        // Indexes 38 and 47 take the same three kinds of argument, in different order: auth
        // manager and account repository, then the dispatcher.
        47 -> ProfileViewModel(singletonComponent.authManagerProvider.get(), singletonComponent.accountRepositoryProvider.get(), dispatcher())
        48 -> RequestAccountDeletionViewModel(singletonComponent.accountRepositoryProvider.get(), dispatcher())
        49 -> SynoFenLinkViewModel(holder().lifecycleOwner, singletonComponent.locationSharingLinksRepositoryProvider.get())
        // Highest index in the table. Any index above 50 or below 0 reaches the AssertionError
        // below.
        50 -> SitesViewModel(dispatcher())

        else -> throw AssertionError(index)
    }
}
