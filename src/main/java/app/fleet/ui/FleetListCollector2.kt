package app.fleet.ui

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.fleet.FleetFilterMenuState
import com.jaldevik.jcblivelink.ui.fleet.FleetListFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * The fleet list's collector of the filter menu state (kind 1, FleetListStateCollector): the filter
 * drawer shows the menu or the page of the chosen filter; the menu with the filters closed
 * (FleetViewModel.closeFilters) closes the drawer.
 */
class FleetListCollector2(private val fragment: FleetListFragment, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val drawer = fragment.secondaryNavController
        // A value that is not a FleetFilterMenuState throws ClassCastException. Any state not
        // listed shows the menu page.
        val page = when (value as FleetFilterMenuState) {
            FleetFilterMenuState.GROUP_BY -> R.id.fleetGroupByFragment
            FleetFilterMenuState.ALERTS -> R.id.fleetFilterByAlertsFragment
            FleetFilterMenuState.TELEMATICS -> R.id.fleetFilterByTelematicsFragment
            FleetFilterMenuState.DEPOT -> R.id.fleetFilterByDepotFragment
            else -> R.id.fleetFilterMenuFragment
        }
        if (page == R.id.fleetFilterMenuFragment) {
            // Pops back to the menu page and keeps it (inclusive is false), which also removes any
            // filter page above it.
            drawer.popBackStack(page, false)
            // The drawer closes only once the filters are no longer visible. A plain return to the
            // menu leaves it open.
            if (!fragment.getFleetViewModel().filtersVisible) (fragment.view as DrawerLayout?)?.closeDrawer(GravityCompat.END)
        } else if (drawer.currentDestination?.id != page) {
            // Navigation happens only when the page is not already current, so the same page is
            // never stacked twice.
            drawer.navigate(page)
        }
    }
}
