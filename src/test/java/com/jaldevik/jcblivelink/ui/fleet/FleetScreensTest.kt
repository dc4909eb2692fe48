package com.jaldevik.jcblivelink.ui.fleet

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.jobs.PreferencesWrapper
import com.jaldevik.jcblivelink.viewmodel.FleetAssetListViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.databinding.AssetSearchBinding
import app.databinding.OverviewClickListener
import app.search.AssetSearchDialogFragment
import com.jaldevik.jcblivelink.AppTestSupport
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.StartTestApp
import com.jaldevik.jcblivelink.ui.MainActivity
import com.jaldevik.jcblivelink.ui.overview.OverviewFragment
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The fleet screens, signed in, against the API replacement seeded from stubs/seed.json (asset-1..3). */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class FleetScreensTest {
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        activity = AppTestSupport.startSignedIn()
    }

    @After fun stop() = AppTestSupport.stopApi()

    /**
     * Fails with a NullPointerException when no fragment is shown.
     */
    private fun screen(): Fragment = AppTestSupport.shown(activity)!!

    /** The fleet tab, and its list page once shown. */
    private fun fleet(): FleetListFragment {
        // Navigating to the graph's id opens its start destination, the list page.
        activity.navController.navigate(R.id.fleet_nav_graph)
        return AppTestSupport.awaitShown(activity)
    }

    /** The current page of a fleet screen's nav host, once its view exists. */
    private fun page(controller: NavController, destination: Int): View {
        // The controller's destination changes before its fragment is committed; waiting on it
        // first keeps the later lookups from seeing the previous page.
        AppTestSupport.await { controller.currentDestination?.id == destination }
        // The fleet screen's nav hosts sit two fragment levels below the activity. The one wanted
        // is the host owning this controller.
        val host = activity.supportFragmentManager.fragments.asSequence()
            .flatMap { it.childFragmentManager.fragments }.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<NavHostFragment>().first { it.navController == controller }
        val screen = (controller.currentDestination as FragmentNavigator.Destination).className
        // The page counts as ready only once the host's primary fragment is of the destination's
        // class and has a view.
        AppTestSupport.await { host.childFragmentManager.primaryNavigationFragment.let { it?.javaClass?.name == screen && it.view != null } }
        return host.childFragmentManager.primaryNavigationFragment!!.requireView()
    }

    /** Every text shown under [view]. */
    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** The texts the laid-out screen shows. */
    private fun shown(): List<String> = AppTestSupport.screenTexts(activity)

    /** Waits until [done] holds for the texts [read] gives; else fails naming them. */
    private fun awaitTexts(read: () -> List<String> = ::shown, done: (List<String>) -> Boolean) =
        try { AppTestSupport.await { done(read()) } } catch (e: IllegalStateException) { throw AssertionError("the screen shows ${read()}", e) }

    /** The fleet page's filter drawer, slid fully open or closed (it slides in its draw passes, computeScroll, which Robolectric does not run). */
    private fun awaitDrawer(fleet: FleetListFragment, open: Boolean) {
        val drawer = fleet.requireView() as DrawerLayout
        // isDrawerOpen turns false as soon as closing starts. A closed drawer must also no longer
        // be visible, or its texts still show.
        AppTestSupport.await { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.END) == open && (open || !drawer.isDrawerVisible(GravityCompat.END)) }
    }

    /** Presses the row that shows [text] on the laid-out screen (the row's own click listener). */
    private fun press(page: View, text: String) {
        // Waits on the laid-out screen, so the row is drawn before it is searched for under
        // [page].
        awaitTexts { text in it }
        var row: View = AppTestSupport.views(page).first { it is TextView && it.text == text }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
    }

    /** Presses the view whose click listener is the one [listener] picks. */
    private fun press(screen: View, listener: (View.OnClickListener?) -> Boolean) {
        // Polls first, since the listener is set only once the view is bound; first() would throw
        // otherwise.
        AppTestSupport.await { AppTestSupport.views(screen).any { listener(shadowOf(it).onClickListener) } }
        AppTestSupport.views(screen).first { listener(shadowOf(it).onClickListener) }.performClick()
    }

    /**
     * The seed's fleet ids in list order. listed() keeps only texts shaped exactly like "EX-101":
     * two capitals, a dash and three digits.
     */
    private val seededFleetIds = listOf("EX-101", "MX-202", "TH-303")

    /** Opens the filter drawer from the toolbar, picks [option] on the [filter] page and applies it. */
    private fun filter(fleet: FleetListFragment, filter: String, option: String) {
        // The list's first refresh (assets, product groups, OEMs, fuel types) has ended, as a user would see it.
        val list = page(fleet.primaryNavController, R.id.fleetAssetListFragment)
        // The view model is taken from the fragment owning the list view, so it is the one that
        // list refreshes through.
        val refresh = ViewModelProvider(FragmentManager.findFragment<Fragment>(list))[FleetAssetListViewModel::class.java].refreshState
        awaitTexts { listed() == seededFleetIds && refresh.value == PreferencesWrapper.REST }
        awaitTexts { activity.getString(R.string.fleet_filters_group_by_title) !in it } // the drawer stays closed until opened
        activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.fleet_list_menu_filter, 0)
        awaitDrawer(fleet, true)
        // Pressing a filter on the menu page moves the secondary host to that filter's options
        // page. Its destination id differs per filter, so it is read after the move.
        press(page(fleet.secondaryNavController, R.id.fleetFilterMenuFragment), filter)
        AppTestSupport.await { fleet.secondaryNavController.currentDestination?.id != R.id.fleetFilterMenuFragment }
        val options = page(fleet.secondaryNavController, fleet.secondaryNavController.currentDestination!!.id)
        press(options, option)
        // single() throws if the fleet view holds any other Button, which keeps the press on the
        // apply button.
        AppTestSupport.views(fleet.requireView()).filterIsInstance<Button>().single().performClick() // the drawer's apply
        awaitDrawer(fleet, false)
    }

    /** The assets' fleet ids the laid-out list shows, in order (one card each). */
    private fun listed(): List<String> = shown().filter { it.matches(Regex("[A-Z]{2}-[0-9]{3}")) }

    @Test
    fun fleetListShowsTheSeededAssets() {
        page(fleet().primaryNavController, R.id.fleetAssetListFragment)
        // Each asset's card: fleet id, product group, open actions (none for TH-303, whose seed has no alerts).
        awaitTexts { listed() == seededFleetIds }
        awaitTexts {
            // The header plural with quantity 3 is one card's count of open actions.
            it.containsAll(listOf("EX-101", "Excavators", "MX-202", "Mini excavators", "TH-303", "Telehandlers",
                activity.getString(R.string.no_open_actions), activity.resources.getQuantityString(R.plurals.action_list_header, 3, 3)))
        }
        awaitTexts { activity.getString(R.string.fleet_filters_group_by_title) !in it } // the filter drawer stays closed
    }

    @Test
    fun alertsFilterNarrowsTheList() {
        val fleet = fleet()
        filter(fleet, activity.getString(R.string.fleet_filters_alerts_title), activity.getString(R.string.fleet_alert_filter_health))
        val filtered = page(fleet.primaryNavController, R.id.fleetFilteredAssetListFragment)
        awaitTexts { listed() == listOf("EX-101") }
    }

    @Test
    fun groupByShowsTheGroupList() {
        val fleet = fleet()
        filter(fleet, activity.getString(R.string.fleet_filters_group_by_title), activity.getString(R.string.fleet_details_manufacturer))
        page(fleet.primaryNavController, R.id.fleetGroupListFragment)
        awaitTexts { it.containsAll(listOf("Arden Machines", "Brook Heavy Industries")) }
        // No empty state beside the rows, and the drawer closed again once applied.
        awaitTexts { it.none { text -> text == activity.getString(R.string.fleet_list_no_results_content) || text == activity.getString(R.string.fleet_filters_group_by_title) } }
    }

    @Test
    fun emptySearchShowsTheNoResultsStateUntilAnAssetMatches() {
        val overview = screen() as OverviewFragment
        press(overview.requireView()) { (it as? OverviewClickListener)?.action == 1 } // the refresh button loads the fleet
        press(overview.requireView()) { (it as? OverviewClickListener)?.action == 2 } // the search button
        // The dialog is added by tag and gets its view later. Its view, not just its presence, is
        // what allows the binding lookup below.
        AppTestSupport.await { (activity.supportFragmentManager.findFragmentByTag("SearchDialogFragment") as? AssetSearchDialogFragment)?.view != null }
        val search = activity.supportFragmentManager.findFragmentByTag("SearchDialogFragment") as AssetSearchDialogFragment
        val binding = DataBindingUtil.getBinding<AssetSearchBinding>(search.requireView())!!
        val window = search.requireDialog().window!!
        // The dialog draws in its own window, so its texts are read from that window, not the
        // activity's.
        val dialog = { AppTestSupport.screenTexts(window) }
        // Before any query, no row shows and the hint does.
        awaitTexts(dialog) { "TH-303" !in it && binding.hintView.isShown }
        (binding.searchView as SearchView).setQuery("Loadall", false)
        // The one match's row shows on the laid-out dialog, the hint no longer.
        awaitTexts(dialog) { "TH-303" in it && !binding.hintView.isShown }
    }

    @Test
    fun fleetMapHasOneMarkerPerLocatedAsset() {
        val overview = screen() as OverviewFragment
        press(overview.requireView()) { (it as? OverviewClickListener)?.action == 1 } // the map's refresh button
        val map = AppTestSupport.views(overview.requireView()).filterIsInstance<MapView>().single()
        AppTestSupport.await {
            // The style is null until loaded and the source absent until markers are added, so
            // both are polled. Compared as a set, the order of features does not matter.
            val source = map.getMapboxMap().getStyle()?.getStyleSource("SOURCE_ID") as GeoJsonSource?
            source?.features.orEmpty().map { it.getStringProperty("asset_id") }.toSet() == setOf("asset-1", "asset-2", "asset-3")
        }
    }

    @Test
    fun depotFilterNarrowsTheList() {
        val fleet = fleet()
        filter(fleet, activity.getString(R.string.fleet_filters_depot_title), "North Yard")
        val filtered = page(fleet.primaryNavController, R.id.fleetFilteredAssetListFragment)
        awaitTexts { listed() == listOf("EX-101", "MX-202") }
    }

    @Test
    fun telematicsFilterNarrowsTheList() {
        val fleet = fleet()
        filter(fleet, activity.getString(R.string.fleet_filters_telematics_title), activity.getString(R.string.fleet_filter_option_no_telematics))
        val filtered = page(fleet.primaryNavController, R.id.fleetFilteredAssetListFragment)
        awaitTexts { listed() == listOf("TH-303") } // the one asset without telemetry
    }

    @Test
    fun pickingAGroupOpensItsAssets() {
        val fleet = fleet()
        filter(fleet, activity.getString(R.string.fleet_filters_group_by_title), activity.getString(R.string.fleet_details_manufacturer))
        press(page(fleet.primaryNavController, R.id.fleetGroupListFragment), "Arden Machines")
        val filtered = page(fleet.primaryNavController, R.id.fleetFilteredAssetListFragment)
        awaitTexts { listed() == listOf("EX-101", "MX-202") }
    }

    @Test
    fun tappingAMarkerShowsTheAssetPopup() {
        val overview = screen() as OverviewFragment
        press(overview.requireView()) { (it as? OverviewClickListener)?.action == 1 } // the map's refresh button
        val map = AppTestSupport.views(overview.requireView()).filterIsInstance<MapView>().single().getMapboxMap()
        // Re-read on each call, since the source may not exist yet when this is defined.
        val marker = { (map.getStyle()?.getStyleSource("SOURCE_ID") as GeoJsonSource?)?.features.orEmpty().find { it.getStringProperty("asset_id") == "asset-1" } }
        AppTestSupport.await { marker() != null }
        // The tap is dispatched at the marker's own coordinates.
        map.getGestures().dispatchClick(marker()!!.geometry() as Point) // a tap on the marker, as the map tells its click listeners
        // The popup is null until shown, so an absent popup counts as no texts and the wait
        // continues.
        AppTestSupport.await { overview.assetPopup?.contentView?.let(::texts).orEmpty().contains("EX-101") }
    }
}
