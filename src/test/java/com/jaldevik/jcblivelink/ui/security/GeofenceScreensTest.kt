package com.jaldevik.jcblivelink.ui.security

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import app.databinding.EventsFilterBinding
import app.databinding.EventsFilterMenuBinding
import app.databinding.EventsFilterTimeBinding
import app.databinding.FragmentGeofenceDetailsBinding
import app.databinding.GeofenceEventsItemBinding
import app.databinding.GeofenceDetailsBinding
import app.databinding.GeofenceMapBinding
import app.databinding.PopupBinding
import app.geofence.GeofenceEventViewHolder
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import app.databinding.SearchResultsBinding
import app.geofence.AssetListViewModelAction
import app.geofence.GeofenceSearchAdapter
import app.injection.AppComponent
import app.io.ModuleProviders
import app.jobs.CustomDateRangeFilter
import app.jobs.EventEntry
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.jaldevik.jcblivelink.AppTestSupport
import com.jaldevik.jcblivelink.HiltApp
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.StartTestApp
import com.jaldevik.jcblivelink.data.models.GeofenceEventType
import com.jaldevik.jcblivelink.data.models.GeofenceSearchItem
import com.jaldevik.jcblivelink.ui.MainActivity
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.jaldevik.jcblivelink.viewmodel.GeofenceAssetListViewModel
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolygonAnnotationOptions
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The geofence screens, signed in, against the API replacement seeded from stubs/seed.json plus what these tests need
 * beyond it: a departing event today, and more assets in geo-1 than one page of its asset list holds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class GeofenceScreensTest {
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        val seed = JsonParser.parseString(File("stubs/seed.json").readText()).asJsonObject
        seed.getAsJsonArray("geofence_events").add(JsonParser.parseString(
            """{"geofence_id": "geo-1", "asset_id": "asset-2", "event_type": "departed", "generated": "${LocalDate.now()}T12:00:00Z"}"""
        ))
        seed.getAsJsonArray("geofences")[0].asJsonObject.add("asset_ids", JsonArray().apply { (1..25).forEach { add("asset-$it") } })
        AppTestSupport.startApi(File.createTempFile("seed", ".json").apply { deleteOnExit(); writeText(seed.toString()) }.path)
        activity = AppTestSupport.startSignedIn()
        activity.navController.navigate(R.id.more_nav_graph)
    }

    @After fun stop() = AppTestSupport.stopApi()

    private inline fun <reified T : Fragment> open(destination: Int, vararg args: Pair<String, Any?>): T {
        activity.navController.navigate(destination, bundleOf(*args))
        return shown()
    }

    /** The screen now shown, once it is a [T] with its view. */
    private inline fun <reified T : Fragment> shown(): T {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        AppTestSupport.await { (host.childFragmentManager.primaryNavigationFragment as? T)?.view != null }
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    /** The event list as a person opens it: geo-1's details, once they show its name, then their events row. */
    private fun openEvents(): GeofenceEventListFragment {
        val details = open<GeofenceDetailsFragment>(R.id.geofenceDetailsFragment, "geofenceId" to "geo-1")
        val row = (DataBindingUtil.getBinding<FragmentGeofenceDetailsBinding>(details.requireView())!!.operatorCheckText as GeofenceEventsItemBinding).mboundView0
        AppTestSupport.await { "Riverside compound" in AppTestSupport.screenTexts(activity) && row.isClickable }
        row.performClick()
        return shown()
    }

    /** The event types the event list shows once it holds [count] rows. */
    private fun shownEventTypes(events: GeofenceEventListFragment, count: Int): List<GeofenceEventType> {
        AppTestSupport.await { events.adapter.itemCount == count }
        return events.adapter.snapshot().items.filterIsInstance<EventEntry>().map { it.event.eventType }
    }

    /** The filter drawer's page [index] (menu, type, time), once the pager has made it. */
    private fun page(events: GeofenceEventListFragment, index: Int): Fragment {
        AppTestSupport.await { events.childFragmentManager.findFragmentByTag("f$index")?.view != null }
        return events.childFragmentManager.findFragmentByTag("f$index")!!
    }

    @Test
    fun listShowsTheSeededGeofences() {
        val list = open<GeofenceListFragment>(R.id.geofenceListFragment)
        val adapter = DataBindingUtil.getBinding<SearchResultsBinding>(list.requireView())!!.resultsList.adapter as GeofenceSearchAdapter
        val seeded = JsonParser.parseString(File("stubs/seed.json").readText()).asJsonObject
            .getAsJsonArray("geofences").map { it.asJsonObject["name"].asString }
        AppTestSupport.await { adapter.snapshot().items.map { (it as GeofenceSearchItem).name } == seeded }
        // The laid-out screen shows the rows, and no empty state beside them.
        val shown = AppTestSupport.screenTexts(activity)
        assertTrue(shown.containsAll(seeded))
        assertFalse(shown.any { it == activity.getString(R.string.geofence_list_empty_title) || it == activity.getString(R.string.geofence_list_empty_content) })
    }

    /** The event list is titled by its geofence's name; a tapped event opens its asset. */
    @Test
    fun eventListIsTitledByItsGeofenceAndAnEventOpensItsAsset() {
        val events = openEvents()
        shownEventTypes(events, 3)
        // The title, and an event row's message on the laid-out screen.
        AppTestSupport.await { AppTestSupport.screenTexts(activity).containsAll(listOf("Riverside compound", "EX-101 arrived at Riverside compound")) }
        val list = events.binding!!.recyclerView
        list.children.first { (list.getChildViewHolder(it) as? GeofenceEventViewHolder)?.event?.assetId == "asset-1" }.performClick()
        assertEquals("asset-1", AppTestSupport.awaitShown<FleetAssetFragment>(activity).requireArguments().getString("assetId"))
    }

    @Test
    fun typeFilterKeepsOnlyEnteringEvents() {
        val events = openEvents()
        assertEquals(setOf(GeofenceEventType.ARRIVED, GeofenceEventType.DEPARTED), shownEventTypes(events, 3).toSet())
        // The drawer menu's type row opens the type page; its entering row applies the filter.
        DataBindingUtil.getBinding<EventsFilterMenuBinding>(page(events, 0).requireView())!!.assetFilterLayout.performClick()
        DataBindingUtil.getBinding<EventsFilterBinding>(page(events, 1).requireView())!!.todayRow.performClick()
        assertEquals(listOf(GeofenceEventType.ARRIVED), shownEventTypes(events, 1))
    }

    @Test
    fun todayKeepsOnlyTodaysEvents() {
        val events = openEvents()
        shownEventTypes(events, 3)
        // The drawer menu's time row opens the time page; its today row applies the filter.
        DataBindingUtil.getBinding<EventsFilterMenuBinding>(page(events, 0).requireView())!!.statusFilterLayout.performClick()
        DataBindingUtil.getBinding<EventsFilterTimeBinding>(page(events, 2).requireView())!!.mboundView3.performClick()
        assertEquals(listOf(GeofenceEventType.DEPARTED), shownEventTypes(events, 1))
    }

    /** An open date picker of the custom range comes back when the activity is made again from its parcelled state, as on a rotation. */
    @Test
    fun openDatePickerComesBackAfterRecreation() {
        val events = openEvents()
        DataBindingUtil.getBinding<EventsFilterMenuBinding>(page(events, 0).requireView())!!.statusFilterLayout.performClick()
        val time = DataBindingUtil.getBinding<EventsFilterTimeBinding>(page(events, 2).requireView())!!
        time.mboundView5.performClick()
        time.firstContainer.performClick()
        val pickerShown = { a: MainActivity -> AppTestSupport.shown(a)?.childFragmentManager?.fragments.orEmpty().any { it is MaterialDatePicker<*> && it.dialog?.isShowing == true } }
        AppTestSupport.await { pickerShown(activity) }
        // The system keeps the saved state in a parcel.
        val again = AppTestSupport.madeAgain()
        AppTestSupport.await { pickerShown(again) }
    }

    @Test
    fun customRangeEndingBeforeItStartsIsSentAsIsAndShowsNoEvents() {
        val events = openEvents()
        shownEventTypes(events, 3)
        // Both seeded events (10 and 11 December) lie between the two days, but the range is not swapped.
        events.viewModel.updateSortOrder(CustomDateRangeFilter(LocalDateTime.of(2026, 12, 12, 9, 0), LocalDateTime.of(2026, 12, 9, 9, 0)))
        assertEquals(emptyList<GeofenceEventType>(), shownEventTypes(events, 0))
    }

    /** In a zone behind UTC, the custom range's picker, confirmed as it opens, keeps the range's days. */
    @Test
    fun customRangePickerKeepsItsDaysInAZoneBehindUtc() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            val events = openEvents()
            shownEventTypes(events, 3)
            DataBindingUtil.getBinding<EventsFilterMenuBinding>(page(events, 0).requireView())!!.statusFilterLayout.performClick()
            val time = DataBindingUtil.getBinding<EventsFilterTimeBinding>(page(events, 2).requireView())!!
            val from = LocalDate.now().plusDays(1)
            events.viewModel.updateSortOrder(CustomDateRangeFilter(from.atStartOfDay(), from.plusDays(1).atStartOfDay()))
            time.firstContainer.performClick() // the start row opens the picker
            val picker = { events.childFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().singleOrNull() }
            AppTestSupport.await { picker()?.dialog?.isShowing == true }
            picker()!!.requireView().findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
            val format = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
            AppTestSupport.await { picker() == null && time.mboundView8.text == from.format(format) && time.mboundView10.text == from.plusDays(1).format(format) }
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    /** Once the map has settled, an asset chosen on it (as a tapped pin chooses it) shows the map's button. */
    @Test
    fun mapShowsItsButtonForAChosenAsset() {
        val details = open<GeofenceDetailsFragment>(R.id.geofenceDetailsFragment, "geofenceId" to "geo-1")
        AppTestSupport.await { details.viewModel.combinedState.value.geofenceDetails != null }
        DataBindingUtil.getBinding<FragmentGeofenceDetailsBinding>(details.requireView())!!.locateButton.performClick()
        val fragment = shown<GeofenceMapFragment>()
        fragment.viewModel.setSelectedAsset("asset-1")
        AppTestSupport.await { fragment.binding!!.button.isShown }
    }

    @Test
    fun detailsShowTheSeededAlertSchedule() {
        val details = open<GeofenceDetailsFragment>(R.id.geofenceDetailsFragment, "geofenceId" to "geo-1")
        val card = DataBindingUtil.getBinding<FragmentGeofenceDetailsBinding>(details.requireView())!!.alertsCard
        val days = card.primaryList.adapter as ListAdapter<*, *>
        val times = card.secondaryList.adapter as ListAdapter<*, *>
        AppTestSupport.await { days.currentList.isNotEmpty() }
        assertEquals(listOf("Saturday", "Sunday"), days.currentList.map { it.toString() })
        assertEquals(listOf("00:00 – 23:59", "00:00 – 23:59"), times.currentList.map { it.toString() })
        // The toolbar shows the geofence's name; the map has the chosen (road) style.
        assertTrue("Riverside compound" in AppTestSupport.screenTexts(activity))
        val map = DataBindingUtil.getBinding<FragmentGeofenceDetailsBinding>(details.requireView())!!.mapView.getMapboxMap()
        AppTestSupport.await { map.getStyle() != null }
        assertEquals(null, map.getStyle()!!.styleURI)
    }

    @Test
    fun mapDrawsTheGeofencePolygon() {
        val details = open<GeofenceDetailsFragment>(R.id.geofenceDetailsFragment, "geofenceId" to "geo-1")
        AppTestSupport.await { details.viewModel.combinedState.value.geofenceDetails != null }
        DataBindingUtil.getBinding<FragmentGeofenceDetailsBinding>(details.requireView())!!.locateButton.performClick()
        val fragment = shown<GeofenceMapFragment>()
        val map = fragment.binding!!.mapContainer
        val ring = JsonParser.parseString(File("stubs/seed.json").readText())
            .asJsonObject.getAsJsonArray("geofences")[0].asJsonObject["geometry"].asJsonObject["coordinates"].asJsonArray[0].asJsonArray
            .map { it.asJsonArray.let { p -> listOf(p[0].asDouble, p[1].asDouble) } }
        val polygons = map.annotationPlugin.managers.filterIsInstance<PolygonAnnotationManager>().single()
        AppTestSupport.await { polygons.annotations.size == 1 }
        val drawn = (polygons.annotations.single().options as PolygonAnnotationOptions).points.single()
        assertEquals(ring, drawn.map { listOf(it.longitude(), it.latitude()) })
        // Titled by the geofence's name; on open the camera is fitted to the geofence.
        assertTrue("Riverside compound" in AppTestSupport.screenTexts(activity))
        val camera = map.getMapboxMap().cameraState
        assertTrue(camera.zoom > 0 && camera.center.longitude() in ring.minOf { it[0] }..ring.maxOf { it[0] } &&
            camera.center.latitude() in ring.minOf { it[1] }..ring.maxOf { it[1] })
    }

    /**
     * The map's style toggle gives it the satellite style; the assets switch shows or hides the asset layer; a tapped
     * asset pin shows a popup with its fleet id, whose tap opens the asset.
     */
    @Test
    fun mapStyleAssetsSwitchAndAssetPopup() {
        activity.navController.navigate(R.id.fleet_nav_graph) // the fleet list loads the assets the map shows
        AppTestSupport.await { "EX-101" in AppTestSupport.screenTexts(activity) }
        activity.navController.navigate(R.id.more_nav_graph)
        val details = open<GeofenceDetailsFragment>(R.id.geofenceDetailsFragment, "geofenceId" to "geo-1")
        AppTestSupport.await { details.viewModel.combinedState.value.geofenceDetails != null }
        DataBindingUtil.getBinding<FragmentGeofenceDetailsBinding>(details.requireView())!!.locateButton.performClick()
        val fragment = shown<GeofenceMapFragment>()
        val binding = fragment.binding as GeofenceMapBinding
        val map = binding.mapContainer.getMapboxMap()
        val layer = { map.getStyle()?.getStyleLayer("asset_layer_id") }
        AppTestSupport.await { layer()?.getVisibility() == Visibility.NONE } // the switch starts off
        binding.container.performClick()
        AppTestSupport.await { layer()?.getVisibility() == Visibility.VISIBLE }
        binding.locationButton.performClick() // the style toggle
        AppTestSupport.await { map.getStyle()?.styleURI == "mapbox://styles/mapbox/satellite-streets-v11" }
        val pin = { (map.getStyle()?.getStyleSource("SOURCE_ID") as GeoJsonSource?)?.features.orEmpty().find { it.getStringProperty("asset_id") == "asset-1" } }
        AppTestSupport.await { pin() != null && layer()?.getVisibility() == Visibility.VISIBLE }
        map.getGestures().dispatchClick(pin()!!.geometry() as Point)
        AppTestSupport.await { fragment.popupWindow?.isShowing == true }
        val popup = fragment.popupWindow!!.contentView
        AppTestSupport.layOut(popup)
        assertTrue(AppTestSupport.views(popup).any { it is TextView && it.isShown && it.text == "EX-101" })
        (DataBindingUtil.getBinding<PopupBinding>(popup)!!).textView.performClick()
        assertEquals("asset-1", AppTestSupport.awaitShown<FleetAssetFragment>(activity).requireArguments().getString("assetId"))
    }

    /**
     * The details card opens the geofence's asset list; on a phone its rows are compact: the first shows the asset's fleet
     * id, product group, fuel type, alert count, then its telemetry chips (most urgent first).
     */
    @Test
    fun detailsCardOpensTheGeofencesAssets() {
        val details = open<GeofenceDetailsFragment>(R.id.geofenceDetailsFragment, "geofenceId" to "geo-1")
        AppTestSupport.await { details.viewModel.combinedState.value.geofenceDetails != null }
        val card = DataBindingUtil.getBinding<FragmentGeofenceDetailsBinding>(details.requireView())!!.detailsCard as GeofenceDetailsBinding
        card.detailsContainer.performClick()
        val list = shown<GeofenceAssetListFragment>()
        AppTestSupport.await { AppTestSupport.composeTexts(list.requireView()).contains("EX-101") }
        val screen = AppTestSupport.screenTexts(activity)
        assertEquals(screen.toString(), listOf("EX-101", "Excavators", "Diesel", "3", "42%"), screen.drop(screen.indexOf("EX-101")).take(5))
    }

    /** On a screen 840 dp wide the asset list's rows are wide: the card, the alert header, the telemetry strip. */
    @Test
    @Config(qualifiers = "w840dp-h600dp")
    fun wideScreenShowsWideAssetRows() {
        open<GeofenceAssetListFragment>(R.id.geofenceAssetListFragment, "geofenceId" to "geo-1")
        AppTestSupport.await { AppTestSupport.screenTexts(activity).contains("MX-202") }
        val row = AppTestSupport.screenTexts(activity).let { it.subList(it.indexOf("EX-101"), it.indexOf("MX-202")) }
        assertEquals(listOf("EX-101", "Excavators", "Diesel", "3 actions", "42%", "24.6 V", "80%", "Off"), row)
    }

    /** The asset list's view model as the graph builds it: the page after the first comes by its next link. */
    @Test
    fun assetListLoadsThePageAfterTheFirst() {
        val graph = (activity.application as HiltApp).f() as AppComponent
        val model = GeofenceAssetListViewModel(
            graph.geofenceRepositoryProvider.get(), graph.bookingRepositoryProvider.get(),
            SavedStateHandle(mapOf("geofenceId" to "geo-1")), ModuleProviders.provideDispatcher(graph.dispatcherModule)
        )
        AssetListViewModelAction(0, model).run() // the list's refresh
        AppTestSupport.await { model.assetPager.items.value.size == 10 }
        AssetListViewModelAction(1, model).run() // the list's end reached
        AppTestSupport.await { model.assetPager.items.value.size == 20 }
    }
}
