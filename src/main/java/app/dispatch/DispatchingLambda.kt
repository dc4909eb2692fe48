package app.dispatch

import adapters.LoadMoreState
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.graphics.TransformOrigin
import androidx.viewpager2.widget.ViewPager2
import assets.AssetListItem
import cache.DiskCache
import callbacks.FragmentCallback
import caselist.CaseDateRangeFragment
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.enums.AlertType
import com.jaldevik.jcblivelink.data.enums.CaseListTimeRangeFilterEnum
import com.jaldevik.jcblivelink.data.models.GeofenceEvent
import com.jaldevik.jcblivelink.ui.MainActivity
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetAlertFragment
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetFragment
import com.jaldevik.jcblivelink.ui.fleet.FleetFilteredAssetListFragment
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.revoke.SynoFenLinkFragment
import com.jaldevik.jcblivelink.ui.notifications.NotificationMenuBottomSheetDialogFragment
import com.jaldevik.jcblivelink.ui.profile.ProfileFragment
import com.jaldevik.jcblivelink.ui.security.GeofenceDetailsFragment
import com.jaldevik.jcblivelink.ui.security.GeofenceEventListFragment
import com.jaldevik.jcblivelink.ui.uptime.CaseListFragment
import com.jaldevik.jcblivelink.viewmodel.CaseListViewModel
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel
import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel
import com.jaldevik.jcblivelink.viewmodel.interfaces.NotificationsMenuModel.Result
import com.mapbox.maps.plugin.gestures.GesturesPlugin
import compression.CompressionRules
import compression.DefaultRule
import compression.DestinationRule
import constraints.LayerTransform
import datastore.FileDataStore
import datastore.FinalState
import errors.RequestCancelledException
import filters.DateRange
import fleetactions.AssetItemAction
import fleetitems.AssetActionItem
import flows.FlowHolder
import fonts.FontRequest
import fonts.FontResolver
import java.io.File
import java.io.IOException
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.w0_2
import kotlinx.coroutines.g1_2
import kotlinx.coroutines.p1_2
import kotlinx.coroutines.t_2
import layers.LayerProperties
import lifecycle.ViewModelScopes
import links.LinkTransition
import app.maplocation.MapLocationTracker
import matching.IntMatcher
import navhost.NavHostLookup
import navigation.ActionDirections
import navsupport.NavigationSupport
import paging.LoadStatesSnapshot
import paging.NotLoadingState
import paging.PagingCompletion
import paging.PagingEntry
import paging.PagingKey
import paging.Stash
import search.SearchCallback
import semanticsstate.SemanticsState
import semanticsstate.semanticsState
import settings.SettingGuard
import app.content.ResourceText
import util.ValuePair

/**
 * Single-argument function whose behaviour is selected by [branch];
 * [captured] is the value that the selected branch works with.
 */
class DispatchingLambda(val branch: Int, val captured: Any?) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        var result: Any = Unit
        val captured = captured

        when (branch) {
            0 -> {
                val semantics = p1 as SemanticsReceiver
                SemanticsSetters.applyFakeNodeValue(semantics, (captured as FakeNodeSpec).value)
                return result
            }
            1 -> {
                val loadState = p1 as FontRequest
                val resolver = captured as FontResolver
                return resolver.resolve(
                    FontRequest(null, loadState.fontWeight, loadState.fontStyle, loadState.fontSynthesis, loadState.cacheKey)
                ).value
            }
            2 -> {
                SettingGuard.verify(p1)
                // The setting parameter is always null here, so this branch always fails.
                throw NullPointerException("setting")
            }
            3 -> {
                val updated = captured as LayerTransform
                val pending = p1 as LayerProperties
                // A NaN field means "not set" and leaves that property of the pending layer
                // unchanged. If only one pivot is set, the other defaults to 0.5, the centre; for
                // example, pivotX = 0.2 with pivotY unset gives an origin of (0.2, 0.5).
                if (!java.lang.Float.isNaN(updated.pivotX) || !java.lang.Float.isNaN(updated.pivotY)) {
                    pending.transformOrigin = TransformOrigin(
                        if (java.lang.Float.isNaN(updated.pivotX)) 0.5f else updated.pivotX,
                        if (java.lang.Float.isNaN(updated.pivotY)) 0.5f else updated.pivotY
                    )
                }
                if (!java.lang.Float.isNaN(updated.rotationX)) {
                    pending.rotationX = updated.rotationX
                }
                if (!java.lang.Float.isNaN(updated.rotationY)) {
                    pending.rotationY = updated.rotationY
                }
                if (!java.lang.Float.isNaN(updated.rotationZ)) {
                    pending.rotationZ = updated.rotationZ
                }
                if (!java.lang.Float.isNaN(updated.translationX)) {
                    pending.translationX = updated.translationX
                }
                if (!java.lang.Float.isNaN(updated.translationY)) {
                    pending.translationY = updated.translationY
                }
                // The Z translation is applied to the layer's elevation, not to a translation
                // property.
                if (!java.lang.Float.isNaN(updated.translationZ)) {
                    pending.elevation = updated.translationZ
                }
                // Both scales are written together, and an unset axis becomes 1.0, meaning no
                // scaling. For example, scaleX = 2 with scaleY unset gives (2.0, 1.0).
                if (!java.lang.Float.isNaN(updated.scaleX) || !java.lang.Float.isNaN(updated.scaleY)) {
                    pending.scaleX = if (java.lang.Float.isNaN(updated.scaleX)) 1.0f else updated.scaleX
                    pending.scaleY = if (java.lang.Float.isNaN(updated.scaleY)) 1.0f else updated.scaleY
                }
                if (!java.lang.Float.isNaN(updated.alpha)) {
                    pending.alpha = updated.alpha
                }
                return result
            }
            4 -> {
                val throwable = p1 as Throwable?
                val loadDrawableHandler = captured as FileDataStore
                // The failure is recorded only when there is a throwable; a null throwable leaves
                // the state untouched. The file is released from the active set in both cases.
                if (throwable != null) {
                    loadDrawableHandler.state.value = FinalState(throwable)
                }
                val cache = FileDataStore.activeFilesLock
                val key = loadDrawableHandler.file.absolutePath
                // The active-file set is shared across stores, so removal holds the common lock;
                // the absolute path is the key it was registered under.
                synchronized(cache) {
                    FileDataStore.activeFiles.remove(key)
                }
                return result
            }
            5 -> {
                p1 as PagingEntry
                val key = captured as PagingKey?
                return key == null
            }
            6 -> {
                p1 as Throwable?
                ((captured as FlowHolder).flow as w0_2).e(null)
                return result
            }
            7 -> {
                p1 as Throwable?
                (captured as PagingCompletion).complete(null)
                return result
            }
            8 -> {
                val interestingOperations = captured as IntMatcher
                val interestingRecords = p1 as Stash
                // True as soon as any stashed value matches. An empty stash gives false.
                if (interestingRecords.values.any { operation ->
                        interestingOperations.matches(operation)
                    }) return true
                return false
            }
            9 -> {
                p1 as Throwable?
                (captured as g1_2).c(null)
                return result
            }
            10 -> {
                p1 as Throwable?
                ((captured as t_2) as p1_2).c(null)
                return result
            }
            11 -> {
                p1 as IOException
                (captured as DiskCache).hasJournalErrors = true
                return result
            }
            12 -> {
                val mapViewModel = p1 as GesturesPlugin
                mapViewModel.addOnMoveListener(captured as MapLocationTracker)
                return result
            }
            13 -> {
                val mapViewModel = p1 as AlertType
                val mapViewModel2 = captured as FleetAssetAlertFragment

                // Alert types without a dedicated filter label, including any added later, fall
                // back to the "all" label.
                val resId = when (mapViewModel) {
                    AlertType.HEALTH_ALERT -> R.string.fleet_alert_filter_health
                    AlertType.SAFETY_ALERT -> R.string.fleet_alert_filter_safety
                    AlertType.OPERATOR_ALERT -> R.string.fleet_alert_filter_operator
                    AlertType.OPERATIONAL_ALERT -> R.string.fleet_alert_filter_operational
                    AlertType.UTILISATION_ALERT -> R.string.fleet_alert_filter_utilisation
                    AlertType.SECURITY_ALERT -> R.string.fleet_alert_filter_security
                    else -> R.string.fleet_alert_filter_all
                }
                return ResourceText(resId)
            }
            14 -> {
                val streamingResponseModelsResult = p1 as AssetActionItem
                val removeAlertsFragment = captured as FleetAssetFragment
                val viewModel = removeAlertsFragment.getViewModel()
                // The callback is built with branch 4 and the fragment, and is passed into the
                // action that runs in the view model's scope.
                val callback = FragmentCallback(4, removeAlertsFragment)
                val model = viewModel as FleetAssetViewModel
                com.bumptech.glide.d_2.a0(
                    ViewModelScopes.scopeOf(model),
                    null,
                    null,
                    AssetItemAction(
                        streamingResponseModelsResult,
                        model,
                        callback,
                        null
                    ),
                    3
                )
                return result
            }
            15 -> {
                val operationalStatisticsState = p1 as AssetListItem
                captured as FleetFilteredAssetListFragment
                // Navigation is skipped without error when either ancestor is absent, such as
                // after the fragment has been detached.
                val parent = captured.G ?: return result
                val navHostFragment = parent.G ?: return result
                val operationalUptime = operationalStatisticsState.asset
                val assetId = operationalUptime.id
                NavHostLookup.findNavController(navHostFragment)
                    .navigate(
                        R.id.action_fleetFragment_to_fleetAssetFragment,
                        Bundle().apply {
                            // The destination reads the asset under the "assetId" argument key, so
                            // the two keys must stay in step.
                            putString("assetId", assetId)
                        },
                        null
                    )
                return result
            }
            16 -> {
                val title = p1 as String
                captured as SynoFenLinkFragment
                val platformContributor = captured.D()
                (platformContributor as? MainActivity)?.setToolbarTitle(title)
                return result
            }
            17 -> {
                val semantics = p1 as SemanticsReceiver
                semantics.semanticsState = captured as SemanticsState
                return result
            }
            18 -> {
                val notificationResult = p1 as Result?
                if (notificationResult != null) {
                    captured as NotificationMenuBottomSheetDialogFragment
                    captured.sendResult(notificationResult)
                    captured.u0()
                    return result
                }
                return result
            }
            19 -> {
                p1 as Unit
                captured as ProfileFragment
                NavigationSupport.navigateTo(
                    NavHostLookup.findNavController(captured),
                    ActionDirections(R.id.action_profileFragment_to_requestAccountDeletionFragment)
                )
                return result
            }
            20 -> {
                val geofenceEvent = p1 as GeofenceEvent
                val organizationGeofenceFragment = captured as GeofenceDetailsFragment
                // Assets outside the organisation cannot be opened, so the user sees a long toast
                // instead of navigating.
                if (geofenceEvent.assetMissingFromOrg) {
                    Toast.makeText(organizationGeofenceFragment.F(), organizationGeofenceFragment.J(R.string.geofence_events_asset_outside_org), 1).show()
                } else {
                    organizationGeofenceFragment.openDeepLink(
                        organizationGeofenceFragment.deepLinker.fleetOverviewUrl(geofenceEvent.assetId),
                        LinkTransition.DEFAULT)
                }
                return result
            }
            21 -> {
                val geofenceEvent = p1 as GeofenceEvent
                val organizationGeofenceFragment = captured as GeofenceEventListFragment
                // Here a valid event selects the asset through the view model's flow instead of
                // opening a link.
                if (geofenceEvent.assetMissingFromOrg) {
                    Toast.makeText(organizationGeofenceFragment.F(), organizationGeofenceFragment.J(R.string.geofence_events_asset_outside_org), 1).show()
                } else {
                    (organizationGeofenceFragment.getViewModel() as GeofenceEventListViewModel).selectedFlow.value = geofenceEvent.assetId
                }
                return result
            }
            22 -> {
                val loadState = p1 as LoadStatesSnapshot
                (captured as LoadMoreState).endReached = loadState.append.endReached
                return result
            }
            23 -> {
                val nexLoadStates = p1 as LoadStatesSnapshot
                val nexLoadState = captured as CaseListFragment
                // The empty view is shown only when the source refresh has finished, appending has
                // reached its end, and the adapter holds no items; a null adapter counts as zero
                // items.
                if (nexLoadStates.source.refresh is NotLoadingState && nexLoadStates.append.endReached) {
                    val adapter = nexLoadState.adapter
                    if ((adapter?.itemCount ?: 0) == 0) {
                        nexLoadState.binding!!.caseList?.visibility = View.GONE
                        nexLoadState.binding!!.emptyView.emptyView.visibility = View.VISIBLE
                        nexLoadState.binding!!.swipeRefresh.isRefreshing = false
                        // Returning here skips the visibility reset below, which would otherwise
                        // make the list visible again.
                        return result
                    }
                }
                val refresh = nexLoadStates.refresh
                if (refresh is NotLoadingState && refresh.endReached) {
                    // A refresh that is not loading and has reached its end only hides the loading
                    // indicator and stops the swipe spinner; the list and empty view keep their
                    // current visibility.
                    nexLoadState.binding!!.loadingIndicator.visibility = View.GONE
                    nexLoadState.binding!!.swipeRefresh.isRefreshing = false
                } else {
                    nexLoadState.binding!!.caseList?.visibility = View.VISIBLE
                    nexLoadState.binding!!.emptyView.emptyView.visibility = View.GONE
                    nexLoadState.binding!!.swipeRefresh.isRefreshing = false
                }
                return result
            }
            24 -> {
                val value = p1 as Int
                (captured as ViewPager2).setCurrentItem(value, false)
                return result
            }
            25 -> {
                val mapViewModel = p1 as ValuePair<*, *>
                // Epoch milliseconds are turned into dates in the device's time zone, so the same
                // instant can fall on different days in different zones. For example, 0 ms is
                // 1970-01-01 in UTC but 1969-12-31 in a zone behind UTC.
                val instant = Instant.ofEpochMilli((mapViewModel.first as Number).toLong()).atZone(ZoneId.systemDefault()).toLocalDate()
                val instant2 = Instant.ofEpochMilli((mapViewModel.second as Number).toLong()).atZone(ZoneId.systemDefault()).toLocalDate()
                val clusterInfo = captured as CaseDateRangeFragment
                (clusterInfo.binding!!.e as AppCompatTextView).text = instant.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
                (clusterInfo.binding!!.g as AppCompatTextView).text = instant2.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
                val createViewTasks = clusterInfo.filterType
                // The labels are always updated, but the custom range filter is applied only when
                // a filter type has been chosen.
                if (createViewTasks != null) {
                    (clusterInfo.viewModel.value as CaseListViewModel).applyTimeRangeFilter(createViewTasks, CaseListTimeRangeFilterEnum.CUSTOM, DateRange(instant, instant2))
                }
                return result
            }
            26 -> {
                val values = p1 as CompressionRules
                // The default rule is added before the destination rule, so the rules run in that
                // order.
                values.rules.add(DefaultRule())
                values.rules.add(DestinationRule(captured as File))
                return result
            }
            27 -> {
                (p1 as SearchCallback).onError(captured as IOException)
                return result
            }
            28 -> {
                val callback = p1 as SearchCallback
                // The cancellation reason from the native error is kept in the exception passed to
                // the callback.
                val reason = (captured as com.mapbox.search.internal.bindgen.Error).requestCancelled.reason
                callback.onError(RequestCancelledException(reason))
                return result
            }
            else -> {
                (p1 as SearchCallback).onError(captured as IllegalStateException)
                return result
            }
        }
    }
}
