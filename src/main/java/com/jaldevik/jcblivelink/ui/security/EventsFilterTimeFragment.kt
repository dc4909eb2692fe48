/*
 * Lets the user edit a custom date range for the event filter on the drawer's time page.
 * showDatePicker acts only when the shared view model already holds a CustomDateRangeFilter. It
 * seeds a Material range picker with that filter's dates and, on confirm, writes a new
 * CustomDateRangeFilter back through updateSortOrder. The layout reaches showDatePicker through
 * the handler registered in onCreateView.
 */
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
import app.databinding.EventsFilterTimeBinding
import app.geofence.DateSelectionListener
import app.geofence.EventsFilterTimeFragmentBase
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import app.jobs.CustomDateRangeFilter

@AndroidEntryPoint
class EventsFilterTimeFragment : EventsFilterTimeFragmentBase() {
    // Shared with the other filter screens through the filter navigation graph
    val viewModel: GeofenceEventListViewModel by hiltNavGraphViewModels(R.id.geofence_event_filter)
    override fun isSignedIn(): Boolean = true
    override fun shouldRequestPermissions(): Boolean = true
    override fun getScreenName(): String? = null

    fun showDatePicker() {
        // For any other kind of time filter the method returns without showing a picker, so a
        // custom range must already be selected before its dates can be changed.
        if (viewModel.filterState.value.timeFilter is CustomDateRangeFilter) {
            val filter = viewModel.filterState.value.timeFilter as CustomDateRangeFilter

            // Local date-times are converted as UTC, matching the picker's UTC-based days, so the
            // picker shows the same dates the filter holds.
            val startMillis = filter.dateFrom.atZone(ZoneOffset.UTC)
                .toInstant()
                .toEpochMilli()
            // The end value keeps the time of day held by dateTo. Nothing here rounds it to a day
            // boundary before it is handed to the picker.
            val endMillis = filter.dateTo.atZone(ZoneOffset.UTC)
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
            // The chosen epoch millis are turned back into local date-times as UTC,
            // mirroring the conversion used to seed the selection.
            datePicker.addOnPositiveButtonClickListener(
                DateSelectionListener(0) { picked ->
                    val selection = picked as Pair<Long, Long>
                    // The picked pair's first and second become dateFrom and dateTo in that order.
                    // Going through the graph-scoped view model makes the new range visible to the
                    // event list and the other filter pages.
                    viewModel.updateSortOrder(
                        CustomDateRangeFilter(
                            LocalDateTime.ofInstant(Instant.ofEpochMilli(selection.first), ZoneOffset.UTC),
                            LocalDateTime.ofInstant(Instant.ofEpochMilli(selection.second), ZoneOffset.UTC),
                        ),
                    )
                },
            )
            datePicker.show(parentFragmentManager, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.events_list_filter_time, container, false)
        DataBindingUtil.bind<EventsFilterTimeBinding>(view)?.apply {
            // The view lifecycle owner ties bound observers to the view rather than to the
            // fragment.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@EventsFilterTimeFragment.viewModel
            // setHandler gives the layout this fragment, which is how a tap in the time page
            // reaches showDatePicker.
            setHandler(this@EventsFilterTimeFragment)
        }
        return view
    }
}
