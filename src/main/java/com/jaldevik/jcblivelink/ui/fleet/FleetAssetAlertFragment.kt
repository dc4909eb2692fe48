/*
 * Shows one asset's alerts in a data-bound list with an end-edge filter drawer. onCreateView
 * inflates the binding, links it to the view model and the view lifecycle, and registers a drawer
 * listener. onViewCreated then builds the alert and alert-type adapters, the filter badge, section
 * decoration, pull-to-refresh and swipe handling. It also starts a collector coroutine and listens
 * for results from the alert menu bottom sheet. Every binding!! access assumes it runs between
 * onCreateView and onDestroyView, because onDestroyView nulls the binding.
 */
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

class FleetAssetAlertFragment : HiltFragmentBase() {

    override fun getScreenName(): String = "FleetAssetAlerts"
    override fun isSignedIn(): Boolean = true

    val viewModel: FleetAssetAlertViewModel by viewModels<FleetAssetAlertViewModel>()

    var binding : MainDrawerBinding? = null

    var chipAdapter: AssetAlertsAdapter? = null

    var historyAdapter : RadioButtonAdapter? =  null

    var filterBadge: BadgeDrawable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this call the fragment never receives onCreateOptionsMenu or
        // onOptionsItemSelected, so the filter item would neither appear nor toggle history.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fleet_asset_alerts_filter_menu, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast assumes this layout generates a MainDrawerBinding. Any other type would throw
        // ClassCastException here.
        binding = androidx.databinding.n_2.k(inflater, R.layout.fragment_fleet_asset_alert, container, false, androidx.databinding.e_2.b) as MainDrawerBinding
        binding!!.viewModel = viewModel
        // Giving the binding the view lifecycle owner makes bound observable values update the
        // views only while the view exists.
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
            // Each tap of the filter item inverts showHistoryStateFlow through update, which
            // applies the change atomically to the current value.
            val model = viewModel as FleetAssetAlertViewModel
            // flip value
            model.showHistoryStateFlow.update { value ->
                !value
            }
        }
        // Returning false for every item, the filter item included, reports the selection as not
        // consumed, so other menu handlers still get a chance at it.
        return false
    }

    /**
     * The toolbar is looked up through the activity here, so the badge is taken off the filter item
     * only when the activity and the toolbar view are both present; FleetAlertStateCollector puts it
     * back while an alert type other than ALL is chosen.
     */
    override fun onResume() {
        super.onResume()
        filterBadge?.let { filterBadge ->
            activity?.findViewById<View>(R.id.toolbar)?.let { view ->
                com.google.android.material.badge.BadgeUtils.detachBadgeDrawable(filterBadge, view as Toolbar, R.id.menu_alerts_filter)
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

        // attached to the toolbar's filter menu item by FleetAlertStateCollector while a type is chosen
        filterBadge = BadgeDrawable.create(view.context).apply {
            setBackgroundColor(view.context.getColor(R.color.yellow_300))
            setHorizontalOffset(e_2.f0(3))
            setVerticalOffset(e_2.f0(3))
        }

        // Both drawables are resolved eagerly. The !! throws if either resource cannot be loaded.
        // The decoration receives both so current and historical alerts can get different card
        // backgrounds.
        val currentAlertBackground = requireContext().getDrawable(R.drawable.bg_alerts_current_alert_card)!!
        val historicalAlertBackground = requireContext().getDrawable(R.drawable.bg_alerts_historical_alert_card)!!
        binding!!.recyclerView.addItemDecoration(
            SectionHeaderDecoration(
                1,
                z1_2(currentAlertBackground, 7, historicalAlertBackground)
            )
        )

        // A pull-to-refresh gesture only asks the view model to refresh. This block does not stop
        // the spinner.
        binding!!.swipeRefresh.setOnRefreshListener { viewModel.refresh() }

        ItemTouchHelper(SwipeAlertCallback()).attachToRecyclerView(binding!!.recyclerView)

        // The collector runs in the fragment's lifecycleScope, not the view's. Each onViewCreated
        // launches another one, and it is cancelled only when the fragment itself is destroyed.
        lifecycleScope.launch(block = AssetAlertStartCollector(this, null))

        // The key must match the one FleetAssetAlertMenuBottomSheetDialogFragment passes to
        // setFragmentResult, otherwise menu choices never arrive here.
        setFragmentResultListener(
            "FleetAssetAlertMenuResultRequestKey") { key, bundle -> ComposeLambda(12, this).invoke(key, bundle) }
    }

    override fun shouldRequestPermissions(): Boolean = true

    /** The filter drawer (at the end edge) follows the view model's menu state. */
    fun showFilterMenu(open: Boolean) {
        // Before the view exists or after it is destroyed the call does nothing.
        val drawer = binding?.drawerLayout ?: return
        if (open) drawer.openDrawer(androidx.core.view.GravityCompat.END) else drawer.closeDrawer(androidx.core.view.GravityCompat.END)
    }
}
