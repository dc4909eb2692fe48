package com.jaldevik.jcblivelink.ui.fleet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.z1_2
import androidx.recyclerview.widget.ItemTouchHelper
import com.bumptech.glide.e_2
import com.google.android.material.badge.BadgeDrawable
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.viewmodel.FleetAssetAlertViewModel
import app.databinding.MainDrawerBinding
import app.dispatch.DispatchingLambda
import app.fleet.ui.AssetAlertStartCollector
import app.fleet.ui.AssetAlertsAdapter
import app.fleet.ui.CurrentAlertItem
import app.fleet.ui.HistoricalAlertItem
import app.fleet.ui.LoadingSpinnerItem2
import app.fleet.ui.MessageItem
import app.fleet.ui.SectionHeader
import app.fleet.ui.SpacerItem2
import app.content.ResourceText
import com.jaldevik.jcblivelink.data.entities.Alert
import app.fleet.ui.DrawerStateListener
import app.fleet.ui.FleetActionReference
import app.fleet.ui.FleetCallbackAdapter
import app.fleet.ui.HiltFragmentBase
import app.fleet.ui.RadioButtonAdapter
import app.fleet.ui.SectionHeaderDecoration
import app.fleet.ui.SwipeAlertCallback
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui.lambdas.ComposeLambda
import contract.FleetAssetAlertUiState

/**
 * Lists the asset's alerts and can switch to history through the filter menu item. Its three
 * adapters and the binding belong to the view lifecycle and are cleared in Y().
 */
class FleetAssetAlertFragment : HiltFragmentBase() {

    override fun getScreenName(): String = "FleetAssetAlerts"
    override fun isSignedIn(): Boolean = true

    val viewModel: FleetAssetAlertViewModel by viewModels<FleetAssetAlertViewModel>()

    private var binding : MainDrawerBinding? = null

    private var chipAdapter: AssetAlertsAdapter? = null

    private var historyAdapter : RadioButtonAdapter? =  null

    private var coachMark: BadgeDrawable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fleet_asset_alerts_filter_menu, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = androidx.databinding.n_2.k(inflater, R.layout.fragment_fleet_asset_alert, container, false, androidx.databinding.e_2.b) as MainDrawerBinding
        binding!!.viewModel = viewModel
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.drawerLayout.addDrawerListener(DrawerStateListener(this, 0))
        return binding!!.root
    }

    /**
     * These references are dropped so the destroyed view tree is not kept alive. The coach mark
     * stays set and is reused by onResume().
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        chipAdapter = null
        historyAdapter = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_alerts_filter) {
            val model = viewModel as FleetAssetAlertViewModel
            // flip value
            model.showHistoryStateFlow.update { value ->
                !value
            }
        }
        // Returning false leaves the menu event unconsumed, so other handlers still receive it.
        return false
    }

    /**
     * The toolbar is looked up through the activity here, so the coach mark is attached only when
     * the activity and the toolbar view are both present. Otherwise nothing is shown.
     */
    override fun onResume() {
        super.onResume()
        // advertise menu item
        coachMark?.let { coachMark ->
            activity?.findViewById<View>(R.id.toolbar)?.let { view ->
                com.google.android.material.badge.BadgeUtils.attachBadgeDrawable(coachMark, view as Toolbar, R.id.menu_alerts_filter)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Next history page, history section toggle, alert menu, acknowledge.
        chipAdapter = AssetAlertsAdapter(
            FleetCallbackAdapter(1, viewModel),
            FleetCallbackAdapter(0, viewModel),
            FleetActionReference(0, this),
            FleetActionReference(1, viewModel)
        )
        binding!!.recyclerView.adapter = chipAdapter

        // Alert type label, alert type chosen.
        historyAdapter =  RadioButtonAdapter(
            DispatchingLambda(13, this),
            FleetActionReference(2, viewModel)
        )
        binding!!.assetListItem.list.adapter = historyAdapter

        // attached to the toolbar's filter menu item in i0()
        coachMark = BadgeDrawable.create(view.context).apply {
            setBackgroundColor(view.context.getColor(R.color.yellow_300))
            setHorizontalOffset(e_2.f0(3))
            setVerticalOffset(e_2.f0(3))
        }

        // Both drawables are required, so !! throws if either resource cannot be resolved.
        val currentAlertBackground = requireContext().getDrawable(R.drawable.bg_alerts_current_alert_card)!!
        val historicalAlertBackground = requireContext().getDrawable(R.drawable.bg_alerts_historical_alert_card)!!
        binding!!.recyclerView.addItemDecoration(
            SectionHeaderDecoration(
                1,
                z1_2(currentAlertBackground, 7, historicalAlertBackground)
            )
        )

        binding!!.swipeRefresh.setOnRefreshListener { viewModel.refresh() }

        // Swipe gestures on alert rows are handled by SwipeAlertCallback on the same list as the
        // chip adapter.
        ItemTouchHelper(SwipeAlertCallback()).attachToRecyclerView(binding!!.recyclerView)

        lifecycleScope.launch(block = AssetAlertStartCollector(this, null))

        // This request key must match the one used by
        // FleetAssetAlertMenuBottomSheetDialogFragment.sendResult, or menu results are never
        // delivered here.
        setFragmentResultListener(
            "FleetAssetAlertMenuResultRequestKey") { key, bundle -> ComposeLambda(12, this).invoke(key, bundle) }
    }

    override fun shouldRequestPermissions(): Boolean = true

    /** The pull to refresh indicator follows the view model's loading flag. */
    fun showAlertState(state: FleetAssetAlertUiState) {
        binding?.swipeRefresh?.isRefreshing = state.isLoading
    }

    /**
     * The alert list: a spacer, the current alerts under their header (or a message), a spacer,
     * then the history header and, while it is expanded, the history, a message when there is none
     * and a loading row while a further page can be loaded.
     */
    fun showAlertList(current: List<Alert>, history: List<Alert>, historyExpanded: Boolean, historyHasNext: Boolean) {
        val adapter = chipAdapter ?: return
        val items = ArrayList<Any>()
        items.add(SpacerItem2("CurrentSpacer"))
        items.add(SectionHeader(R.string.fleet_asset_alert_current_alerts, 0, current.isEmpty(), false, null))
        if (current.isNotEmpty()) {
            current.forEachIndexed { index, alert ->
                items.add(CurrentAlertItem(alert, false, false, index == current.lastIndex, adapter.onSectionClick, adapter.onActionClick))
            }
        } else {
            items.add(MessageItem("NoCurrentAlertsMessage", ResourceText(R.string.no_open_actions), 0))
        }
        items.add(SpacerItem2("HistorySpacer"))
        items.add(SectionHeader(R.string.fleet_asset_alert_alert_history, 1, !historyExpanded || history.isEmpty(), historyExpanded, adapter.onHistoryVisible))
        if (historyExpanded) {
            history.forEachIndexed { index, alert ->
                items.add(HistoricalAlertItem(alert, index == history.lastIndex && !historyHasNext))
            }
            if (history.isEmpty() && !historyHasNext) {
                items.add(MessageItem("NoAlertHistoryMessage", ResourceText(R.string.no_acknowledged_actions), 1))
            }
            if (historyHasNext) {
                items.add(LoadingSpinnerItem2(adapter.onNextPageVisible, items.size))
            }
        }
        adapter.w(items)
    }

    /** The filter drawer (at the end edge) follows the view model's menu state. */
    fun showFilterMenu(open: Boolean) {
        val drawer = binding?.drawerLayout ?: return
        if (open) drawer.openDrawer(androidx.core.view.GravityCompat.END) else drawer.closeDrawer(androidx.core.view.GravityCompat.END)
    }

    /** The filter drawer lists the alert types offered, the picked one ticked. */
    fun showAlertTypes(types: List<Any?>, picked: Any?) {
        val adapter = historyAdapter ?: return
        adapter.setItems(types)
        adapter.selectedValue = picked
        adapter.rebuildItems()
    }
}
