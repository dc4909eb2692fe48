/*
 * Shows the operator checks list with a filter drawer and a Compose content area. The layout
 * binding exists only between onCreateView and onDestroyView. onViewCreated wires the menu
 * provider, the filter badge, the drawer listener, the radio-button filter adapter, the three
 * header buttons, a collector on the view lifecycle and the Compose content. showOperatorChecks
 * takes a TelemetryFlowPair and applies its filter part to the drawer, the adapter's ticked option
 * and the toolbar badge. Click and action objects are built with this fragment or its view model
 * plus an integer code.
 */
package com.jaldevik.jcblivelink.ui.fleet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.content.ResourceText
import app.databinding.ViewOperatorChecksFilterBinding
import app.fleet.ui.DrawerStateListener
import app.fleet.ui.FleetActionReference
import app.fleet.ui.FleetCallbackAdapter
import app.fleet.ui.HiltOperatorChecksFragment
import app.fleet.ui.OperatorChecksClickListener
import app.fleet.ui.OperatorChecksCollector
import app.fleet.ui.OperatorChecksContent
import app.fleet.ui.OperatorChecksMenuProvider
import app.fleet.ui.RadioButtonAdapter
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.e_2
import com.google.android.material.badge.BadgeDrawable
import com.jaldevik.jcblivelink.data.models.OperatorCheck
import androidx.core.view.GravityCompat
import app.uistate.TelemetryFlowPair
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.fleet.uimodel.OperatorChecksFilterByOption
import com.jaldevik.jcblivelink.viewmodel.OperatorChecksViewModel
import kotlinx.coroutines.launch

class OperatorChecksFragment : HiltOperatorChecksFragment() {

    override fun getScreenName(): String = "OperatorChecks"

    val viewModel: OperatorChecksViewModel by viewModels<OperatorChecksViewModel>()

    override fun isSignedIn(): Boolean = true
    override fun shouldRequestPermissions(): Boolean = true

    companion object {
        /** Read by the screen's listeners; the value itself is not used. */
        const val DEFAULT_INT = 0
        const val CLASS_INIT = 0
    }

    private var _binding: ViewOperatorChecksFilterBinding? = null
    /**
     * Non-null access to _binding, valid only while the view exists; outside that window the !!
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: RadioButtonAdapter

    lateinit var filterBadge: BadgeDrawable

    /**
     * Holds state.filter.changed from the latest showOperatorChecks call and stays false until the
     * first call.
     */
    var hasFilter = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // to the container itself.
        _binding = androidx.databinding.n_2.k(inflater, R.layout.fragment_operator_checks, container, false, androidx.databinding.e_2.b) as ViewOperatorChecksFilterBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().addMenuProvider(
            OperatorChecksMenuProvider(this),
            viewLifecycleOwner
        )

        // Assigned here, so reading filterBadge before onViewCreated throws an uninitialized-property
        // exception.
        filterBadge = BadgeDrawable.create(requireContext()).apply {
            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_300))
            setHorizontalOffset(e_2.f0(3))
            setVerticalOffset(e_2.f0(3))
        }

        binding.drawer.addDrawerListener(DrawerStateListener(this, 2))

        // Filter option label, filter option picked.
        adapter =
            RadioButtonAdapter({ option: Any? -> ResourceText((option as OperatorChecksFilterByOption).displayString) }, FleetActionReference(17, viewModel))
        // Each OperatorChecksFilterByOption value becomes one radio row, in enum declaration
        // order.
        adapter.setItems(OperatorChecksFilterByOption.values().toList())
        binding.mboundView1.listRecycler.adapter = adapter

        with(binding.mboundView1) {
            // Each button gets its own OperatorChecksClickListener built with this fragment and a
            // distinct code, 0, 1 or 2.
            actionButton.setOnClickListener(OperatorChecksClickListener(this@OperatorChecksFragment, 0))
            listScreenHeader.setOnClickListener(OperatorChecksClickListener(this@OperatorChecksFragment, 1))
            listScreenCloseButton.setOnClickListener(OperatorChecksClickListener(this@OperatorChecksFragment, 2))
        }

        // Runs in the view's lifecycleScope, which is cancelled when the fragment's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = OperatorChecksCollector(this))

        binding.composeView.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the ComposeView detaches, which matches the fragment's view lifetime.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent(OperatorChecksContent(this@OperatorChecksFragment))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The filter drawer follows the view model: open while the filter is shown, the option picked
     * ticked, and the toolbar's filter item badged while a filter other than the default is applied.
     */
    fun showOperatorChecks(state: TelemetryFlowPair) {
        // Returns early once the view is gone, so a late state never reaches the binding getter's
        // !!.
        val drawerBinding = _binding ?: return
        // The drawer opens from the end edge, which is the right side in left-to-right layouts.
        if (state.filter.enabled) drawerBinding.drawer.openDrawer(GravityCompat.END)
        else drawerBinding.drawer.closeDrawer(GravityCompat.END)
        // The selection is set before rebuildItems, so the rebuilt rows show the new tick.
        adapter.selectedValue = state.filter.filterBy
        adapter.rebuildItems()
        hasFilter = state.filter.changed
        // When the fragment has no activity or no toolbar is found, the drawer, the list and
        // hasFilter are still updated, but the badge stays as it was.
        val toolbar = activity?.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar) ?: return
        // The badge is anchored to the filter menu item by its id on this toolbar.
        if (hasFilter) com.google.android.material.badge.BadgeUtils.attachBadgeDrawable(filterBadge, toolbar, R.id.operator_checks_menu_filter)
        else com.google.android.material.badge.BadgeUtils.detachBadgeDrawable(filterBadge, toolbar, R.id.operator_checks_menu_filter)
    }

    /** Opens the details of a check. */
    fun onCheckClick(check: OperatorCheck) {
        FleetActionReference(16, this).invoke(check)
    }

    fun onBackClick() {
        // Pops to the previous destination in the navigation graph rather than finishing the
        // activity.
        findNavController().navigateUp()
    }

    /** Opens the operator checks app (or its store page) to start a check. */
    fun onStartCheck() {
        FleetCallbackAdapter(12, this).invoke()
    }
}
