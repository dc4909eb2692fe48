package com.jaldevik.jcblivelink.ui.security

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ListAdapter
import app.databinding.FragmentGeofenceDetailsBinding
import app.databinding.SearchResultsBinding
import app.geofence.GeofenceSearchAdapter
import app.jobs.CustomDateRangeFilter
import app.jobs.EnteringFilter
import app.jobs.EventEntry
import com.google.gson.JsonParser
import com.jaldevik.jcblivelink.AppTestSupport
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.StartTestApp
import com.jaldevik.jcblivelink.data.models.GeofenceEventType
import com.jaldevik.jcblivelink.data.models.GeofenceSearchItem
import com.jaldevik.jcblivelink.ui.MainActivity
import java.io.File
import java.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The geofence screens, signed in, against the API replacement seeded from stubs/seed.json. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class GeofenceScreensTest {
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        AppTestSupport.startApi()
        activity = AppTestSupport.launch()
        AppTestSupport.signIn(activity)
        AppTestSupport.await { AppTestSupport.destination(activity) == R.id.overviewFragment }
        activity.navController.navigate(R.id.more_nav_graph)
    }

    @After fun stop() = AppTestSupport.stopApi()

    private inline fun <reified T : Fragment> open(destination: Int, vararg args: Pair<String, Any?>): T {
        activity.navController.navigate(destination, bundleOf(*args))
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        AppTestSupport.await { (host.childFragmentManager.primaryNavigationFragment as? T)?.view != null }
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    @Test
    fun listShowsTheSeededGeofences() {
        val list = open<GeofenceListFragment>(R.id.geofenceListFragment)
        val adapter = DataBindingUtil.getBinding<SearchResultsBinding>(list.requireView())!!.resultsList.adapter as GeofenceSearchAdapter
        val seeded = JsonParser.parseString(File("stubs/seed.json").readText()).asJsonObject
            .getAsJsonArray("geofences").map { it.asJsonObject["name"].asString }
        AppTestSupport.await { adapter.snapshot().items.map { (it as GeofenceSearchItem).name } == seeded }
    }
}
