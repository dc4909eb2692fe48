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
import coachmark.CoachMark
import com.bumptech.glide.e_2
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.viewmodel.FleetAssetAlertViewModel
import com.mapbox.common.location.compat.a_2
import databinding.FragmentFleetAssetAlertBinding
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
import models.AssetAlertModel

/**
 * Lists the asset's alerts and can switch to history through the filter menu item. Its three
 * adapters and the binding belong to the view lifecycle and are cleared in Y().
 */
class FleetAssetAlertFragment : HiltFragmentBase() {

    override val screenName: String = "FleetAssetAlerts"
    override fun isShownInNavigation(): Boolean = true

    val viewModel: AssetAlertModel by viewModels<FleetAssetAlertViewModel>()

    private var binding : FragmentFleetAssetAlertBinding? = null

    private var chipAdapter: AssetAlertsAdapter? = null

    private var historyAdapter : RadioButtonAdapter? =  null

    private var coachMark: CoachMark? = null

    override fun U(savedInstanceState: Bundle?) {
        super.U(savedInstanceState)

        s0()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fleet_asset_alerts_filter_menu, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFleetAssetAlertBinding.inflate(inflater, container, false)
        binding!!.viewModel = viewModel
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.drawerLayout.addDrawerListener(DrawerStateListener(this, 0))
        return binding!!.root
    }

    /**
     * These references are dropped so the destroyed view tree is not kept alive. The coach mark
     * stays set and is reused by i0().
     */
    override fun Y() {
        super.Y()
        binding = null
        chipAdapter = null
        historyAdapter = null
    }

    override fun c0(item: MenuItem): Boolean {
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
     * The toolbar is looked up through D() here, so the coach mark is attached only when D() and
     * the toolbar view are both present. Otherwise nothing is shown.
     */
    override fun i0() {
        super.i0()
        // advertise menu item
        coachMark?.let { coachMark ->
            D()?.findViewById<View>(R.id.toolbar)?.let { view ->
                k_2.H(coachMark, view as Toolbar, R.id.menu_alerts_filter)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        chipAdapter = AssetAlertsAdapter(
            clickFun = FleetCallbackAdapter(0, viewModel),
            clickAsset = FleetCallbackAdapter(1, viewModel),
            selectFun = FleetActionReference(0, this),
            ackFun = FleetActionReference(1, viewModel)
        )
        binding!!.recyclerView.adapter = chipAdapter

        historyAdapter =  RadioButtonAdapter(
            clickFun = DispatchingLambda(13, this),
            closeFun = FleetActionReference(2, viewModel)
        )
        binding!!.toolbar.recyclerView.adapter = historyAdapter

        // attached to the toolbar's filter menu item in i0()
        coachMark = CoachMark.create(view.context).apply {
            setColor(view.context.getColor(R.color.yellow_300))
            setHorizontalOffset(e_2.f0(3))
            setVerticalOffset(e_2.f0(3))
        }

        // Both drawables are required, so !! throws if either resource cannot be resolved.
        val currentAlertBackground = o0().getDrawable(R.drawable.bg_alerts_current_alert_card)!!
        val historicalAlertBackground = o0().getDrawable(R.drawable.bg_alerts_historical_alert_card)!!
        binding!!.recyclerView.addItemDecoration(
            SectionHeaderDecoration(
                1,
                z1_2(currentAlertBackground, 7, historicalAlertBackground)
            )
        )

        binding!!.swipeRefresh.setOnRefreshListener(a_2(3, this))

        // Swipe gestures on alert rows are handled by SwipeAlertCallback on the same list as the
        // chip adapter.
        ItemTouchHelper(SwipeAlertCallback()).attachToRecyclerView(binding!!.recyclerView)

        lifecycleScope.launch(block = AssetAlertStartCollector(this, null))

        // This request key must match the one used by
        // FleetAssetAlertMenuBottomSheetDialogFragment.sendResult, or menu results are never
        // delivered here.
        setFragmentResultListener(
            "FleetAssetAlertMenuResultRequestKey",
            ComposeLambda(12, this))
    }

    override fun shouldUseToolbar(): Boolean = true
}
