/*
 * Shows one level of the fleet grouping as a list: a counter row with the summed asset total, then
 * one row per group. onCreateView inflates the data-bound layout, binds the view model and
 * attaches the adapter. onViewCreated starts FleetGroupListCollector in the view's lifecycle
 * scope. onGroupsChanged rebuilds the adapter's rows, and tapping a row calls open, which picks
 * the next screen from the view model's grouping and filters.
 */
package com.jaldevik.jcblivelink.ui.fleet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.databinding.FleetGroupListBinding
import app.fleet.model.GroupListItem
import app.fleet.ui.ActionFleetGroupListFragmentSelf
import app.fleet.ui.ActionFleetGroupListToFilteredAssetListFragment
import app.fleet.ui.FleetAssetCounterItem
import app.fleet.ui.FleetGroupItem
import app.fleet.ui.FleetGroupListCollector
import app.fleet.ui.FleetHiltFragment
import app.fleet.ui.FleetListAdapter
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.MainActivity
import com.jaldevik.jcblivelink.ui.fleet.uimodel.FleetGroupByOption
import com.jaldevik.jcblivelink.viewmodel.FleetGroupListViewModel
import kotlinx.coroutines.launch

/**
 * One level of the fleet's groups (product group, manufacturer or fuel type, from the navigation
 * arguments): a group with sub-groups opens the next level, any other opens its filtered list.
 */
class FleetGroupListFragment : FleetHiltFragment(2) {
    /**
     * Scoped to this fragment by viewModels(). The layout binds to it, and open reads its
     * groupByOption and filterState.
     */
    val viewModel: FleetGroupListViewModel by viewModels()
    /**
     * Set only between onCreateView and onDestroyView, and cleared there so the fragment does not
     * keep the destroyed view tree.
     */
    private var binding: FleetGroupListBinding? = null
    /**
     * One adapter serves the fragment's whole life and is attached to each new list view in
     * onCreateView; its constructor lambda is empty.
     */
    private val adapter = FleetListAdapter { }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = androidx.databinding.n_2.k(
            inflater, R.layout.fragment_fleet_group_list, container, false, androidx.databinding.e_2.b
        ) as FleetGroupListBinding
        binding.viewModel = viewModel
        // Bound data follows the view's lifecycle, so updates stop once the view is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.listView.adapter = adapter
        this.binding = binding
        return binding.e
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collection runs in the view lifecycle scope, so it is cancelled with the view and
        // started again for a new one.
        viewLifecycleOwner.lifecycleScope.launch { FleetGroupListCollector(this@FleetGroupListFragment).invoke(this) }
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume, so coming back to this level restores its title. With no title argument
        // the toolbar keeps its current title.
        arguments?.getString("title")?.let { (activity as MainActivity).setToolbarTitle(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** The groups arrived (a list) or are loading: the list shows the total, then one row a group. */
    fun onGroupsChanged(groups: Any?) {
        // A value that is not a list, such as a loading state, returns here and leaves the current
        // rows. Other elements are dropped. For example, groups with 3, 5 and 0 assets give a
        // counter of 8, then three group rows.
        val items = (groups as? List<*>)?.filterIsInstance<GroupListItem>() ?: return
        adapter.w(listOf(FleetAssetCounterItem(items.sumOf { it.totalAssets })) +
            items.map { FleetGroupItem(it.id, it.title, it.totalAssets, null) { open(it) } })
    }

    private fun open(group: GroupListItem) {
        // Both are read when the row is tapped, not when the rows were built.
        val type = viewModel.groupByOption
        val filters = viewModel.filterState
        findNavController().navigate(
            if (group.hasChildGroups()) {
                // Opens this same fragment one level deeper, keeping the grouping and filters and
                // passing the tapped group's id and title.
                ActionFleetGroupListFragmentSelf(type, filters, group.id, group.title)
            } else {
                // Only the argument that matches the current grouping gets the group id. With
                // FUEL_TYPE, for example, the product group, fuel type and OEM arguments are null,
                // the id and null.
                ActionFleetGroupListToFilteredAssetListFragment(
                    filters, group.title,
                    group.id.takeIf { type == FleetGroupByOption.PRODUCT_GROUP },
                    group.id.takeIf { type == FleetGroupByOption.FUEL_TYPE },
                    group.id.takeIf { type == FleetGroupByOption.MANUFACTURER },
                )
            }
        )
    }
}
