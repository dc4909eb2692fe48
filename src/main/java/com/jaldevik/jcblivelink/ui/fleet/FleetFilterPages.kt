/*
 * Builds the fleet filter drawer's pages, all driven by the activity-scoped FleetViewModel's
 * draftFiltersFlow. The menu turns each draft emission into four FilterItem rows labelled by
 * fleetFilterOptionLabel. Each options page lists its options in a RadioButtonAdapter, with a
 * leading null meaning no filter, and rechecks the draft's value on every emission. The depot page
 * also runs FleetDepotFilterTask and appends whatever _searchParams emits. Collectors run in the
 * view lifecycle scope and stop with the view.
 */
package com.jaldevik.jcblivelink.ui.fleet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.base.HiltAppFragment
import app.content.PlainText
import app.content.ResourceText
import app.content.TextSource
import app.fleet.model.FleetFilterDepotOption
import app.fleet.ui.FilterItem
import app.fleet.ui.FilterMenuAdapter
import app.fleet.ui.FleetActionReference
import app.fleet.ui.FleetCallbackAdapter
import app.fleet.ui.RadioButtonAdapter
import app.jobs.FleetDepotFilterTask
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.fleet.uimodel.FleetFilterAlertsOption
import com.jaldevik.jcblivelink.ui.fleet.uimodel.FleetFilterTelematicsOption
import com.jaldevik.jcblivelink.ui.fleet.uimodel.FleetGroupByOption
import com.jaldevik.jcblivelink.ui.fleet.uimodel.displayStringRes
import com.jaldevik.jcblivelink.viewmodel.FleetViewModel
import kotlinx.coroutines.launch

/*
 * The fleet filter drawer's pages (fleet_filter_nav_graph). The menu lists the filters with their
 * draft values; a row opens its page through the view model's menu state (FleetCallbackAdapter 4-7).
 * A page picks one option into the draft filters (FleetActionReference 8-11); the drawer's apply
 * button or closing the drawer applies them.
 */

/** The label of a filter option; no option means no filter (all assets). */
fun fleetFilterOptionLabel(option: Any?): TextSource = when (option) {
    // Null is checked first, so every page's leading null row reads as the "all" string; depot
    // options show their own title, and any other type falls back to toString.
    null -> ResourceText(R.string.fleet_alert_filter_all)
    is FleetGroupByOption -> ResourceText(option.displayStringRes())
    is FleetFilterAlertsOption -> ResourceText(option.displayStringRes())
    is FleetFilterTelematicsOption -> ResourceText(option.displayStringRes())
    is FleetFilterDepotOption -> PlainText(option.title)
    else -> PlainText(option.toString())
}

/** A drawer page: the activity's fleet view model, a list, no screen name of its own. */
abstract class FleetFilterPage : HiltAppFragment() {
    /**
     * This view model is scoped to the activity, so every page shares one instance, and a pick on
     * one page reaches the menu's draft.
     */
    val viewModel: FleetViewModel by activityViewModels()

    override fun getScreenName(): String? = null
    override fun isSignedIn() = true
    override fun shouldRequestPermissions() = false

    /**
     * Subclasses override this layout, and onCreateView inflates it. onViewCreated casts the root
     * to RecyclerView, so any layout used here must have one as its root.
     */
    open val layout = R.layout.fragment_fleet_filter_by

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layout, container, false)
}

class FleetFilterMenuFragment : FleetFilterPage() {
    /**
     * The adapter is held by the fragment, not the view, so it outlives a view rebuild and is
     * reattached in onViewCreated.
     */
    private val adapter = FilterMenuAdapter()
    override val layout = R.layout.fragment_fleet_filter_menu

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view as RecyclerView).adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.draftFiltersFlow.collect { draft ->
                val filters = draft as FleetFilterState
                // Rows come in a fixed order: group by, alerts, telematics, depot. The last flag
                // is true on the first three rows and false on the depot row.
                adapter.w(listOf(
                    FilterItem(ResourceText(R.string.fleet_filters_group_by_title), fleetFilterOptionLabel(filters.groupBy), FleetCallbackAdapter(4, viewModel), true),
                    FilterItem(ResourceText(R.string.fleet_filters_alerts_title), fleetFilterOptionLabel(filters.alertsFilter), FleetCallbackAdapter(5, viewModel), true),
                    FilterItem(ResourceText(R.string.fleet_filters_telematics_title), fleetFilterOptionLabel(filters.telematicsFilter), FleetCallbackAdapter(6, viewModel), true),
                    FilterItem(ResourceText(R.string.fleet_filters_depot_title), fleetFilterOptionLabel(filters.depotFilter), FleetCallbackAdapter(7, viewModel), false),
                ))
            }
        }
    }
}

/** A page of options; the draft filters' [selected] option is checked. */
abstract class FleetFilterOptionsPage(private val kind: Int) : FleetFilterPage() {
    /**
     * The adapter is set only in onViewCreated, and subclasses touch it only after calling super
     * there, since an earlier read throws.
     */
    lateinit var adapter: RadioButtonAdapter

    abstract fun options(): List<Any?>
    abstract fun selected(filters: FleetFilterState): Any?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // kind picks the FleetActionReference that a tap goes to: 11 for group by, 10 for
        // telematics, 9 for depot.
        adapter = RadioButtonAdapter({ fleetFilterOptionLabel(it) }, FleetActionReference(kind, viewModel))
        adapter.setItems(options())
        (view as RecyclerView).adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.draftFiltersFlow.collect {
                // Every draft emission resets the checked value and rebuilds the rows, so the
                // check follows the draft, including a reset to null.
                adapter.selectedValue = selected(it as FleetFilterState)
                adapter.rebuildItems()
            }
        }
    }
}

class FleetGroupByFragment : FleetFilterOptionsPage(11) {
    /**
     * Null comes first, then the enum's values in declared order, so n values give n + 1 rows.
     */
    override fun options() = listOf(null) + FleetGroupByOption.values()
    override fun selected(filters: FleetFilterState) = filters.groupBy
}

class FleetFilterByTelematicsFragment : FleetFilterOptionsPage(10) {
    override fun options() = listOf(null) + FleetFilterTelematicsOption.values()
    override fun selected(filters: FleetFilterState) = filters.telematicsFilter
}

/** The depots come from the API (FleetDepotFilterTask), then narrowed by the search text. */
class FleetFilterByDepotFragment : FleetFilterOptionsPage(9) {
    /**
     * The list starts with only the null row; the collector below appends the emitted items.
     */
    override fun options() = listOf<Any?>(null)
    override fun selected(filters: FleetFilterState) = filters.depotFilter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch { FleetDepotFilterTask(viewModel).run() }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission replaces the whole list while keeping the null row first; an emission
            // that is not a list throws at the cast.
            viewModel._searchParams.collect { adapter.setItems(options() + (it as List<*>)) }
        }
    }
}
