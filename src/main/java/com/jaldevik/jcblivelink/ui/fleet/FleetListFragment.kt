/*
 * Runs the fleet screen, a drawer layout with two NavHostFragments: the primary one holds the list
 * pages, and the one in the end drawer holds the filter pages. showFilteredList rebuilds the
 * primary back stack from a filter state and keeps that state, which is saved to the instance
 * bundle and read back in onCreate. Collectors built with this fragment are passed along with the
 * view's lifecycleScope, and each primary destination change refreshes the up indicator. Back
 * presses go to the filter menu first, then the drawer, then the list pages, and finally finish
 * the activity.
 */
package com.jaldevik.jcblivelink.ui.fleet

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.h_2
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.x0_2
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import app.databinding.DrawerFragmentBinding
import app.fleet.ui.DrawerStateListener
import app.fleet.ui.FleetListCollector
import app.fleet.ui.FleetListStateCollector
import app.fleet.ui.FleetListViewModelCollector
import app.fleet.ui.HiltFleetListFragmentBase

import ui.BackPressHandler

import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.google.android.material.badge.BadgeDrawable
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.entities.Asset
import com.jaldevik.jcblivelink.viewmodel.FleetViewModel

import kotlin.jvm.internal.k_2

import app.maplocation.DestinationChangedListener

class FleetListFragment : HiltFleetListFragmentBase(), BackPressHandler {
    override fun isSignedIn() = true
    override fun shouldRequestPermissions() = true

    companion object {
        const val initialValue = 0
    }

    override fun getScreenName() = "Fleet"

    private val viewModel: FleetViewModel by activityViewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView. Both NavController getters and most
     * methods use it with !!, so they must run only while the view exists.
     */
    private var binding: DrawerFragmentBinding? = null
    /**
     * The last filter state applied to the list pages. It stays null until one is applied or
     * restored, and showFilteredList compares against it to skip a repeated state.
     */
    private var filterState: FleetFilterState? = null
    private val filterStateKey = "navGraphFilterStateKey"
    /**
     * Created in onCreateView only when a context is present. While it is null,
     * setFilterMenuEnabled returns without doing anything.
     */
    private var filterBadge: BadgeDrawable? = null
    // The up arrow shown while a page below the list is open
    private val filterIcon = lazy { DrawerArrowDrawable(requireContext()).apply { progress = 1f } }

    // Access the secondary NavController (the filter drawer's pages)
    val secondaryNavController: NavController
        get() = binding!!.contentBinding.fragmentContainer.getFragment<NavHostFragment>().navController

    // Expose the primary NavController (the list pages)
    val primaryNavController: NavController
        get() = binding!!.fragmentContainer.getFragment<NavHostFragment>().navController

    /**
     * Needs both the badge and the activity's toolbar, and returns silently without either. When
     * enabled, it posts a runnable built from the filter item id, the toolbar and the badge; when
     * disabled, it detaches the badge from that item at once.
     */
    fun setFilterMenuEnabled(enabled: Boolean) {
        val menuFilterBadge = filterBadge ?: return
        val toolbar = activity?.findViewById<Toolbar>(R.id.toolbar)
            ?: return
        if (enabled) {
            toolbar.post(x0_2(R.id.fleet_list_menu_filter, 3, toolbar, menuFilterBadge, null))
        } else {
            com.google.android.material.badge.BadgeUtils.detachBadgeDrawable(menuFilterBadge, toolbar, R.id.fleet_list_menu_filter)
        }
    }

    fun updateFilterMenuVisibility() {
        // The up indicator is shown only when a non-graph entry lies below the current one
        val showMenu = primaryNavController.previousBackStackEntry != null
        // The cast needs the host to be an AppCompatActivity. A missing support action bar skips
        // the update.
        val activity = requireActivity() as AppCompatActivity
        activity.supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(showMenu)
            if (showMenu) {
                it.setHomeAsUpIndicator(filterIcon.value)
            } else {
                it.setHomeAsUpIndicator(null)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and above the typed lookup is used, while older releases use the deprecated
        // getParcelable. With no saved bundle, as on first creation, filterState stays null.
        filterState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState?.let { h_2.p(it, filterStateKey) } as FleetFilterState?
        } else {
            @Suppress("DEPRECATION")
            savedInstanceState?.getParcelable<FleetFilterState>(filterStateKey)
        }
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.fleet_asset_list_filter_menu, menu)
        // Re-applies the badge state from the view model's current filterCount each time the menu
        // is inflated.
        setFilterMenuEnabled(getFleetViewModel().filterCount.value as Boolean)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
        R.id.fleet_list_menu_filter -> {
            // Opening the drawer marks the filters visible (DrawerStateListener).
            binding?.drawerLayout?.openDrawer(GravityCompat.END)
            false
        }
        else -> false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fleet_list, container, false)
        // The binding has no setter for its view model: the field is set and a rebind requested.
        binding!!.viewModel = getFleetViewModel()
        binding!!.invalidateAll()
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.drawerLayout.addDrawerListener(DrawerStateListener(this, 1))
        context?.let { context ->
            filterBadge = BadgeDrawable.create(context).also { badge ->
                badge.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.yellow_300))
                badge.setHorizontalOffset(e_2.f0(3))
                badge.setVerticalOffset(e_2.f0(3))
            }
        }

        // The collector is built with this fragment and passed along with the view's
        // lifecycleScope, which ties it to the current view rather than to the fragment.
        d_2.a0(viewLifecycleOwner.lifecycleScope, null, null, FleetListCollector(this), 3)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(filterStateKey, filterState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the indicator for the back stack as it is now; the listener below tracks later
        // changes.
        updateFilterMenuVisibility()
        primaryNavController.addOnDestinationChangedListener(DestinationChangedListener(1, Runnable { updateFilterMenuVisibility() }))
        // The drawer shows the page of the menu state; the list pages follow the applied filters.
        d_2.a0(viewLifecycleOwner.lifecycleScope, null, null, FleetListStateCollector(this, null), 3)
        d_2.a0(viewLifecycleOwner.lifecycleScope, null, null, FleetListViewModelCollector(this, null), 3)
    }

    /**
     * The list pages follow the applied filters (kept as the nav graph's filter state): a grouping
     * opens the group list, other filters the filtered list, none the whole fleet.
     */
    fun showFilteredList(filters: FleetFilterState) {
        if (filters == filterState) return
        filterState = filters
        // Popping to fleetAssetListFragment without removing it keeps the whole-fleet list as the
        // root, so filters replace each other. For example, with [list, group] on the stack, a
        // plain filter gives [list] and then [list, filtered].
        primaryNavController.popBackStack(R.id.fleetAssetListFragment, false)
        if (filters.groupBy != null) {
            primaryNavController.navigate(R.id.fleetGroupListFragment, bundleOf("groupType" to filters.groupBy, "filterState" to filters))
        } else if (filters != FleetFilterState()) {
            primaryNavController.navigate(R.id.fleetFilteredAssetListFragment, bundleOf("filterState" to filters))
        }
    }

    fun getFleetViewModel(): FleetViewModel {
        return viewModel
    }

    override fun handleBackPressed(activity: Activity): Boolean {
        return with(getFleetViewModel()) {
            // With the drawer open on a sub-page, the first back returns the drawer to MENU and
            // the second closes the drawer. The third navigates up the list pages. At the list
            // root, navigateUp returns false, so the activity finishes.
            if (filtersVisible && _menuState.value != FleetFilterMenuState.MENU) {
                _menuState.l(FleetFilterMenuState.MENU)
                true
            } else if (filtersVisible) {
                // Closing the drawer closes the filters (DrawerStateListener).
                binding?.drawerLayout?.closeDrawer(GravityCompat.END)
                true
            } else {
                false
            }
        } || primaryNavController.navigateUp() || run {
            activity.finish()
            true
        }
    }

    fun onItemClick(index: Int, view: View, item: Asset) {
        val assetId = item.id
        // findNavController resolves the controller that hosts this fragment, not
        // primaryNavController, so the asset page opens outside the list pages.
        findNavController().navigate(
            R.id.action_fleetFragment_to_fleetAssetFragment,
            bundleOf("assetId" to assetId),
            null
        )
    }

}
