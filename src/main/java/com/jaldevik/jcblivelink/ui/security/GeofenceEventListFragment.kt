package com.jaldevik.jcblivelink.ui.security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel
import app.content.FleetLinks
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.GeofenceEventsListBinding
import app.device.collectFlow
import app.geofence.EventDeepLinkHandler
import app.geofence.EventListAdapterCollector
import app.geofence.collectGeofenceEventList
import app.geofence.EventsFilterPagerAdapter
import app.geofence.HiltGeofenceEventListBase
import app.geofence.GeofenceEventsAdapter
import kotlinx.coroutines.launch
import app.fleet.ui.DrawerStateListener

/**
 * Event list screen; its view model is scoped to the filter navigation graph and shared with the
 * filter pages in the drawer.
 */
@AndroidEntryPoint
class GeofenceEventListFragment :
    HiltGeofenceEventListBase() {
    // Shared with the filter screens through the filter navigation graph
    val viewModel: GeofenceEventListViewModel by hiltNavGraphViewModels(R.id.geofence_event_filter)
    override fun getScreenName(): String? = "GeofenceEventList"

    lateinit var adapter: GeofenceEventsAdapter
    override fun shouldRequestPermissions(): Boolean = true
    // Set by the Hilt base
    @JvmField var eventListDependency: FleetLinks? = null
    var binding: GeofenceEventsListBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun isSignedIn(): Boolean = true

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Any filter change refreshes every row, as row display depends on the filter state.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.filterState.collect {
                adapter.notifyDataSetChanged()
            }
        }
        // Each emission carries whether the filter drawer is open: an open drawer is closed, a
        // closed one opened.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventsShared.collect { isOpen ->
                if (isOpen == true) binding?.drawerLayout?.closeDrawers() else binding?.drawerLayout?.openDrawer(GravityCompat.END)
            }
        }
        // The drawer's pager follows the page of each drawer state (menu, type, time); set only
        // when it differs (the job of GeofenceEventTabCoroutine).
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.drawerState.collect { state ->
                val page = (state as app.jobs.FilterDrawerState).currentPage
                binding?.includedFilter?.pager?.let { if (it.currentItem != page) it.currentItem = page }
            }
        }
        // The geofence's name is the toolbar title; a selected event's asset opens its fleet
        // overview.
        viewLifecycleOwner.lifecycleScope.launch { collectGeofenceEventList(this@GeofenceEventListFragment) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.selectedFlow.collectFlow(EventDeepLinkHandler(this@GeofenceEventListFragment, null)) }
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
            val model = viewModel
            model.viewModelScope.launch {
                model.eventsShared.emit(model.drawerState.value.isDrawerOpen)
            }
        }
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_geofence_event_list, container, false)
        // Tapping an event selects its asset; an asset outside the organisation only shows a
        // message.
        adapter = GeofenceEventsAdapter {
            if (it.assetMissingFromOrg) {
                Toast.makeText(requireContext(), getString(R.string.geofence_events_asset_outside_org), Toast.LENGTH_LONG).show()
            } else {
                viewModel.selectedFlow.value = it.assetId
            }
        }
        binding?.apply {
            lifecycleOwner = this@GeofenceEventListFragment.viewLifecycleOwner
            viewModel = this@GeofenceEventListFragment.viewModel
            recyclerView.adapter = this@GeofenceEventListFragment.adapter
            drawerLayout.addDrawerListener(DrawerStateListener(this@GeofenceEventListFragment, 4))
            val pager = includedFilter.pager
            pager.apply {
                this.adapter = EventsFilterPagerAdapter(this@GeofenceEventListFragment)
                // Swiping is disabled so the filter pages change only through code, not by user
                // swipes.
                isUserInputEnabled = false
            }
        }
        // Load states drive the progress bars, the empty view and the error message.
        viewLifecycleOwner.lifecycleScope.launch { EventListAdapterCollector(this@GeofenceEventListFragment).invokeSuspend() }
        // Collected on the view lifecycle scope from onCreateView, so the collector ends with the
        // view that started it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventList.collect { events ->
                adapter.submitData(events)
            }
        }
        return binding?.root
    }
}
