/*
 * Runs one of several fleet screen actions behind a single-argument function type, so one class
 * can serve as many different callbacks. Each call casts the bound receiver to the fragment or
 * view model that the kind expects, and casts the argument to the type that kind needs. If either
 * type does not match, the call throws ClassCastException. The actions navigate with bundle
 * arguments, write view model state, start an activity or run a suspending permission check. Two
 * helpers handle several kinds and branch on the kind again.
 */
package app.fleet.ui

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.entities.Alert
import com.jaldevik.jcblivelink.data.enums.AlertType
import com.jaldevik.jcblivelink.data.models.OperatorCheck
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetAlertFragment
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetFragment
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetListFragment
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetMapFragment
import com.jaldevik.jcblivelink.ui.fleet.FleetFilterState
import com.jaldevik.jcblivelink.ui.fleet.OperatorCheckDetailsFragment
import com.jaldevik.jcblivelink.ui.fleet.OperatorCheckItemFragment
import com.jaldevik.jcblivelink.ui.fleet.OperatorChecksFragment
import com.jaldevik.jcblivelink.ui.fleet.uimodel.AssetDeepLinkAction
import com.jaldevik.jcblivelink.ui.fleet.uimodel.FleetFilterAlertsOption
import com.jaldevik.jcblivelink.ui.fleet.uimodel.FleetFilterTelematicsOption
import com.jaldevik.jcblivelink.ui.fleet.uimodel.FleetGroupByOption
import com.jaldevik.jcblivelink.ui.fleet.uimodel.OperatorChecksFilterByOption
import com.jaldevik.jcblivelink.util.`AnalyticsLogger$AnalyticsEvent`
import com.jaldevik.jcblivelink.viewmodel.FleetAssetAlertViewModel
import com.jaldevik.jcblivelink.viewmodel.FleetAssetListViewModel
import com.jaldevik.jcblivelink.viewmodel.FleetViewModel
import com.jaldevik.jcblivelink.viewmodel.OperatorChecksViewModel
import app.ui.cases.ImageDialogFragment
import app.fleet.model.CheckItemStateMetadata
import app.fleet.model.FleetDetailsContent
import app.fleet.model.FleetFilterDepotOption
import app.fleet.model.FleetListAssetItem
import app.uistate.FilteredChecksState
import app.uistate.TelemetryFlowPair
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.update

/**
 * Function reference to a fleet screen action; [kind] selects the action and the bound
 * receiver handles it.
 */
class FleetActionReference(val kind: Int, private val receiver: Any) : (Any?) -> Any? {

    /**
     * Returns Unit for every kind except 7, which returns whatever the started coroutine yields.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> (receiver as FleetAssetAlertFragment).run {
                // The alert's resource id becomes the "alertId" argument of the alert menu bottom
                // sheet.
                val alert = p1 as Alert
                findNavController().navigate(
                    R.id.action_fleetAssetAlertFragment_to_fleetAssetAlertMenuBottomSheetDialogFragment,
                    bundleOf("alertId" to alert.getResourceId())
                )
            }
            // Kinds 1, 6 and 15 share onStringAction, which branches on the kind a second time to
            // pick the receiver type.
            1 -> onStringAction(p1 as String)
            // Kind 2 stores the alert type in the alert view model; kind 3, on the next line,
            // navigates from the asset fragment instead.
            2 -> onAlertTypeSelected(p1 as AlertType)
            3 -> onAlertTypeSelected(p1 as AlertType)
            4 -> (receiver as FleetAssetFragment).startActivity(p1 as Intent)
            5 -> (receiver as FleetAssetListFragment).run {
                val item = p1 as FleetListAssetItem
                // Navigation uses the grandparent fragment's controller, for example a list inside
                // a page inside the fleet screen. If either parent is null, the click does
                // nothing.
                parentFragment?.let { fleetPage ->
                    fleetPage.parentFragment?.let { fleet ->
                        fleet.findNavController().navigate(
                            R.id.action_fleetFragment_to_fleetAssetFragment,
                            bundleOf("assetId" to item.asset.id)
                        )
                    }
                }
            }
            6 -> onStringAction(p1 as String)
            7 -> {
                val fragment = receiver as FleetAssetMapFragment
                // Runs the suspending permission check on the caller's continuation
                @Suppress("UNCHECKED_CAST")
                return suspend {
                    fragment.checkPermission(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        R.string.permission_dialog_location_permission_message,
                        R.string.permission_dialog_go_to_settings_message
                    )
                }.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            }
            // Filter edits go to the draft filters; closing the filter menu applies them. A null
            // option clears that filter.
            8 -> (receiver as FleetViewModel).run {
                // update retries the copy until its compare-and-set succeeds, so concurrent edits
                // to other filter fields are not lost.
                _draftFilters.update { (it as FleetFilterState).copy(alertsFilter = p1 as FleetFilterAlertsOption?) }
            }
            9 -> (receiver as FleetViewModel).run {
                _draftFilters.update { (it as FleetFilterState).copy(depotFilter = p1 as FleetFilterDepotOption?) }
            }
            10 -> (receiver as FleetViewModel).run {
                _draftFilters.update { (it as FleetFilterState).copy(telematicsFilter = p1 as FleetFilterTelematicsOption?) }
            }
            11 -> (receiver as FleetViewModel).run {
                _draftFilters.update { (it as FleetFilterState).copy(groupBy = p1 as FleetGroupByOption?) }
            }
            // (12, the group list's group click, and 13, the upcoming maintenance intervals
            // toggle, act on a fragment and a view model member these sources do not have.)
            14 -> (receiver as OperatorCheckDetailsFragment).run {
                // A null metadata, or details that are not yet FleetDetailsContent, means no
                // navigation happens.
                val metadata = p1 as CheckItemStateMetadata?
                if (metadata != null && viewModel.details.value is FleetDetailsContent) {
                    findNavController().navigate(
                        R.id.action_actionFleetOperatorCheckDetailsFragment_to_fleetOperatorCheckItemFragment,
                        bundleOf(
                            // The view model reads both from these same arguments.
                            "assetId" to requireArguments().getString("assetId"),
                            "checkId" to requireArguments().getString("checkId"),
                            "title" to metadata.title,
                            "description" to metadata.description,
                            "statusSystemVal" to metadata.statusSystemVal,
                            "imageId" to metadata.image
                        )
                    )
                }
            }
            15 -> onStringAction(p1 as String?)
            16 -> (receiver as OperatorChecksFragment).run {
                val check = p1 as OperatorCheck
                // Only the search part of the view model's UI state is read; the asset id comes
                // from that state rather than from fragment arguments.
                val state = ((viewModel as OperatorChecksViewModel).uiState.value as TelemetryFlowPair).search
                if (state is FilteredChecksState) {
                    findNavController().navigate(
                        R.id.action_actionFleetOperatorChecksFragment_to_fleetOperatorCheckDetailsFragment,
                        bundleOf(
                            "assetId" to state.assetId,
                            "checkId" to check.id
                        )
                    )
                }
            }
            else -> (receiver as OperatorChecksViewModel).run {
                // Every kind not matched above lands here, so any unlisted number needs an
                // OperatorChecksViewModel receiver and a filter option argument.
                filterOption.value = p1 as OperatorChecksFilterByOption
            }
        }
        return Unit
    }

    /**
     * Only kinds 2 and 3 call this, so the else branch serves kind 3 alone.
     */
    private fun onAlertTypeSelected(p1: AlertType) = when (kind) {
        2 -> (receiver as FleetAssetAlertViewModel).run {
            _alertType.value = p1
        }
        else -> (receiver as FleetAssetFragment).run {
            // Opens the alert screen for this asset, filtered to the chosen type, with no
            // deep-link action.
            findNavController().navigate(
                FleetAssetAlertDirections(viewModel.assetId, p1, AssetDeepLinkAction.NONE)
            )
        }
    }

    /**
     * Kind 1 requires a non-null string and throws otherwise; kind 6 accepts null as filter
     * text.
     */
    private fun onStringAction(p1: String?) = when (kind) {
        1 -> (receiver as FleetAssetAlertViewModel).run {
            // Acknowledges the alert whose id was passed in.
            acknowledgeAlert(p1!!)
        }
        6 -> (receiver as FleetAssetListViewModel).run {
            // Assigning null is allowed here and is passed on unchanged as the search text.
            searchText.value = p1
        }
        else -> (receiver as OperatorCheckItemFragment).run {
            // Kind 15: a null uri shows no dialog and logs no analytics event.
            p1?.let {
                ImageDialogFragment().apply {
                    arguments = Bundle().apply { putString("uri", it) }
                }.show(parentFragmentManager, "ImageDialogFragment")
                // The attachment event is logged only after the dialog has been shown.
                analytics.logEvent(`AnalyticsLogger$AnalyticsEvent`.CHECK_ITEM_ATTACHMENT)
            }
            // Gives this branch the same Unit result as the other branches, whatever let returned.
            Unit
        }
    }
}
