package ui

import androidx.recyclerview.widget.RecyclerView
import app.fleet.ui.RadioButtonAdapter
import com.jaldevik.jcblivelink.ui.fleet.FleetFilterByAlertsFragment
import com.jaldevik.jcblivelink.ui.fleet.FleetFilterState

/** The alerts page checks the draft filters' alert option (the page's list is its root view). */
suspend fun collectAlertFilterUpdates(fragment: FleetFilterByAlertsFragment) {
    fragment.viewModel.draftFiltersFlow.collect {
        // Looked up on each emission; requireView throws once the fragment's view is gone, so
        // collect only while it exists.
        val adapter = (fragment.requireView() as RecyclerView).adapter as RadioButtonAdapter
        adapter.selectedValue = (it as FleetFilterState).alertsFilter
        adapter.rebuildItems()
    }
}
