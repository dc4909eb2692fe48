/*
 * Runs the signed-in screens' jobs from a fresh launch: overview alert counts and map camera
 * following, invites, the notifications list (menu, paging, reads, push), the more menu's web
 * pages, language, account deletion, profile and the no-organisation flow. @Before starts the
 * local API from stubs/seed.json, and some tests restart it on an edited copy. Each test signs in
 * through AppTestSupport, moves through the NavController, then polls with AppTestSupport.await
 * until the screen, a view model or the server's stored data reaches the expected state. View
 * content is read through AppTestSupport's view and text helpers, and Compose content through its
 * semantics tree via rows.
 */
package com.jaldevik.jcblivelink.ui

import android.Manifest
import android.app.LocaleManager
import android.app.NotificationManager
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.notifications.NotificationCallbacks
import app.notifications.NotificationViewHolder
import app.webview.WebViewFragment
import com.jaldevik.jcblivelink.AppTestSupport
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.StartTestApp
import com.jaldevik.jcblivelink.data.entities.Invite
import com.jaldevik.jcblivelink.data.entities.Notification
import com.jaldevik.jcblivelink.ui.notifications.NotificationMenuBottomSheetDialogFragment
import app.databinding.ActionButtonBinding
import app.databinding.NotificationMenuBinding
import app.databinding.AssetPopupBinding
import app.databinding.OverviewBinding
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.locationcomponent.location2
import androidx.databinding.DataBindingUtil
import com.jaldevik.jcblivelink.ui.overview.OverviewFragment
import com.jaldevik.jcblivelink.viewmodel.NotificationsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.elribex.android_lib_ktx.firebase.FirebaseMessagingService
import com.google.gson.JsonParser
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

/** Overview, notifications (invites, menu, settings, push), more (menu, language, account deletion, web pages), onboarding: each job from the start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class HomeJobsTest {
    @Before fun api() = AppTestSupport.startApi()
    @After fun stop() = AppTestSupport.stopApi()

    /**
     * Waits only for the auth state TwoInstanceHolder.first, not for a destination, so callers
     * that need a particular screen open it or wait for it themselves.
     */
    private fun signedIn(): MainActivity = AppTestSupport.launch().also {
        AppTestSupport.signIn(it)
        AppTestSupport.await { it.viewModel.auth.authState.value == app.shared.TwoInstanceHolder.first }
    }

    /**
     * Navigating to the graph lands on its start destination. The second navigate runs only when
     * that start is not already the wanted screen, so the screen is not pushed twice.
     */
    private fun open(activity: MainActivity, graph: Int, destination: Int): Fragment {
        activity.navController.navigate(graph)
        if (destination != AppTestSupport.destination(activity)) activity.navController.navigate(destination)
        return shown(activity)
    }

    /** The current destination's fragment, once its view is made. */
    private fun shown(activity: MainActivity): Fragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The destination's class name is compared with the primary navigation fragment. This
        // stops the fragment of the previous destination, which can still be primary while the
        // transaction runs, from being returned.
        val screen = (activity.navController.currentDestination as FragmentNavigator.Destination).className
        AppTestSupport.await { host.childFragmentManager.primaryNavigationFragment.let { it?.javaClass?.name == screen && it.view != null } }
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** The merged semantics rows (texts, click) of every composition under [view], laid out as a drawn frame would. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun rows(view: View): List<SemanticsNode> = when {
        // The composition is laid out first so that its semantics match a drawn frame. The tree is
        // then flattened breadth first, one level at a time, until a level has no children.
        view is RootForTest -> view.measureAndLayoutForTest().let {
            generateSequence(listOf(view.semanticsOwner.rootSemanticsNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }
                .flatten().toList()
        }
        // Plain views that are neither a ViewGroup nor a Compose root contribute no rows.
        view is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A node can carry several text entries, since a merged row gathers its children's texts. A
     * node without Text gives an empty list.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    @Test
    fun overviewShowsTheSeededAssetsAlertCounts() {
        val activity = signedIn()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val overview = { host.childFragmentManager.primaryNavigationFragment as? OverviewFragment }
        // Labels come from resources, so the test follows whatever locale the app is using.
        val health = host.getString(R.string.action_type_health_alerts)
        val safety = host.getString(R.string.action_type_safety_alerts)
        // Each alert type's label, then its count, as the laid-out screen shows them.
        val count = { label: String -> AppTestSupport.screenTexts(activity).let { it.getOrNull(it.indexOf(label) + 1) } }
        AppTestSupport.await { overview()?.view != null }
        assertTrue(health !in AppTestSupport.screenTexts(activity)) // the filter drawer stays closed until opened
        overview()!!.binding!!.drawerLayout.openDrawer(GravityCompat.END, false) // the filter drawer, as a swipe opens it
        AppTestSupport.await { count(health) == "1" } // totals show 0 until the sync has stored the assets
        // This is read without waiting, because by now the health count has shown that the synced
        // assets are stored.
        assertEquals("1", count(safety))
    }

    /** The device's last known fix is [lng], [lat], and the app may read it. */
    private fun deviceAt(lng: Double, lat: Double) {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The permission is granted before the fix is set. The fix is stamped with the current
        // wall-clock time.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val fix = Location(LocationManager.GPS_PROVIDER).apply { longitude = lng; latitude = lat; time = System.currentTimeMillis() }
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
    }

    /**
     * The centre of the map's current camera, compared with exact Point values by the callers.
     */
    private fun OverviewFragment.center() = binding!!.mapView.getMapboxMap().cameraState.center

    /** The overview with the seeded assets on its map, after a tap on its location button: the camera follows the device at [lng], [lat]. */
    private fun followOnTheOverview(activity: MainActivity, lng: Double, lat: Double): OverviewFragment {
        val overview = AppTestSupport.awaitShown<OverviewFragment>(activity)
        AppTestSupport.await { overview.savedCamera.let { it != null && it.center != pe.MapDefaults.defaultCenter } } // the seeded assets' camera
        // The first clickable node in breadth-first order under composeTop is taken to be the
        // location button, and its OnClick action is invoked directly.
        rows(overview.binding!!.composeTop).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        // Point equality compares coordinates, so the wait ends only when the camera centre equals
        // the device fix exactly.
        AppTestSupport.await { overview.center() == Point.fromLngLat(lng, lat) }
        return overview
    }

    @Test
    fun recentreButtonStopsFollowingTheDevice() {
        // The fix is in place before sign-in, so it already exists the first time the app reads
        // it.
        deviceAt(10.0, 50.0)
        val overview = followOnTheOverview(signedIn(), 10.0, 50.0)
        // The recentre button, shown while the camera is away from the assets; tapped within the tracker's 2 s flight.
        val recentre = (overview.binding!!.panel as OverviewBinding).retryButton
        AppTestSupport.await { recentre.isShown }
        recentre.performClick()
        // The wait below measures from this uptime, so it lasts more than 3 s, longer than the 2 s
        // flight.
        val tapped = SystemClock.uptimeMillis()
        AppTestSupport.await { SystemClock.uptimeMillis() > tapped + 3_000 } // past the flight, after which a follow keeps the camera on the device
        // Once the wait ends, the camera must be back at the assets' saved centre, not the
        // device's 10, 50, which shows that following stopped.
        assertEquals(overview.savedCamera!!.center, overview.center())
    }

    @Test
    fun overviewShownAgainStillFollowsTheDevice() {
        deviceAt(10.0, 50.0)
        val activity = signedIn()
        val overview = followOnTheOverview(activity, 10.0, 50.0)
        // The first MapView instance is kept so the test can tell later that the overview's view
        // was made again.
        val firstMap = overview.binding!!.mapView
        // An asset's page, opened from its popup on the map, stands over the overview.
        overview.binding!!.panel.container.performClick() // the map's refresh button: all assets
        // Looks for asset-1 among the GeoJSON features of the SOURCE_ID style source. The result
        // is null until both the style and the refreshed assets are in place.
        val marker = { (firstMap.getMapboxMap().getStyle()?.getStyleSource("SOURCE_ID") as GeoJsonSource?)?.features.orEmpty().find { it.getStringProperty("asset_id") == "asset-1" } }
        AppTestSupport.await { marker() != null }
        // A click at the marker's own point goes through the map's gesture handling, which opens
        // the asset popup.
        firstMap.getMapboxMap().getGestures().dispatchClick(marker()!!.geometry() as Point)
        AppTestSupport.await { overview.assetPopup != null }
        val asset = DataBindingUtil.getBinding<AssetPopupBinding>(overview.assetPopup!!.contentView)!!.assetLayout
        AppTestSupport.await { asset.isShown }
        asset.performClick()
        AppTestSupport.await { AppTestSupport.destination(activity) == R.id.fleetAssetFragment }
        deviceAt(11.0, 51.0) // the device moves meanwhile
        // Going back pops the asset page. The test then waits for the overview's view, and with it
        // a new MapView, to be made again.
        activity.onBackPressedDispatcher.onBackPressed()
        AppTestSupport.await { overview.binding?.mapView.let { it != null && it != firstMap } }
        AppTestSupport.await { overview.center() == Point.fromLngLat(11.0, 51.0) } // the new map's camera follows the device
        assertTrue(overview.binding!!.mapView.location2.enabled) // and shows its location puck
    }

    /** The notifications screen shows the seeded invite above the newest notification; the invite row's [button] answers it. */
    private fun respondToInvite(button: Int) {
        val activity = signedIn()
        val notifications = open(activity, R.id.notifications_nav_graph, R.id.notificationsFragment)
        val viewModel = ViewModelProvider(notifications)[NotificationsViewModel::class.java]
        val invite = activity.getString(R.string.invite_content, "Dana Brook", "Brookfield Contractors")
        viewModel.refresh() // the screen's pull to refresh: invites load with it
        AppTestSupport.await { invite in AppTestSupport.screenTexts(activity) }
        val shown = AppTestSupport.screenTexts(activity)
        // The shown texts serve as the assertion message, so a failure prints everything that was
        // on screen.
        assertTrue(shown.toString(), listOf("Invitation to join Brookfield Contractors", "Health alert", "EX-101: Hydraulic oil temperature high").all { it in shown })
        assertEquals(activity.getString(R.string.notifications_screen_title), activity.supportActionBar?.title) // the destination's label
        val label = activity.getString(button)
        // single fails if no button, or more than one, carries the label, so the tap always
        // reaches exactly one button.
        AppTestSupport.views(notifications.requireView()).filterIsInstance<Button>().single { it.text == label }.performClick()
        // The invite text disappearing shows that the answer removed the invite from the list.
        AppTestSupport.await { invite !in AppTestSupport.screenTexts(activity) }
    }

    @Test
    fun acceptedInviteLeavesTheList() = respondToInvite(R.string.invite_accept)

    @Test
    fun rejectedInviteLeavesTheList() = respondToInvite(R.string.invite_reject)

    @Test
    fun notificationMenuMarksANotificationRead() {
        val activity = signedIn()
        val list = open(activity, R.id.notifications_nav_graph, R.id.notificationsFragment)
        val viewModel = ViewModelProvider(list)[NotificationsViewModel::class.java]
        viewModel.refresh()
        // Only Notification items from the view model's list are searched for notif-1. The result
        // is null until the refresh has delivered it.
        val unread = { (viewModel.notifications.value as List<*>?).orEmpty().filterIsInstance<Notification>().firstOrNull { it.id == "notif-1" } }
        AppTestSupport.await { unread() != null && "EX-101: Hydraulic oil temperature high" in AppTestSupport.screenTexts(activity) }
        // The callback is invoked directly with the notification rather than through a real long
        // press.
        NotificationCallbacks(3, viewModel)(unread()) // the row's long press opens the menu
        // The menu is looked up among the list fragment's parent manager's fragments, where the
        // bottom sheet is expected to be added.
        val menu = { list.parentFragmentManager.fragments.filterIsInstance<NotificationMenuBottomSheetDialogFragment>().firstOrNull() }
        AppTestSupport.await { menu()?.view != null }
        DataBindingUtil.getBinding<NotificationMenuBinding>(menu()!!.requireView())!!.markReadView.performClick()
        // This reads the server's stored copy, so the wait below proves the change reached the API
        // as well as the view model.
        val stored = { AppTestSupport.server!!.data("notifications").map { it.asJsonObject }.single { it["id"].asString == "notif-1" } }
        AppTestSupport.await { stored()["is_read"].asBoolean && unread()?.isRead == true }
    }

    /** A person's slow drag up [list] by most of its height, held still before the finger lifts: the list scrolls, then comes to rest. */
    private fun dragUp(list: RecyclerView) {
        // Events are stamped 100 ms apart. y starts at 90% of the height and rises 8% per step
        // until step 10 reaches 10%. Steps 11 and 12 stay at 10%, so the finger rests for 200 ms
        // before ACTION_UP at 1200 ms, and the lift carries little velocity.
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) = MotionEvent.obtain(start, start + 100L * step, action, list.width / 2f,
            list.height * (0.9f - 0.08f * minOf(step, 10)), 0).run { list.dispatchTouchEvent(this); recycle() }
        touch(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..12) touch(MotionEvent.ACTION_MOVE, step)
        touch(MotionEvent.ACTION_UP, 12)
    }

    /** Starts the API replacement on this test's own seed: [count] notifications, newest first "Notice 1" to "Notice [count]". */
    private fun startApiWithNotifications(count: Int) {
        val seed = JsonParser.parseString(File("stubs/seed.json").readText()).asJsonObject
        seed.add("notifications", com.google.gson.JsonArray().apply {
            // Timestamps go back one hour per notice from day 30 at 23:00. For example, i=1 gives
            // the 30th at 23:00, i=24 gives the 30th at 00:00 and i=25 gives the 29th at 23:00, so
            // Notice 1 is the newest. Every notice is already read.
            for (i in 1..count) add(JsonParser.parseString("""{"id":"page-$i","organisation_id":"org-1","type":"service","title":"Service due",
                "text":"Notice $i","url":null,"is_read":true,"created":"2026-11-%02dT%02d:00:00Z"}""".format(30 - (i - 1) / 24, 23 - (i - 1) % 24)))
        })
        val file = File.createTempFile("seed-notification-pages", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        // The running API is stopped before it is started again on the new seed.
        AppTestSupport.stopApi()
        AppTestSupport.startApi(file.path)
    }

    @Test
    fun notificationsListScrolledToItsEndLoadsTheNextPage() {
        // This test's own seed: 150 notifications, newest first "Notice 1" to "Notice 150"; a page holds 100.
        startApiWithNotifications(150)
        val activity = signedIn()
        val list = AppTestSupport.views(open(activity, R.id.notifications_nav_graph, R.id.notificationsFragment).requireView())
            .filterIsInstance<RecyclerView>().single()
        AppTestSupport.await { "Notice 1" in AppTestSupport.screenTexts(activity) }
        // Up to 100 drags are made, each skipped once the list can no longer scroll down. This
        // leaves the first page's last row on screen.
        repeat(100) { if (list.canScrollVertically(1)) dragUp(list) } // to the first page's end
        assertTrue("Notice 100" in AppTestSupport.screenTexts(activity))
        // The window is laid out on each poll, so rows from a newly loaded page are measured
        // before canScrollVertically is checked.
        AppTestSupport.await { AppTestSupport.layOut(activity.window.decorView); list.canScrollVertically(1) } // the next page, below
        dragUp(list)
        assertTrue("Notice 101" in AppTestSupport.screenTexts(activity))
    }

    /** This test's own seed: 250 notifications, newest first "Notice 1" to "Notice 250"; the notifications screen scrolled to its end page by page. */
    private fun allNotificationPagesScrolled(): NotificationsViewModel {
        startApiWithNotifications(250)
        val activity = signedIn()
        val screen = open(activity, R.id.notifications_nav_graph, R.id.notificationsFragment)
        val viewModel = ViewModelProvider(screen)[NotificationsViewModel::class.java]
        val list = AppTestSupport.views(screen.requireView()).filterIsInstance<RecyclerView>().single()
        AppTestSupport.await { "Notice 1" in AppTestSupport.screenTexts(activity) }
        // Each drag that ends at the list's end asks for the next page; the fourth holds nothing.
        while (viewModel.page < 4) {
            dragUp(list)
            // Each drag is followed by a wait, with a layout on each poll, until the view model's
            // load job is no longer active, so the next drag starts from a finished page.
            AppTestSupport.await { AppTestSupport.layOut(activity.window.decorView); viewModel.loadNotificationsJob?.a?.isActive != true }
        }
        return viewModel
    }

    private fun NotificationsViewModel.shownIds() = (notifications.value as List<*>).filterIsInstance<Notification>().map { it.id }

    @Test
    fun notificationPagesFollowEachOtherWithoutRepeats() {
        val viewModel = allNotificationPagesScrolled()
        // All 250 ids must appear in order, from page-1 to page-250, each exactly once.
        assertEquals((1..250).map { "page-$it" }, viewModel.shownIds())
    }

    @Test
    fun notificationsLoadedAgainAfterAReadChangeHoldEachPageOnce() {
        val viewModel = allNotificationPagesScrolled()
        val first = { (viewModel.notifications.value as List<*>).filterIsInstance<Notification>().first { it.id == "page-1" } }
        NotificationCallbacks(4, viewModel)(first()) // the row's swipe marks it unread; every page shown is loaded again
        AppTestSupport.await { first().isRead == false }
        // After the reload, the list must again hold each id exactly once and in order.
        assertEquals((1..250).map { "page-$it" }, viewModel.shownIds())
    }

    @Test
    fun notificationWithoutALinkIsMarkedReadWhenTapped() {
        // This test's own seed: the seeded notification without a link is unread.
        val seed = JsonParser.parseString(File("stubs/seed.json").readText()).asJsonObject
        // notif-2 is switched to unread in the copy of the seed, so that tapping it has a change
        // to make.
        seed["notifications"].asJsonArray.map { it.asJsonObject }.single { it["id"].asString == "notif-2" }.addProperty("is_read", false)
        val file = File.createTempFile("seed-unread-notification", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        AppTestSupport.stopApi()
        AppTestSupport.startApi(file.path)
        val activity = signedIn()
        val list = AppTestSupport.views(open(activity, R.id.notifications_nav_graph, R.id.notificationsFragment).requireView())
            .filterIsInstance<RecyclerView>().single()
        val text = "EX-101: 500 hour service due"
        // A row is a direct child of the list whose subtree holds a TextView with exactly this
        // text.
        val row = { AppTestSupport.views(list).filter { it.parent == list }.firstOrNull { item -> AppTestSupport.views(item).any { it is TextView && it.text == text } } }
        AppTestSupport.await { row() != null && text in AppTestSupport.screenTexts(activity) }
        (list.getChildViewHolder(row()!!) as NotificationViewHolder).binding.rootLayout.performClick() // the row's tap
        val stored = { AppTestSupport.server!!.data("notifications").map { it.asJsonObject }.single { it["id"].asString == "notif-2" } }
        // The stored flag turning true shows that the tap marked the notification read on the
        // server.
        AppTestSupport.await { stored()["is_read"].asBoolean }
        // With no link to follow, the tap leaves the app on the notifications screen.
        assertEquals(R.id.notificationsFragment, AppTestSupport.destination(activity))
    }

    @Test
    fun screenOpenedAfterALinkStaysWhenTheActivityIsMadeAgain() {
        signedIn()
        val link = Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("url", "http://localhost:8089/web/notifications")
        val controller = Robolectric.buildActivity(MainActivity::class.java, link).also { AppTestSupport.started += it }.setup()
        AppTestSupport.await { AppTestSupport.destination(controller.get()) == R.id.notificationsFragment }
        open(controller.get(), R.id.more_nav_graph, R.id.profileFragment)
        // recreate builds a new activity that keeps the url extra. The assertion shows the profile
        // screen survives, instead of the link reopening notifications.
        val again = controller.recreate().get() // as a tablet's rotation makes it again, the link still in its intent
        assertTrue(shown(again) is com.jaldevik.jcblivelink.ui.profile.ProfileFragment)
    }

    @Test
    fun chosenLanguageIsApplied() {
        val activity = signedIn()
        val language = open(activity, R.id.more_nav_graph, R.id.languageSelectionFragment)
        val german = activity.getString(R.string.language_german)
        AppTestSupport.await { german in AppTestSupport.screenTexts(activity) }
        // Taps the German row by calling the OnClick action of the first semantics row whose texts
        // include its label.
        rows(language.requireView()).first { german in it.texts() }.config[SemanticsActions.OnClick].action!!()
        val locales = activity.getSystemService(LocaleManager::class.java)!!
        // applicationLocales is a LocaleList, which stays empty until a language has been set for
        // the app.
        AppTestSupport.await { !locales.applicationLocales.isEmpty }
        assertEquals(Locale.GERMANY, locales.applicationLocales[0])
    }

    @Test
    fun deletionRequestReachesTheApi() {
        val activity = signedIn()
        val screen = open(activity, R.id.more_nav_graph, R.id.requestAccountDeletionFragment)
        val confirm = activity.getString(R.string.request_account_deletion_confirm)
        AppTestSupport.views(screen.requireView()).filterIsInstance<Button>().single { it.text == confirm }.performClick()
        AppTestSupport.await { AppTestSupport.destination(activity) == R.id.requestAccountDeletionSuccessFragment }
        shown(activity) // the success screen's view is made
        assertTrue(activity.getString(R.string.request_account_deletion_success) in AppTestSupport.screenTexts(activity))
        // The API's user endpoint is queried directly, so this checks the server's stored user
        // rather than the app's own copy of it.
        val user = URL("http://localhost:8089/user/me").openConnection() as HttpURLConnection
        user.setRequestProperty("Authorization", "Bearer test")
        assertTrue(user.inputStream.bufferedReader().readText().contains("deletion_requested"))
    }

    @Test
    fun profileShowsTheSignedInUsersName() {
        val activity = signedIn()
        open(activity, R.id.more_nav_graph, R.id.profileFragment)
        AppTestSupport.await { "Sam Fielding" in AppTestSupport.screenTexts(activity) }
    }

    @Test
    fun analyticsScreenLoadsItsWebPage() {
        val activity = signedIn()
        val screen = open(activity, R.id.analytics_nav_graph, R.id.analyticsFragment) as WebViewFragment
        // The web view's last loaded URL must equal the analytics URL resource exactly.
        assertEquals(activity.getString(R.string.url_analytics), shadowOf(screen.webView).lastLoadedUrl)
    }

    /** The more menu's row [label] opens the web page [url] (sites shares the dealer's screen base and path). */
    private fun moreMenuOpens(label: Int, screen: Int, url: Int) {
        val activity = signedIn()
        val more = open(activity, R.id.more_nav_graph, R.id.moreFragment)
        val text = activity.getString(label)
        // Looks for rows among the direct children of every RecyclerView on the more screen,
        // matching a row whose subtree holds the label's text.
        val row = { AppTestSupport.views(more.requireView()).filterIsInstance<RecyclerView>().flatMap { list -> AppTestSupport.views(list).filter { it.parent == list } }
            .firstOrNull { item -> AppTestSupport.views(item).any { it is TextView && it.text == text } } }
        AppTestSupport.await { row() != null && text in AppTestSupport.screenTexts(activity) }
        // The more screen's title is checked before the tap, and the page's title after it.
        assertEquals(activity.getString(R.string.more_screen_title), activity.supportActionBar?.title)
        row()!!.performClick()
        AppTestSupport.await { AppTestSupport.destination(activity) == screen }
        val page = shown(activity) as WebViewFragment
        assertEquals(text, activity.supportActionBar?.title) // the page's label names it as its menu row does
        assertEquals(activity.getString(url), shadowOf(page.webView).lastLoadedUrl)
    }

    @Test
    fun moreMenuOpensTheDealerPage() = moreMenuOpens(R.string.more_dealer, R.id.dealerFragment, R.string.url_dealer)

    /** Members has its own screen base (its own injection). */
    @Test
    fun moreMenuOpensTheMembersPage() = moreMenuOpens(R.string.more_members, R.id.membersFragment, R.string.url_members)

    @Test
    fun notificationsMenuOpensTheSettingsPage() {
        val activity = signedIn()
        open(activity, R.id.notifications_nav_graph, R.id.notificationsFragment)
        // The menu item is clicked through Robolectric's activity shadow, as the options menu
        // would deliver it.
        shadowOf(activity).clickMenuItem(R.id.notifications_settings)
        AppTestSupport.await { AppTestSupport.destination(activity) == R.id.notificationSettingsFragment }
        val page = shown(activity) as WebViewFragment
        assertEquals(activity.getString(R.string.url_notification_settings), shadowOf(page.webView).lastLoadedUrl)
        assertEquals(activity.getString(R.string.notifications_settings_title), activity.supportActionBar?.title)
    }

    /** Signs in a user without an organisation (this test's own seed: the seeded user, organisation removed). */
    private fun signedInWithoutOrganisation(): Pair<MainActivity, ActionButtonBinding> {
        val seed = JsonParser.parseString(File("stubs/seed.json").readText()).asJsonObject
        // Both organisation fields are removed from the seeded user, which leads sign-in to the
        // no-organisation screen.
        seed["user"].asJsonObject.run { remove("organisation_id"); remove("organisation") }
        val file = File.createTempFile("seed-no-organisation", ".json").apply { deleteOnExit(); writeText(seed.toString()) }
        AppTestSupport.stopApi()
        AppTestSupport.startApi(file.path)
        val activity = AppTestSupport.launch()
        AppTestSupport.signIn(activity)
        AppTestSupport.await { AppTestSupport.destination(activity) == R.id.noOrganisationFragment }
        val screen = DataBindingUtil.getBinding<ActionButtonBinding>(shown(activity).requireView())!!
        AppTestSupport.await { !screen.hasPendingBindings() } // its click listeners are bound with the next frame
        return activity to screen
    }

    @Test
    fun userWithoutOrganisationIsSentToTheOrganisationSetUp() {
        val (activity, screen) = signedInWithoutOrganisation()
        screen.actionButton.performClick()
        AppTestSupport.await { AppTestSupport.destination(activity) == R.id.organisationSetupFragment }
        val page = shown(activity) as WebViewFragment
        assertEquals(activity.getString(R.string.url_organisation_setup), shadowOf(page.webView).lastLoadedUrl)
    }

    @Test
    fun noOrganisationScreensBackSignsOut() {
        val (activity, screen) = signedInWithoutOrganisation()
        AppTestSupport.seedPushToken(activity) // the sign-out deregisters the device's push token
        screen.titleView.performClick()
        AppTestSupport.await { AppTestSupport.destination(activity) == R.id.loginFragment }
    }

    @Test
    fun overviewAsksForTheNotificationPermission() {
        val activity = AppTestSupport.launch()
        // The permission is denied before sign-in, so the app sees it as missing when it reaches
        // the overview.
        shadowOf(activity.application).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        AppTestSupport.signIn(activity)
        // Robolectric's last request is null until the app asks for any permission, which yields
        // an empty list.
        val asked = { shadowOf(activity).lastRequestedPermission?.requestedPermissions.orEmpty().toList() }
        AppTestSupport.await { asked().isNotEmpty() }
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked())
    }

    @Test
    fun pushTokenIsRegisteredOnSignInAndDeregisteredOnSignOut() {
        val activity = AppTestSupport.launch()
        AppTestSupport.seedPushToken(activity)
        // Checks the server's stored push tokens for the token seeded by AppTestSupport.
        val registered = { AppTestSupport.server!!.data("push_tokens").any { it.asJsonObject["token"].asString == "test-push-token" } }
        AppTestSupport.signIn(activity)
        AppTestSupport.await(registered)
        // As in the start tests, syncCredentials after sign-in leads to sign-out, which must
        // remove the token from the server.
        AppTestSupport.onMain { activity.viewModel.auth.syncCredentials(activity) }
        AppTestSupport.await { !registered() }
    }

    @Test
    fun pushMessageBecomesANotificationWhoseTapOpensItsScreen() {
        signedIn()
        // A data message as Firebase hands it to the app's messaging service.
        val message = Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "device")
            .putExtra("pinpoint.notification.title", "Alert on EX-101")
            .putExtra("pinpoint.jsonBody", """{"notification_id":"notif-1","url":"http://localhost:8089/web/notifications"}""")
        // The message goes straight to the app's messaging service through handleIntent, and the
        // service posts a system notification for it.
        Robolectric.setupService(FirebaseMessagingService::class.java).handleIntent(message)
        val manager = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // single also checks that exactly one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Alert on EX-101", notification.extras.getString("android.title"))
        // The intent saved in the notification's PendingIntent starts a new activity, which must
        // open the notifications screen.
        val tap = shadowOf(notification.contentIntent).savedIntent
        val opened = Robolectric.buildActivity(MainActivity::class.java, tap).also { AppTestSupport.started += it }.setup().get()
        AppTestSupport.await { AppTestSupport.destination(opened) == R.id.notificationsFragment }
    }
}
