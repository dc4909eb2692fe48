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
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.x0_2
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment

import actionbar.SupportActivity

import app.fleet.ui.FleetListCallbacks
import app.fleet.ui.FleetListCollector
import app.fleet.ui.FleetListFragmentBase

import ui.BackPressHandler

import badge.Badge

import bindings.FragmentFleetListBinding

import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.entities.Asset
import com.jaldevik.jcblivelink.viewmodel.FleetViewModel

import content.Colors

import drawable.ArrowDrawable

import kotlin.jvm.internal.k_2

import app.maplocation.DestinationChangedListener
import listeners.OnItemClickListener

import navigation.LazyInitializers
import navigation.NavigationController
import navigation.NavigationGraph

import navigationext.FragmentNavigation

import viewmodels.FleetViewModelBase

/**
 * Fleet list screen that hosts a primary and a secondary navigation host, shows a badge on the
 * filter menu item and routes back presses through the filter, then navigation, then the activity.
 */
class FleetListFragment : FleetListFragmentBase(), OnItemClickListener<Asset>, BackPressHandler {
    override fun showToolbar() = true
    override fun showBottomNavigation() = true

    companion object {
        const val initialValue = 0
    }

    override val screenName = "Fleet"

    private val viewModel: FleetViewModelBase by activityViewModels<FleetViewModel>()

    private var binding: FragmentFleetListBinding? = null
    private var filterState: FleetFilterState? = null
    private val filterStateKey = "navGraphFilterStateKey"
    private var filterBadge: Badge? = null
    private val filterIcon = lazy(LazyInitializers(8, this))

    // Access the secondary NavController
    val secondaryNavController: NavigationController
        get() = binding!!.secondaryLayout.secondaryNavHost.getFragment<NavHostFragment>().u0()

    // Expose the primary NavController
    val primaryNavController: NavigationController
        get() = binding!!.primaryNavHost.getFragment<NavHostFragment>().u0()

    fun setFilterMenuEnabled(enabled: Boolean) {
        // Without a badge (no context during view creation) or without a toolbar in the activity
        // there is nothing to attach or remove, so the call does nothing.
        val menuFilterBadge = filterBadge ?: return
        val toolbar = activity?.findViewById<Toolbar>(R.id.toolbar)
            ?: return
        if (enabled) {
            // Attaching is posted so it runs after the toolbar has laid out the freshly inflated
            // menu item.
            toolbar.post(x0_2(R.id.fleet_list_menu_filter, 3, toolbar, menuFilterBadge, null))
        } else {
            k_2.H(menuFilterBadge, toolbar, R.id.fleet_list_menu_filter)
        }
    }

    fun updateFilterMenuVisibility() {
        // The up indicator is shown only when a non-graph entry lies below the current one
        val iterator = primaryNavController.backQueue.reversed().iterator()
        if (iterator.hasNext()) {
            iterator.next()
        }
        val showMenu = iterator.asSequence()
            .firstOrNull { it.destination !is NavigationGraph } != null
        val activity = requireActivity() as SupportActivity
        activity.supportBar?.let {
            it.setDisplayHomeAsUpEnabled(showMenu)
            if (showMenu) {
                it.setHomeAsUpIndicator(filterIcon.value as ArrowDrawable)
            } else {
                it.setHomeAsUpIndicator(null)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 33 the type-safe parcelable lookup is used; older releases fall back to the
        // deprecated untyped getter.
        filterState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState?.let { h_2.p(it, filterStateKey) } as FleetFilterState?
        } else {
            @Suppress("DEPRECATION")
            savedInstanceState?.getParcelable<FleetFilterState>(filterStateKey)
        }
        s0()
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.fleet_asset_list_filter_menu, menu)
        // The badge state follows the view model's current filter flag each time the menu is
        // inflated.
        setFilterMenuEnabled((getFleetViewModel() as FleetViewModel).filterEnabled.value as Boolean)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
        R.id.fleet_list_menu_filter -> {
            with(getFleetViewModel() as FleetViewModel) {
                showFilterMenu.post(true)
                isFilterOpen = true
            }
            // Returns false even when handled, so the selection is not reported as consumed.
            false
        }
        else -> false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is valid only between onCreateView and onDestroyView; the nav controller
        // getters force-unwrap it and fail outside that window.
        binding = FragmentFleetListBinding.inflate(inflater, container, false)
        binding!!.viewModel = getFleetViewModel()
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.contentView.addListener(FleetListCallbacks(this, 1))
        context?.let { context ->
            filterBadge = Badge.create(context).also { badge ->
                badge.setBackgroundColor(Colors.getColor(requireContext(), R.color.yellow_300))
                badge.setHorizontalOffset(e_2.f0(3))
                badge.setVerticalOffset(e_2.f0(3))
            }
        }

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
        d_2.a0(viewLifecycleOwner.lifecycleScope, null, null, FleetListCollector(this, null), 3)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved under the same key that onCreate reads back; a null state is stored as null.
        outState.putParcelable(filterStateKey, filterState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateFilterMenuVisibility()
        // Re-evaluates the up indicator whenever the primary destination changes.
        primaryNavController.addOnDestinationChangedListener(DestinationChangedListener(1, Runnable { updateFilterMenuVisibility() }))
    }

    fun getFleetViewModel(): FleetViewModelBase {
        return viewModel
    }

    override fun handleBackPressed(activity: Activity): Boolean {
        return with(getFleetViewModel() as FleetViewModel) {
            // Back is consumed in stages: a filter submenu returns to the top menu first, an open
            // filter at the top menu is closed next, and only then is navigation popped.
            if (isFilterOpen && filterMenuState.value != FleetFilterMenuState.MENU) {
                filterMenuState.l(FleetFilterMenuState.MENU)
                true
            } else if (isFilterOpen) {
                closeFilter()
                true
            } else {
                false
            }
        } || primaryNavController.navigateUp() || run {
            activity.finish()
            true
        }
    }

    override fun onItemClick(index: Int, view: View, item: Asset) {
        val assetId = item.id
        // The selected asset's id travels to the asset screen under the "assetId" argument.
        FragmentNavigation.findNavigationController(this).navigate(
            R.id.action_fleetFragment_to_fleetAssetFragment,
            bundleOf("assetId" to assetId),
            null
        )
    }

}
