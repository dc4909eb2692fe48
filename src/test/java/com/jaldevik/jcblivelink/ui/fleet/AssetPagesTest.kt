/*
 * Robolectric tests that start the app signed in against a local API replacement, open an asset
 * screen through a web link and then drive it into its sub-pages and a document download. start()
 * and stop() bracket every test. Each test opens the asset with openAsset, then acts through the
 * view binding, Compose semantics actions or nav actions. Nothing is assumed to load at once: each
 * step polls with AppTestSupport.await until a fragment type or a text appears. The text helpers
 * read both classic TextViews and Compose semantics, so the same checks work on either kind of UI.
 */
package com.jaldevik.jcblivelink.ui.fleet

import android.app.DownloadManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.FleetAssetBinding
import app.databinding.OperatorChecksItemBinding
import com.jaldevik.jcblivelink.AppTestSupport
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.StartTestApp
import com.jaldevik.jcblivelink.ui.MainActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The pages an asset screen opens (checks, rental, components, order parts) and its documents, against stubs/seed.json. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class)
class AssetPagesTest {
    /**
     * Set by start() before each test; as a lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        activity = AppTestSupport.startSignedIn()
    }

    @After fun stop() = AppTestSupport.stopApi()

    /** Opens the asset screen through the app's own link handling, once it shows the asset's fleet id. */
    private fun openAsset(assetId: String, fleetId: String): FleetAssetFragment {
        // The host and port are the same as those of the download URI asserted in the documents
        // test.
        AppTestSupport.openLink(activity, "http://localhost:8089/web/fleet/$assetId/overview")
        val asset = AppTestSupport.awaitShown<FleetAssetFragment>(activity)
        // The fragment alone can be shown before its data arrives; waiting on the fleet id as well
        // means callers act on a screen that shows the asset.
        awaitShown(fleetId)
        return asset
    }

    /**
     * The cast is checked at runtime because T is reified. The result is the first view whose
     * R.id.dataBinding tag is a T; firstNotNullOf throws NoSuchElementException when no view has
     * one.
     */
    private inline fun <reified T> binding(screen: Fragment): T =
        AppTestSupport.views(screen.requireView()).firstNotNullOf { it.getTag(R.id.dataBinding) as? T }

    /** Every text the screen shows: its views' and its compositions'. */
    private fun texts(view: View): List<String> =
        AppTestSupport.views(view).mapNotNull { (it as? TextView)?.text?.toString() } + AppTestSupport.composeTexts(view)

    /**
     * Unlike awaitShown, this searches only the given fragment's views and compositions. It
     * matches on substrings.
     */
    private fun awaitText(screen: Fragment, text: String) = AppTestSupport.await { texts(screen.requireView()).any { text in it } }

    /** Waits until the laid-out screen shows a text holding [text]. */
    private fun awaitShown(text: String) = AppTestSupport.await { AppTestSupport.screenTexts(activity).any { text in it } }

    /** Presses the composition row that shows [text], through its own click action. */
    private fun press(screen: Fragment, text: String) = AppTestSupport.views(screen.requireView()).filterIsInstance<RootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } &&
            node.config.getOrNull(SemanticsActions.OnClick) != null }
        .config[SemanticsActions.OnClick].action!!()

    /**
     * Goes three levels deep: asset card, then the list of checks, then one check's details, then
     * one item. Every step waits for both the fragment type and a text from the seed.
     */
    @Test
    fun operatorChecksOpenTheCheckAndItsItem() {
        val asset = openAsset("asset-1", "EX-101")
        binding<OperatorChecksItemBinding>(asset).rootLayout.performClick()
        val checks = AppTestSupport.awaitShown<OperatorChecksFragment>(activity)
        awaitShown("Alex Moore")
        // first() throws when no merged node both shows exactly this text and has an OnClick
        // action.
        press(checks, "Alex Moore")
        val details = AppTestSupport.awaitShown<OperatorCheckDetailsFragment>(activity)
        awaitShown("Lights")
        awaitShown("EX-101")
        press(details, "Lights")
        AppTestSupport.awaitShown<OperatorCheckItemFragment>(activity)
        awaitShown("Working lights")
    }

    @Test
    fun startingACheckWithoutTheChecksAppOpensItsStorePage() {
        // The store is installed, its page viewer taking market links as a store's does; the checks app is not.
        val store = ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity")
        // Registers the store activity, so the market link can resolve to a real component.
        shadowOf(activity.packageManager).addActivityIfNotPresent(store)
        // An implicit ACTION_VIEW start only matches filters that have CATEGORY_DEFAULT; BROWSABLE
        // and the market scheme make the filter match a store link.
        shadowOf(activity.packageManager).addIntentFilterForActivity(store, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("market")
        })
        val asset = openAsset("asset-1", "EX-101")
        binding<OperatorChecksItemBinding>(asset).rootLayout.performClick()
        val checks = AppTestSupport.awaitShown<OperatorChecksFragment>(activity)
        awaitShown("Alex Moore")
        press(checks, activity.getString(R.string.operator_checks_start_check))
        // nextStartedActivity is null when nothing was started. In that case the Uri assertion
        // fails before the package is read.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Uri.parse(activity.getString(R.string.jcb_operator_app_store_link)), started?.data)
        assertEquals("com.android.vending", started.`package`)
    }

    @Test
    fun checksFilterKeepsOnlyTheChecksWithoutIssues() {
        val asset = openAsset("asset-1", "EX-101")
        binding<OperatorChecksItemBinding>(asset).rootLayout.performClick()
        val checks = AppTestSupport.awaitShown<OperatorChecksFragment>(activity)
        // Both seeded checks must show before filtering, so the later absence of Alex Moore comes
        // from the filter and not from a list still loading.
        AppTestSupport.await { AppTestSupport.screenTexts(activity).containsAll(listOf("Alex Moore", "Sam Lee")) }
        val noIssues = activity.getString(R.string.fleet_operator_checks_filter_option_no_issues)
        assertTrue(noIssues !in AppTestSupport.screenTexts(activity)) // the filter drawer is closed until opened
        // performIdentifierAction fires the menu item as a tap would, without the toolbar being
        // drawn.
        activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.operator_checks_menu_filter, 0)
        // The cast fails unless the checks fragment's root view is the DrawerLayout.
        val drawer = checks.requireView() as androidx.drawerlayout.widget.DrawerLayout
        // The drawer slides in its draw passes. Calling computeScroll on each poll moves it along
        // until the filter option is on screen.
        AppTestSupport.await { drawer.computeScroll(); noIssues in AppTestSupport.screenTexts(activity) }
        var row = AppTestSupport.views(checks.requireView()).first { it is TextView && it.text == noIssues }
        // Climbs from the label up to the nearest ancestor that has a click listener, which is the
        // tappable row.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        checks.requireView().findViewById<View>(R.id.action_button)!!.performClick() // the drawer's apply
        // Sam Lee stays and Alex Moore goes, so the filter kept only the check without issues.
        AppTestSupport.await { drawer.computeScroll(); AppTestSupport.screenTexts(activity).let { "Sam Lee" in it && "Alex Moore" !in it } }
    }

    // A phone 800 dp tall: the rental rows' label and value stand one below another, the customer's is the sixth row.
    @Test @Config(qualifiers = "w360dp-h800dp")
    fun rentalButtonShowsTheRentalContract() {
        val asset = openAsset("asset-3", "TH-303")
        // button4 is pressed only after the view model reports canEditAsset as true.
        AppTestSupport.await { asset.viewModel.canEditAsset.value == true }
        binding<FleetAssetBinding>(asset).button4.performClick()
        AppTestSupport.awaitShown<FleetRentalInformationFragment>(activity)
        awaitShown("Hillcrest Builders")
    }

    // The components and order-parts buttons show for the maker's own machines only (Asset.isMakeJcb);
    // the seed's makers are others, so these open the pages by the asset screen's own navigation actions.
    @Test
    fun majorComponentsListTheAssetsComponents() {
        val asset = openAsset("asset-1", "EX-101")
        // The screen's own navigation action with an assetId argument, as the asset screen would
        // pass it.
        asset.findNavController().navigate(R.id.action_fleetAssetFragment_to_fleetMajorComponentsFragment, bundleOf("assetId" to "asset-1"))
        AppTestSupport.awaitShown<FleetMajorComponentsFragment>(activity)
        awaitShown("HP-77310")
    }

    @Test
    fun orderDetailsListTheAssetsParts() {
        val asset = openAsset("asset-1", "EX-101")
        // Same route as for components, but through the order-details action.
        asset.findNavController().navigate(R.id.action_fleetAssetFragment_to_fleetOrderDetailsFragment, bundleOf("assetId" to "asset-1"))
        AppTestSupport.awaitShown<FleetOrderDetailsFragment>(activity)
        awaitShown("Air filter element")
    }

    @Test
    fun pressedDocumentIsDownloadedFromTheApiWithTheSignIn() {
        // A second uploaded document, one that has expired.
        AppTestSupport.server!!.data("assets")[0].asJsonObject.getAsJsonArray("documents").add(com.google.gson.JsonParser.parseString(
            """{"id": "doc-2", "asset_id": "asset-1", "extension": "pdf", "category": "safety-certificate", "title": "Safety 2025",
               "created": "2025-03-01T12:00:00Z", "shared": false, "expiry_date": "2026-03-01T12:00:00Z"}"""))
        // The asset is opened after the server's seed data was changed, so the added doc-2 is in
        // the documents it serves.
        val asset = openAsset("asset-1", "EX-101")
        // An uploaded document's card shows its category, when it was uploaded and when it expires (or expired).
        val date = java.time.format.DateTimeFormatter.ofLocalizedDate(java.time.format.FormatStyle.SHORT).withZone(java.time.ZoneId.systemDefault())
        // Formats an instant as a short localized date in the system zone, so the expected texts
        // follow the test machine's locale and zone. For example, 2026-03-01T12:00:00Z shows as
        // whatever date that instant is locally.
        fun day(instant: String) = date.format(java.time.Instant.parse(instant))
        // Waits on doc-2's expired line, so the snapshot below includes the added document.
        awaitText(asset, "Expired ${day("2026-03-01T12:00:00Z")}")
        val shown = AppTestSupport.composeTexts(asset.requireView())
        // shown.toString() is the failure message, so a mismatch prints every text on the screen.
        assertTrue(shown.toString(), shown.containsAll(listOf(
            "Other", "Uploaded ${day("2026-06-01T09:00:00Z")}", "Expires ${day("2027-06-01T00:00:00Z")}",
            "Safety certificate", "Uploaded ${day("2025-03-01T12:00:00Z")}", "Expired ${day("2026-03-01T12:00:00Z")}",
            "Certificate of conformity", "Generated document", "Operator manual", "External website")))
        press(asset, "Other")
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        // Polls until exactly one request has been enqueued with the shadow DownloadManager.
        AppTestSupport.await { downloads.requestCount == 1 }
        val request = shadowOf(downloads.getRequest(0))
        assertEquals("http://localhost:8089/assets/asset-1/documents/doc-1", request.uri.toString())
        // The request carries the sign-in as a Bearer token in its Authorization header.
        assertTrue(request.requestHeaders.any { it.first == "Authorization" && it.second.startsWith("Bearer ") })
    }
}
