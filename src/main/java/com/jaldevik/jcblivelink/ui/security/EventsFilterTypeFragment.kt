/*
 * Shows the drawer's event-type page. It inflates the layout with data binding, attaches the
 * filter view model shared through the navigation graph, and passes itself as the RadioOption
 * handler. Radio choices made here therefore change the same view model the event list reads.
 */
package com.jaldevik.jcblivelink.ui.security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.databinding.DataBindingUtil
import app.databinding.EventsFilterBinding
import app.geofence.EventsFilterTypeFragmentBase
import handlers.RadioOption

@AndroidEntryPoint
class EventsFilterTypeFragment :
    EventsFilterTypeFragmentBase(),
    RadioOption {
    private var binding: EventsFilterBinding? = null

    // Shared with the other filter screens through the filter navigation graph
    val viewModel: GeofenceEventListViewModel by hiltNavGraphViewModels(R.id.geofence_event_filter)
    override fun isSignedIn(): Boolean = true
    override fun shouldRequestPermissions(): Boolean = true
    override fun getScreenName(): String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.events_list_filter_type, container, false)
        binding?.apply {
            // The view lifecycle owner is used so bound observers stop with the view rather than
            // with the fragment.
            lifecycleOwner = this@EventsFilterTypeFragment.viewLifecycleOwner
            viewModel = this@EventsFilterTypeFragment.viewModel
            // setSelection receives this fragment as its RadioOption, so the layout's option
            // clicks are routed through it.
            setSelection(this@EventsFilterTypeFragment)
        }
        return binding?.root
    }
}
