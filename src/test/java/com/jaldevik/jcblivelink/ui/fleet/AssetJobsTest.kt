package com.jaldevik.jcblivelink.ui.fleet

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.fleet.ui.MaintenanceHistoryFragment
import app.fleet.ui.MaintenanceReportsFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.jaldevik.jcblivelink.AppTestSupport
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.StartTestApp
import com.jaldevik.jcblivelink.data.database.AppDatabase
import com.jaldevik.jcblivelink.ui.MainActivity
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingFragment
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.revoke.SynoFenLinkFragment
import com.jaldevik.jcblivelink.ui.overview.OverviewFragment
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * One asset's jobs from the start: signed in, the asset's link opens its screen (asset-1 of stubs/seed.json), and
 * the screens' own clicks go on from there.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class AssetJobsTest {
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        activity = AppTestSupport.startSignedIn()
    }

    /**
     * The API stub is stopped after every test, so each test starts from the seed again.
     */
    @After fun stop() = AppTestSupport.stopApi()

    private fun host() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /**
     * A node with no text gives an empty list rather than null.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** Every text the screen shows: its views' and its compositions'. */
    private fun texts(view: View): List<String> =
        AppTestSupport.views(view).filter { it is TextView && it.visibility == View.VISIBLE }.map { (it as TextView).text.toString() } + AppTestSupport.composeNodes(view).flatMap { it.texts() }

    /** Every text the laid-out screen shows (views and compositions). */
    private fun screen(): List<String> = AppTestSupport.screenTexts(activity)

    /** Scrolls [view] onto the screen, as a person's swipe would, once the window is laid out. */
    private fun scrollTo(view: View) {
        // Laying out first gives the view a real width and height. Otherwise the requested
        // rectangle would be empty.
        AppTestSupport.layOut(activity.window.decorView)
        // The rectangle is in the view's own coordinates. Passing true asks for an immediate
        // scroll, not an animated one.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    }

    /** Waits until the laid-out screen shows each of [texts], each scrolled onto the screen as a person would. */
    private fun awaitSeen(vararg texts: String) = try {
        AppTestSupport.await {
            texts.all { text ->
                AppTestSupport.views(activity.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }?.let { scrollTo(it) }
                text in screen()
            }
        }
    } catch (e: IllegalStateException) {
        // An IllegalStateException out of the wait becomes an assertion failure naming the texts
        // still missing and everything the screen shows.
        throw AssertionError("not on the screen: ${texts.filter { it !in screen() }}; the screen shows ${screen()}", e)
    }

    /** The texts the shown dialog's laid-out window holds. */
    private fun dialogTexts(dialog: android.app.Dialog): List<String> {
        // The dialog's window is laid out first so the width test below can tell rendered texts
        // from ones never measured.
        val root = dialog.window!!.decorView
        AppTestSupport.layOut(root)
        // isShown drops texts under hidden ancestors and width > 0 drops texts never laid out.
        return AppTestSupport.views(root).filter { it is TextView && it.isShown && it.width > 0 }.map { (it as TextView).text.toString() }
    }

    /** The part of [view] that holds the view with [id] (a card of the asset screen). */
    private fun card(view: View, id: Int) = view.findViewById<View>(id)!!.parent as ViewGroup

    /** Presses the composition's element that shows [text] (its own click action). */
    private fun pressNode(view: View, text: String) {
        AppTestSupport.await { AppTestSupport.composeNodes(view).any { text in it.texts() } }
        // The wait comes before first() so a slow composition does not throw
        // NoSuchElementException. A node without a click action fails on the !!.
        AppTestSupport.composeNodes(view).first { text in it.texts() }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Opens asset-1's screen through its web link and waits for its details. */
    private fun asset(): FleetAssetFragment {
        // As a person opens it once the overview has loaded the fleet (its sync over, the asset's location stored): the
        // asset screen looks up the words of the stored location, and a fleet sync still running would overwrite its site.
        val overview = AppTestSupport.awaitShown<OverviewFragment>(activity).viewModel
        AppTestSupport.await {
            // runBlocking is needed because the lookup is a suspend call. A missing database,
            // asset or location keeps the wait going rather than failing.
            runBlocking { AppDatabase.instance?.getAssetDao()?.getAssetById("asset-1")?.location?.latitude } != null &&
                overview.isMapLoading.value == false
        }
        AppTestSupport.openLink(activity, "http://localhost:8089/web/fleet/asset-1/overview")
        val asset = AppTestSupport.awaitShown<FleetAssetFragment>(activity)
        AppTestSupport.await { "EX-101" in screen() }
        return asset
    }

    // ---------------------------------------------------------------- the asset screen

    @Test
    fun detailsButtonOpensTheAssetsDetails() {
        val asset = asset()
        AppTestSupport.views(card(asset.requireView(), R.id.fleet_information)).first { it is Button }.performClick()
        val details = AppTestSupport.awaitShown<FleetAssetDetailsFragment>(activity)
        awaitSeen("SN100101", "FP21 EXC", "Crawler 220X", "Stage V")
    }

    // A tablet, 700 dp wide: the map preview stands in the screen's own layout, above the cards.
    @Test @Config(qualifiers = "w700dp-h1000dp")
    fun tappingTheMapPreviewOpensTheAssetsMap() {
        // single() fails unless exactly one map other than the asset map is present.
        val preview = AppTestSupport.views(asset().requireView()).filterIsInstance<MapView>().single { it.id != R.id.fleet_asset_map }
        // Dispatching through the gesture plugin reaches the preview's own click listeners, as a
        // real tap would.
        preview.getMapboxMap().getGestures().dispatchClick(Point.fromLngLat(-1.85, 52.99)) // as the map tells its click listeners
        AppTestSupport.awaitShown<FleetAssetMapFragment>(activity)
    }

    @Test
    fun telemetryCardShowsTheReadings() {
        val telemetry = card(asset().requireView(), R.id.fleet_asset_telemetry_title)
        // The card is scrolled again on every poll because the layout can shift as the readings
        // arrive.
        AppTestSupport.await { scrollTo(telemetry); screen().containsAll(listOf("Fuel remaining", "42%")) }
    }

    @Test
    fun locationCardShowsTheThreeWordAddressAndWhenItWasUpdated() {
        val location = card(asset().requireView(), R.id.fleet_asset_location_title)
        // Only the date at the start of the update text is matched; whatever follows it on that
        // line is not checked.
        AppTestSupport.await { scrollTo(location); screen().let { "filled.count.soap" in it && it.any { t -> t.startsWith("12/11/26") } } }
    }

    @Test
    fun siteCardShowsTheSiteAndItsAssetCount() {
        val site = card(asset().requireView(), R.id.fleet_asset_site_title)
        AppTestSupport.await { scrollTo(site); screen().containsAll(listOf("Riverside Development", "2 assets on this site")) }
    }

    // ---------------------------------------------------------------- alerts

    private val current = listOf("Seat belt not fastened while operating", "Hydraulic oil temperature high", "500 hour service due")

    /** The alert screen, opened from the asset screen's alert card, once it lists the current alerts. */
    private fun alerts(): FleetAssetAlertFragment {
        AppTestSupport.views(card(asset().requireView(), R.id.fleet_asset_alerts_card_title)).first { it is Button }.performClick()
        val alerts = AppTestSupport.awaitShown<FleetAssetAlertFragment>(activity)
        AppTestSupport.await { screen().containsAll(current) }
        return alerts
    }

    @Test
    fun alertScreenListsTheCurrentAlerts() {
        val alerts = alerts()
        assertTrue(activity.getString(R.string.fleet_asset_alert_current_alerts) in screen())
    }

    /** On a phone 800 dp tall: the current alerts' rows (icon, texts and menu one below another) leave the history header and its row on the screen. */
    @Test @Config(qualifiers = "w360dp-h800dp")
    fun historyHeaderShowsTheAcknowledgedAlerts() {
        val alerts = alerts()
        val history = activity.getString(R.string.fleet_asset_alert_alert_history)
        var header: View = AppTestSupport.views(alerts.requireView()).first { it is TextView && it.text == history }
        // The header text itself has no listener, so the walk climbs to the first ancestor that
        // does. A header with no clickable ancestor ends in a failed cast at the window root
        // rather than looping.
        while (!header.hasOnClickListeners()) header = header.parent as View
        header.performClick()
        awaitSeen("Low fuel level")
    }

    /** Acknowledges the current alert that shows [text] through its row's menu. */
    private fun acknowledge(alerts: FleetAssetAlertFragment, text: String) {
        val row = AppTestSupport.views(alerts.requireView()).first { it is TextView && it.text == text }.parent as View
        AppTestSupport.views(row).first { it is ImageButton }.performClick() // the row's menu
        // The sheet must have its view and be resumed before its items take a click.
        AppTestSupport.await { host().childFragmentManager.fragments.any { it is FleetAssetAlertMenuBottomSheetDialogFragment && it.view != null && it.isResumed } }
        // Taking the last sheet matters on a second acknowledgement, when an earlier sheet may
        // still be held by the fragment manager.
        val menu = host().childFragmentManager.fragments.last { it is FleetAssetAlertMenuBottomSheetDialogFragment }
        // The first clickable text of the sheet is taken as the acknowledge item, so this relies
        // on that item coming first in the sheet.
        AppTestSupport.views(menu.requireView()).first { it is TextView && it.hasOnClickListeners() }.performClick() // acknowledge
    }

    @Test
    fun acknowledgedAlertLeavesTheCurrentAlerts() {
        val alerts = alerts()
        acknowledge(alerts, "Hydraulic oil temperature high")
        AppTestSupport.await { screen().let { it.containsAll(current - "Hydraulic oil temperature high") && "Hydraulic oil temperature high" !in it } }
        // This array is the live server state, so the edits below change what the API answers from
        // then on.
        val alerts1 = AppTestSupport.server!!.data("assets")[0].asJsonObject.getAsJsonArray("alerts")
        val alert = alerts1.map { it.asJsonObject }.first { it["resource_id"].asString == "alert-1" }
        assertEquals(true, alert["acknowledged"]?.asBoolean)
        // An alert the API no longer knows is refused: the screen shows the connection error dialog and keeps the row.
        alerts1.remove(alerts1.map { it.asJsonObject }.indexOfFirst { it["resource_id"].asString == "alert-2" })
        acknowledge(alerts, "500 hour service due")
        AppTestSupport.await { ShadowDialog.getLatestDialog().let { it is androidx.appcompat.app.AlertDialog && it.isShowing } }
        assertEquals(listOf(activity.getString(R.string.an_error_occurred), "Please check your connection and try again.", "Close"),
            dialogTexts(ShadowDialog.getLatestDialog()).filter { it.isNotBlank() })
        assertTrue("500 hour service due" in screen())
    }

    @Test
    fun filterMenuShowsOnlyThePickedAlertType() {
        val alerts = alerts()
        // The filter item's badge (drawn in its overlay) shows only while a type other than all is chosen.
        assertEquals(null, alerts.filterBadge!!.callback)
        val drawer = alerts.requireView() as DrawerLayout
        val health = activity.getString(R.string.fleet_alert_filter_health)
        // Closed until opened: no text of the drawer's own (its alert types) is on the screen but where the list shows it.
        val before = screen()
        // Child 0 of the drawer layout is the content (the alert list); every later child is a
        // drawer. Texts in both are excused from the closed-drawer check.
        val list = AppTestSupport.views(drawer.getChildAt(0)).filter { it is TextView }.map { (it as TextView).text.toString() }
        val drawn = (1 until drawer.childCount).flatMap { AppTestSupport.views(drawer.getChildAt(it)) }.filter { it is TextView }.map { (it as TextView).text.toString() }
        assertTrue("drawer texts on the screen before opening: ${before.filter { it in drawn && it !in list }}; drawer ${drawn}",
            health in drawn && before.none { it in drawn && it !in list })
        activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.menu_alerts_filter, 0)
        // The drawer slides open in its draw passes (computeScroll), which Robolectric does not run by itself.
        AppTestSupport.await { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.END) }
        val types = alerts.requireView().findViewById<View>(R.id.asset_alert_filter_recycler)!!
        AppTestSupport.await { health in screen() }
        var row: View = AppTestSupport.views(types).first { it is TextView && it.text == health }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // The wait ends only when the picked type's alert shows and every other current alert has
        // gone.
        AppTestSupport.await { screen().let { "Hydraulic oil temperature high" in it && it.none { t -> t in current - "Hydraulic oil temperature high" } } }
        AppTestSupport.await { alerts.filterBadge!!.callback != null }
    }

    // ---------------------------------------------------------------- maintenance

    /** The maintenance screen, opened from the asset screen's maintenance card, on tab [tab]. */
    private fun maintenance(tab: Int): MaintenanceFragment {
        val asset = asset()
        var card: View = asset.requireView().findViewById(R.id.item_maintenance_cards_beta_tag)!!
        // The beta tag sits inside the maintenance card, so the walk climbs to the card's
        // clickable container.
        while (!card.hasOnClickListeners()) card = card.parent as View
        card.performClick()
        val maintenance = AppTestSupport.awaitShown<MaintenanceFragment>(activity)
        maintenance.requireView().findViewById<TabLayout>(R.id.tabs)!!.getTabAt(tab)!!.view.performClick()
        return maintenance
    }

    /** The pager's page of type [T], once shown. */
    private inline fun <reified T : Fragment> page(maintenance: MaintenanceFragment): T {
        // The pager can hold pages that are created but not on screen, so the wait needs a page of
        // type T whose view is shown.
        AppTestSupport.await { maintenance.childFragmentManager.fragments.any { it is T && it.view?.isShown == true } }
        return maintenance.childFragmentManager.fragments.first { it is T } as T
    }

    @Test
    fun upcomingTabShowsTheDueSchedule() {
        val maintenance = maintenance(0)
        awaitSeen("Standard service", "Due at 1500 hours", "Northside Machinery")
    }

    @Test
    fun historyTabShowsTheCompletedJobs() {
        val history = page<MaintenanceHistoryFragment>(maintenance(1))
        awaitSeen("Standard service / 1000 hours", "9/14/26")
    }

    @Test
    fun historyJobOpensItsDetails() {
        val history = page<MaintenanceHistoryFragment>(maintenance(1))
        AppTestSupport.await { "Standard service / 1000 hours" in screen() }
        var row: View = AppTestSupport.views(history.requireView()).first { it is TextView && it.text == "Standard service / 1000 hours" }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        val details = AppTestSupport.awaitShown<MaintenanceDetailsFragment>(activity)
        awaitSeen("1003", "Northside Machinery", "Jo Parker", "All fluids changed")
    }

    @Test
    fun historyReportRequestReachesTheApi() {
        val maintenance = maintenance(1)
        val history = page<MaintenanceHistoryFragment>(maintenance)
        // Counting first lets the wait below prove that exactly one report request arrived.
        val reports = AppTestSupport.server!!.data("reports").size()
        val list = history.requireView().findViewById<View>(R.id.maintenance_history_list)!!
        AppTestSupport.await { AppTestSupport.views(list).any { it is TextView && it.hasOnClickListeners() } }
        // The page's bottom sheet stays closed until a report is requested.
        val requested = activity.getString(R.string.maintenance_report_requested)
        assertTrue(requested !in screen())
        AppTestSupport.views(list).first { it is TextView && it.hasOnClickListeners() }.performClick() // the list header: generate a report
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's first clickable text is taken as the PDF choice.
        AppTestSupport.views(dialog.window!!.decorView).filter { it is TextView && it.hasOnClickListeners() }[0].performClick() // PDF
        AppTestSupport.await { AppTestSupport.server!!.data("reports").size() == reports + 1 }
        val report = AppTestSupport.server!!.data("reports").last().asJsonObject
        assertEquals(listOf("asset-1", "pdf"), listOf(report["asset_id"].asString, report["type"].asString))
        // The sheet slides up (its settling runs in the looper's frames) and its reports line opens the reports tab.
        AppTestSupport.await { requested in screen() }
        AppTestSupport.views(history.requireView().findViewById<View>(R.id.bottom_sheet)!!).first { it is TextView && it.hasOnClickListeners() }.performClick()
        page<MaintenanceReportsFragment>(maintenance)
        AppTestSupport.await { "10/1/26 · PDF" in screen() }
    }

    @Test
    fun reportsTabListsTheGeneratedReports() {
        // A push message's link opens the maintenance screen on its reports tab.
        AppTestSupport.openLink(activity, "http://localhost:8089/web/fleet/asset-1/actions/maintenance?tab=reports")
        val reports = page<MaintenanceReportsFragment>(AppTestSupport.awaitShown<MaintenanceFragment>(activity))
        AppTestSupport.await { "10/1/26 · PDF" in screen() }
    }

    @Test
    fun reportsTabOfAMachineWithoutReportsIsTitledAboveItsMessage() {
        AppTestSupport.openLink(activity, "http://localhost:8089/web/fleet/asset-2/actions/maintenance?tab=reports")
        page<MaintenanceReportsFragment>(AppTestSupport.awaitShown<MaintenanceFragment>(activity))
        val empty = listOf(activity.getString(R.string.no_maintenance_reports_title), activity.getString(R.string.no_maintenance_reports_message))
        // filter keeps the screen's order, so this equality also proves the title is above the
        // message.
        AppTestSupport.await { screen().filter { it in empty } == empty }
    }

    // ---------------------------------------------------------------- location sharing

    /**
     * The asset's location sharing screen. Its button on the asset screen shows only for machines of the maker the
     * app names (none in the seed), so the screen opens through the button's own navigation action.
     */
    private fun sharing(): LocationSharingFragment {
        asset()
        // The seed has no asset whose button shows, so the action is navigated directly with the
        // arguments that button would pass.
        activity.navController.navigate(R.id.action_fleetAssetFragment_to_locationSharingFragment, bundleOf("assetId" to "asset-1", "fleetId" to "EX-101"))
        val sharing = AppTestSupport.awaitShown<LocationSharingFragment>(activity)
        AppTestSupport.await { shows(texts(sharing.requireView()), "https://localhost/share/share-1") }
        return sharing
    }

    /**
     * Whether [url] is among [texts] as its row shows it, fitted on one line: a link too long for the line
     * starts with "..." in place of what does not fit and its first characters.
     */
    private fun shows(texts: List<String>, url: String) = texts.any { it == url || it.startsWith("...") && url.endsWith(it.drop(3)) }

    /** Opens the only link's actions dropdown and presses its item [text] (the menu is a window of its own). */
    private fun linkAction(sharing: LocationSharingFragment, text: String) {
        AppTestSupport.composeNodes(sharing.requireView()).first {
            // The dropdown's trigger is taken to be the first button node that carries no text.
            it.config.getOrNull(SemanticsProperties.Role) == androidx.compose.ui.semantics.Role.Button && it.texts().isEmpty()
        }.config[SemanticsActions.OnClick].action!!.invoke()
        // The dropdown opens in its own window root, outside the activity's decor view, so every
        // root is searched. The lambda re-reads the roots on each poll because the popup's window
        // appears only after the click.
        val windows = { android.view.WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { g.getRootView(it) } } }
        AppTestSupport.await { windows().any { w -> AppTestSupport.composeNodes(w).any { text in it.texts() } } }
        pressNode(windows().first { w -> AppTestSupport.composeNodes(w).any { text in it.texts() } }, text)
    }

    /** Opens the sharing sheet through the screen's menu item, once the sheet has opened (it can be dismissed). */
    private fun openSheet(sharing: LocationSharingFragment) {
        activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.location_share_create, 0)
        // A node offering Dismiss means the sheet is open.
        AppTestSupport.await { AppTestSupport.composeNodes(sharing.requireView()).any { it.config.getOrNull(SemanticsActions.Dismiss) != null } }
        assertTrue(activity.getString(R.string.location_sharing_time_7_days) in AppTestSupport.screenTexts(activity))
    }

    private fun links() = AppTestSupport.server!!.data("assets")[0].asJsonObject.getAsJsonArray("share_links").map { it.asJsonObject }

    @Test
    fun sharedLinkForSevenDaysAppearsAndIsHandedToTheShareSheet() {
        val sharing = sharing()
        val create = activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.findItem(R.id.location_share_create)
        AppTestSupport.await { create.isVisible }
        openSheet(sharing)
        // Creating fails while the API knows no such asset: the sheet stays open and tells so.
        val asset = AppTestSupport.server!!.data("assets")[0].asJsonObject
        // While the id differs, the API knows no asset-1. The id is restored before the retry, or
        // the second create would fail too.
        asset.addProperty("id", "asset-gone")
        pressNode(sharing.requireView(), activity.getString(R.string.location_share_create_link))
        AppTestSupport.await { activity.getString(R.string.error_generic) in AppTestSupport.screenTexts(activity) }
        asset.addProperty("id", "asset-1")
        pressNode(sharing.requireView(), activity.getString(R.string.location_sharing_time_7_days))
        pressNode(sharing.requireView(), activity.getString(R.string.location_share_create_link))
        // Two links are one from the seed plus the one just created; the failed attempt added
        // none.
        AppTestSupport.await { links().size == 2 }
        val link: JsonObject = links()[1]
        // toHours truncates, so a link made exactly seven days ahead reads 167 hours once any time
        // has passed, which is 167 / 24 = 6.958 days. The lower bound of 6.9 (165.6 hours) allows
        // about 2.4 hours of drift.
        val days = Duration.between(Instant.now(), Instant.parse(link["expires"].asString)).toHours() / 24.0
        assertTrue("expires in $days days", days in 6.9..7.0)
        // The sheet closes, the list reloads with the new link and the link goes to the share sheet.
        AppTestSupport.await { shows(texts(sharing.requireView()), link["url"].asString) && shadowOf(activity).peekNextStartedActivity() != null }
        assertTrue(AppTestSupport.composeNodes(sharing.requireView()).none { it.config.getOrNull(SemanticsActions.Dismiss) != null })
        val shared = shadowOf(activity).nextStartedActivity
        // The started intent wraps the share intent under EXTRA_INTENT, and the link is that inner
        // intent's EXTRA_TEXT.
        assertEquals(link["url"].asString, (shared.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun copiedLinkIsOnTheClipboardAndRevokedLinkDisappears() {
        val sharing = sharing()
        linkAction(sharing, activity.getString(R.string.location_sharing_link_actions_copy_link))
        val clipboard = activity.getSystemService(android.content.ClipboardManager::class.java)!!
        AppTestSupport.await { clipboard.primaryClip != null }
        // The clip's first item holds the copied link.
        assertEquals("https://localhost/share/share-1", clipboard.primaryClip!!.getItemAt(0).text.toString())
        linkAction(sharing, activity.getString(R.string.location_sharing_link_actions_revoke))
        val revoke = AppTestSupport.awaitShown<SynoFenLinkFragment>(activity)
        pressNode(revoke.requireView(), activity.getString(R.string.revoke_sharing_links_revoke_button_label))
        val back = AppTestSupport.awaitShown<LocationSharingFragment>(activity)
        // The server's list must be empty and the screen must show its no-links message; either
        // alone does not pass.
        AppTestSupport.await { links().isEmpty() && activity.getString(R.string.location_sharing_no_links) in texts(back.requireView()) }
    }
}
