/*
 * Routes one callback argument to one of many small handlers, chosen by the branch number given at
 * construction, with the captured value supplying the object that handler acts on. invoke casts
 * both the argument and the captured value to the types its branch expects, so a mismatched
 * pairing fails with ClassCastException before any work is done. The branches cover Compose
 * semantics and graphics-layer setup, coroutine cleanup on completion, paging load-state handling,
 * fragment navigation, date-range filtering and search error delivery. Branches that only act
 * return Unit; a few return a computed value such as a boolean, a typeface or a text resource.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.constraintlayout.core.state.WidgetFrame
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.viewpager2.widget.ViewPager2
import app.casefilter.CaseListCreatedFilterFragment
import app.geofence.GeofenceEventsAdapter
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.enums.AlertType
import com.jaldevik.jcblivelink.data.enums.CaseListTimeRangeFilterEnum
import com.jaldevik.jcblivelink.data.models.GeofenceEvent
import com.jaldevik.jcblivelink.ui.MainActivity
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetAlertFragment
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetFragment
import com.jaldevik.jcblivelink.ui.notifications.NotificationMenuBottomSheetDialogFragment
import com.jaldevik.jcblivelink.ui.security.GeofenceDetailsFragment
import com.jaldevik.jcblivelink.ui.security.GeofenceEventListFragment
import com.jaldevik.jcblivelink.ui.uptime.CaseListFragment
import com.jaldevik.jcblivelink.viewmodel.CaseListViewModel
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel
import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel
import com.jaldevik.jcblivelink.viewmodel.interfaces.`NotificationsMenuModel$Result`
import com.mapbox.maps.plugin.gestures.GesturesPlugin
import com.mapbox.search.internal.bindgen.Error as SearchError
import com.mapbox.search.SearchCallback
import com.mapbox.search.SearchCancellationException
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import java.io.File
import java.io.IOException
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import app.maplocation.MapLocationTracker
import app.content.ResourceText
import app.repository.UiLambdas

/**
 * Single-argument function whose behaviour is selected by [branch];
 * [captured] is the value that the selected branch works with.
 */
class DispatchingLambda(val branch: Int, val captured: Any?) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Each branch returns directly, so no branch falls through to another; any branch number not
     * matched below reaches the final else and is treated as a search error delivery.
     */
    override fun invoke(p1: Any?): Any? {
        // Never reassigned, so every branch that does not compute its own value returns Unit.
        var result: Any = Unit
        val captured = captured

        when (branch) {
            0 -> {
                // Compose's fake semantics node for a role: the captured value is the role.
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.role = captured as Role
                return result
            }
            1 -> {
                // The request's own font family is not passed; the resolver is called with a null
                // family, so only weight, style and synthesis pick the typeface, and value reads
                // the resolved result.
                val request = p1 as TypefaceRequest
                val resolver = captured as FontFamily.Resolver
                return resolver.resolve(
                    null, request.fontWeight, request.fontStyle, request.fontSynthesis
                ).value
            }
            2 -> {
                // The setting parameter is always null here, so this branch always fails.
                throw NullPointerException("setting")
            }
            3 -> {
                // Every field of the frame uses NaN to mean unset, and only set fields are copied
                // onto the layer; unset ones leave the layer's current value alone.
                val updated = captured as WidgetFrame
                val pending = p1 as GraphicsLayerScope
                // The origin is replaced if either pivot is set, with the missing axis centred;
                // for example pivotX 0.2 with pivotY NaN gives TransformOrigin(0.2, 0.5), while
                // both NaN keeps the layer's origin.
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
                // The frame has no elevation field of its own, so its Z translation is applied as
                // the layer's shadow elevation.
                if (!java.lang.Float.isNaN(updated.translationZ)) {
                    pending.shadowElevation = updated.translationZ
                }
                // Scale follows the same rule as the pivot but defaults a missing axis to 1;
                // scaleX 2 with scaleY NaN sets the layer to 2 by 1.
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
                // DataStore's file store completion: [captured] is the store's state flow and
                // file (a pair). The failure is recorded only when there is a throwable; the
                // file is released from the active set in both cases.
                val store = captured as Pair<*, *>
                if (throwable != null) {
                    @Suppress("UNCHECKED_CAST")
                    (store.first as kotlinx.coroutines.flow.MutableStateFlow<Any?>).value =
                        androidx.datastore.core.Final<Any?>(throwable)
                }
                val key = (store.second as File).absolutePath
                // The set of active files is shared state, so it is changed only while holding its
                // lock.
                synchronized(androidx.datastore.core.FileStorage.activeFilesLock) {
                    androidx.datastore.core.FileStorage.activeFiles.remove(key)
                }
                return result
            }
            5 -> {
                // The entry itself is not read; only the captured key decides.
                return captured == null
            }
            6 -> {
                // The cast only checks that the completion cause is a Throwable or null; the cause
                // itself is not passed on, and the channel is closed the same way on success or
                // failure.
                p1 as Throwable?
                (captured as SendChannel<*>).close(null)
                return result
            }
            7 -> {
                // Completes the captured deferred with null whatever the cause, so waiters resume
                // even when the job failed.
                p1 as Throwable?
                (captured as CompletableDeferred<Any?>).complete(null)
                return result
            }
            8 -> {
                val matcher = captured as (Any?) -> Boolean
                val stash = p1 as Map<*, *>
                // Stops at the first value the matcher accepts; an empty map yields false.
                if (stash.values.any { operation ->
                        matcher(operation)
                    }) return true
                return false
            }
            9 -> {
                // Cancellation of the captured job happens on every completion, failed or not,
                // with no cause attached.
                p1 as Throwable?
                (captured as Job).cancel(null)
                return result
            }
            10 -> {
                // Same as the previous branch: any completion cancels the captured job without a
                // cause.
                p1 as Throwable?
                (captured as Job).cancel(null)
                return result
            }
            11 -> {
                p1 as IOException
                // OkHttp's journal writer: the flag is the cache's own (private there); the
                // captured setter records it.
                (captured as (Boolean) -> Unit)(true)
                return result
            }
            12 -> {
                val gestures = p1 as GesturesPlugin
                // The tracker is registered as a move listener, so it is told when the user pans
                // the map.
                gestures.addOnMoveListener(captured as MapLocationTracker)
                return result
            }
            13 -> {
                val alertType = p1 as AlertType
                // The fragment is only type-checked; the label depends on the alert type alone.
                captured as FleetAssetAlertFragment

                val resId = when (alertType) {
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
                val action = p1 as (suspend (FleetAssetViewModel) -> Unit)
                val fragment = captured as FleetAssetFragment
                // Each call reads the fragment's current view model and hands that same instance
                // to the action.
                val model = fragment.viewModel as FleetAssetViewModel
                // The item's action runs in the view model's scope, so it outlives the fragment's
                // view.
                com.bumptech.glide.d_2.a0(
                    model.viewModelScope,
                    null,
                    null,
                    { action(model) },
                    3
                )
                return result
            }
            15 -> {
                val item = p1 as AssetWithProductGroup
                captured as Fragment
                // Navigation goes through the grandparent fragment's controller; if either the
                // parent or the grandparent is missing, nothing happens.
                val parent = captured.parentFragment ?: return result
                val navHostFragment = parent.parentFragment ?: return result
                val assetId = item.asset.id
                NavHostFragment.findNavController(navHostFragment)
                    .navigate(
                        R.id.action_fleetFragment_to_fleetAssetFragment,
                        Bundle().apply {
                            // The destination reads the asset under this key, so the key string
                            // must match there.
                            putString("assetId", assetId)
                        },
                        null
                    )
                return result
            }
            16 -> {
                val title = p1 as String
                captured as Fragment
                val activity = captured.activity
                (activity as? MainActivity)?.setToolbarTitle(title)
                return result
            }
            17 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.toggleableState = captured as ToggleableState
                return result
            }
            18 -> {
                val notificationResult = p1 as `NotificationsMenuModel$Result`?
                if (notificationResult != null) {
                    captured as NotificationMenuBottomSheetDialogFragment
                    captured.sendResult(notificationResult)
                    captured.dismiss()
                    return result
                }
                return result
            }
            19 -> {
                // The argument carries no data; this is a plain click that opens the account
                // deletion screen.
                p1 as Unit
                captured as Fragment
                NavHostFragment.findNavController(captured)
                    .navigate(R.id.action_profileFragment_to_requestAccountDeletionFragment)
                return result
            }
            20 -> {
                val geofenceEvent = p1 as GeofenceEvent
                val fragment = captured as GeofenceDetailsFragment
                // Assets outside the organisation cannot be opened, so the user gets a long toast
                // instead of navigation.
                if (geofenceEvent.assetMissingFromOrg) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.geofence_events_asset_outside_org), Toast.LENGTH_LONG).show()
                } else {
                    // geofenceDependency must be set by this point, or the non-null assertion
                    // throws.
                    fragment.navigateToDeepLink(
                        fragment.geofenceDependency!!.fleetOverviewUrl(geofenceEvent.assetId),
                        UiLambdas.noNavOptions)
                }
                return result
            }
            21 -> {
                val geofenceEvent = p1 as GeofenceEvent
                val fragment = captured as GeofenceEventListFragment
                // Uses the same outside-organisation check as the details screen, but a valid
                // event only selects the asset in the view model instead of navigating.
                if (geofenceEvent.assetMissingFromOrg) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.geofence_events_asset_outside_org), Toast.LENGTH_LONG).show()
                } else {
                    (fragment.viewModel as GeofenceEventListViewModel).selectedFlow.value = geofenceEvent.assetId
                }
                return result
            }
            22 -> {
                val loadState = p1 as CombinedLoadStates
                (captured as GeofenceEventsAdapter).hasFooter = loadState.append.endOfPaginationReached
                return result
            }
            23 -> {
                val loadStates = p1 as CombinedLoadStates
                val fragment = captured as CaseListFragment
                // The empty view is shown only when the source has finished refreshing, no more
                // pages follow and the adapter is missing or has no items; for example a finished
                // refresh with zero items hides the list and stops the refresh spinner.
                if (loadStates.source.refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached) {
                    val adapter = fragment.caseAdapter
                    if ((adapter?.itemCount ?: 0) == 0) {
                        fragment.binding!!.recyclerView.visibility = View.GONE
                        fragment.binding!!.emptyBinding.root.visibility = View.VISIBLE
                        fragment.binding!!.swipeRefreshLayout.isRefreshing = false
                        return result
                    }
                }
                val refresh = loadStates.refresh
                // A finished refresh with items hides the search progress but leaves the list's
                // visibility as it was; any other state shows the list and hides the empty view.
                if (refresh is LoadState.NotLoading && refresh.endOfPaginationReached) {
                    fragment.binding!!.searchViewProgress.visibility = View.GONE
                    fragment.binding!!.swipeRefreshLayout.isRefreshing = false
                } else {
                    fragment.binding!!.recyclerView.visibility = View.VISIBLE
                    fragment.binding!!.emptyBinding.root.visibility = View.GONE
                    fragment.binding!!.swipeRefreshLayout.isRefreshing = false
                }
                return result
            }
            24 -> {
                val value = p1 as Int
                (captured as ViewPager2).setCurrentItem(value, false)
                return result
            }
            25 -> {
                val mapViewModel = p1 as androidx.core.util.Pair<*, *>
                // The picker's epoch milliseconds are UTC midnights, so they are turned into dates
                // in UTC, as toEpochMillis made them.
                val instant = Instant.ofEpochMilli((mapViewModel.first as Number).toLong()).atZone(ZoneOffset.UTC).toLocalDate()
                // Both ends are converted the same way; for example an epoch millisecond value of
                // 0 becomes 1970-01-01 in UTC.
                val instant2 = Instant.ofEpochMilli((mapViewModel.second as Number).toLong()).atZone(ZoneOffset.UTC).toLocalDate()
                val clusterInfo = captured as CaseListCreatedFilterFragment
                (clusterInfo.binding!!.e as AppCompatTextView).text = instant.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
                (clusterInfo.binding!!.g as AppCompatTextView).text = instant2.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT))
                // The date labels are always updated, but the view model's filter changes only
                // when a filter type has been set on the fragment.
                val createViewTasks = clusterInfo.filterType
                if (createViewTasks != null) {
                    (clusterInfo.viewModel.value as CaseListViewModel).updateTimeRangeFilter(createViewTasks, CaseListTimeRangeFilterEnum.CUSTOM, filter.DateRange(instant, instant2))
                }
                return result
            }
            26 -> {
                // The image compressor's settings block (that library is not in the build): its
                // default rule comes first, then the destination file, so the rules run in that
                // order; only the destination is added here.
                val values = p1 as MutableList<Any?>
                // Appends after any entries already in the list, so it runs after them.
                values.add(captured as File)
                return result
            }
            27 -> {
                (p1 as SearchCallback).onError(captured as IOException)
                return result
            }
            28 -> {
                val callback = p1 as SearchCallback
                // The cancellation reason is read from the native error and wrapped in a
                // SearchCancellationException, so callers see a cancellation rather than a generic
                // failure.
                val reason = (captured as SearchError).requestCancelled.reason
                callback.onError(SearchCancellationException(reason))
                return result
            }
            else -> {
                (p1 as SearchCallback).onError(captured as IllegalStateException)
                // Every branch number above 28 lands here, and its captured value must be an
                // IllegalStateException.
                return result
            }
        }
    }
}
