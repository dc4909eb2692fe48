package com.jaldevik.jcblivelink.ui.security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.EventsListFilterTypeBinding
import app.geofence.EventsFilterTypeFragmentBase
import handlers.RadioOption
import viewmodels.BaseGeofenceEventListViewModel

/**
 * Filter type page; it keeps its binding so the root view can be returned and acts as the radio
 * option handler.
 */
@AndroidEntryPoint
class EventsFilterTypeFragment :
    EventsFilterTypeFragmentBase(),
    RadioOption {
    private var binding: EventsListFilterTypeBinding? = null

    // Shared with the other filter screens through the filter navigation graph
    private val viewModel: BaseGeofenceEventListViewModel by hiltNavGraphViewModels<GeofenceEventListViewModel>(R.id.geofence_event_filter)
    override fun isTransitionEnabled(): Boolean = true
    override fun isBackNavigationEnabled(): Boolean = true
    override fun getScreenName(): String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = EventsListFilterTypeBinding.inflate(inflater, container, false)
        binding?.apply {
            lifecycleOwner = this@EventsFilterTypeFragment.viewLifecycleOwner
            viewModel = this@EventsFilterTypeFragment.viewModel
            handler = this@EventsFilterTypeFragment
        }
        // Null only if inflation failed, since the binding is set just above.
        return binding?.root
    }
}
