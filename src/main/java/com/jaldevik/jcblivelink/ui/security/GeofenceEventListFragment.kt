package com.jaldevik.jcblivelink.ui.security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel
import app.content.FleetLinks
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentGeofenceEventListBinding
import app.geofence.EventsFilterPagerAdapter
import geofence.GeofenceEventListFragmentBase
import app.geofence.GeofenceEventsAdapter
import kotlinx.coroutines.launch
import app.fleet.ui.DrawerStateListener
import viewmodels.BaseGeofenceEventListViewModel

/**
 * Event list screen; its view model is scoped to the filter navigation graph and shared with the
 * filter pages in the drawer.
 */
@AndroidEntryPoint
class GeofenceEventListFragment :
    GeofenceEventListFragmentBase() {
    // Shared with the filter screens through the filter navigation graph
    val viewModel: BaseGeofenceEventListViewModel by hiltNavGraphViewModels<GeofenceEventListViewModel>(R.id.geofence_event_filter)
    override fun getScreenName(): String? = "GeofenceEventList"

    private lateinit var adapter: GeofenceEventsAdapter
    override fun isBackNavigationEnabled(): Boolean = true
    private var pagerHelper: FleetLinks? = null
    private var binding: FragmentGeofenceEventListBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun isTransitionEnabled(): Boolean = true

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Any filter change refreshes every row, as row display depends on the filter state.
        lifecycleScope.launch {
            (viewModel as GeofenceEventListViewModel).filterState.collect {
                adapter.notifyDataSetChanged()
            }
        }
        // Each navigateBack emission pops one back stack entry.
        lifecycleScope.launch {
            (viewModel as GeofenceEventListViewModel).navigateBack.collect {
                findNavController().popBackStack()
            }
        }
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        inflater.inflate(R.menu.geofence_events_filter_menu, menu)
    }

    /**
     * Always returns false so the menu event is not marked handled here, even for the filter item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_geofence_filter) {
            val model = viewModel as GeofenceEventListViewModel
            model.viewModelScope.launch {
                model.toggleFilterMenu()
            }
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentGeofenceEventListBinding.inflate(inflater, container, false)
        // Tapping an event opens the details of that event's geofence.
        adapter = GeofenceEventsAdapter {
            findNavController().navigate(
                R.id.action_homeGraph_geofenceDetailsFragment,
                bundleOf("geofenceId" to it.geofenceId),
            )
        }
        binding?.apply {
            lifecycleOwner = this@GeofenceEventListFragment.viewLifecycleOwner
            viewModel = this@GeofenceEventListFragment.viewModel
            recyclerView.adapter = this@GeofenceEventListFragment.adapter
            drawerLayout.a(DrawerStateListener(this@GeofenceEventListFragment))
            val pager = geofenceEventFilter.geofenceEventsFilterPager
            pager.apply {
                this.adapter = EventsFilterPagerAdapter(this@GeofenceEventListFragment)
                // Swiping is disabled so the filter pages change only through code, not by user
                // swipes.
                isUserInputEnabled = false
            }
        }
        // Collected on the fragment lifecycle scope from onCreateView, so each new view adds a
        // further collector feeding the same adapter.
        lifecycleScope.launch {
            (viewModel as GeofenceEventListViewModel).events.collect { events ->
                adapter.submitList(events)
            }
        }
        return binding?.root
    }
}
