/*
 * Builds the filter drawer's menu page. It inflates the layout, binds it to the event list view
 * model shared across the filter graph, and passes itself as the item view model, so the layout's
 * item actions call back into this fragment.
 */
package com.jaldevik.jcblivelink.ui.security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.EventsFilterMenuBinding
import app.geofence.EventsFilterMenuFragmentBase
import handlers.ItemViewModel

@AndroidEntryPoint
class EventsFilterMenuFragment : EventsFilterMenuFragmentBase(), ItemViewModel {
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
        val view = inflater.inflate(R.layout.events_list_filter_menu, container, false)
        DataBindingUtil.bind<EventsFilterMenuBinding>(view)?.apply {
            // The view lifecycle owner is used instead of the fragment, so bound observers stop
            // when the view is destroyed even while the fragment is kept.
            lifecycleOwner = viewLifecycleOwner
            listViewModel = this@EventsFilterMenuFragment.viewModel
            setItemViewModel(this@EventsFilterMenuFragment)
        }
        return view
    }
}
