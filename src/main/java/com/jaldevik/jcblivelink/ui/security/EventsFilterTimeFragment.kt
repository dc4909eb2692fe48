package com.jaldevik.jcblivelink.ui.security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.databinding.DataBindingUtil
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.h_2
import com.google.android.material.datepicker.i0_2
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.viewmodel.GeofenceEventListViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.EventsListFilterTimeBinding
import app.geofence.DateSelectionListener
import app.geofence.EventsFilterTimeFragmentBase
import handlers.EventsFilterListener
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import app.jobs.CustomDateRangeFilter
import viewmodels.BaseGeofenceEventListViewModel

@AndroidEntryPoint
class EventsFilterTimeFragment : EventsFilterTimeFragmentBase(), EventsFilterListener {
    // Shared with the other filter screens through the filter navigation graph
    val viewModel: BaseGeofenceEventListViewModel by hiltNavGraphViewModels<GeofenceEventListViewModel>(R.id.geofence_event_filter)
    override fun isTransitionEnabled(): Boolean = true
    override fun isBackNavigationEnabled(): Boolean = true
    override fun getScreenName(): String? = null

    /**
     * Opens the range picker only when a custom date range is the current time filter; any other
     * filter makes this a no-op.
     */
    fun showDatePicker() {
        if ((viewModel as GeofenceEventListViewModel).filterState.value.timeFilter is CustomDateRangeFilter) {
            val filter = (viewModel as GeofenceEventListViewModel).filterState.value.timeFilter as CustomDateRangeFilter

            // Local date-times are converted with the device zone, so the picker shows the same
            // wall-clock range the filter holds.
            val startMillis = filter.dateFrom.atZone(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli()
            val endMillis = filter.dateTo.atZone(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli()

            val datePicker = MaterialDatePicker.Builder
                .dateRangePicker()
                .setTheme(R.style.CustomCalendar)
                .setSelection(
                    Pair(
                        startMillis,
                        endMillis,
                    ),
                ).setCalendarConstraints(
                    CalendarConstraints
                        .Builder()
                        .setValidator(h_2(i0_2.f().timeInMillis))
                        .build(),
                ).build()
            // The chosen epoch millis are turned back into local date-times in the device zone,
            // mirroring the conversion used to seed the selection.
            datePicker.addOnPositiveButtonClickListener(
                DateSelectionListener { selection: Pair<Long, Long> ->
                    (viewModel as GeofenceEventListViewModel).updateTimeFilter(
                        CustomDateRangeFilter(
                            dateFrom = LocalDateTime.ofInstant(Instant.ofEpochMilli(selection.first), ZoneId.systemDefault()),
                            dateTo = LocalDateTime.ofInstant(Instant.ofEpochMilli(selection.second), ZoneId.systemDefault()),
                        ),
                    )
                },
            )
            // An empty tag means the picker cannot be looked up later by tag.
            datePicker.show(parentFragmentManager, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.events_list_filter_time, container, false)
        DataBindingUtil.bind<EventsListFilterTimeBinding>(view)?.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@EventsFilterTimeFragment.viewModel
            handler = this@EventsFilterTimeFragment
        }
        return view
    }
}
