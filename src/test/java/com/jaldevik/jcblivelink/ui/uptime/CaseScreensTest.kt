/*
 * Robolectric UI tests that drive the case screens against a local API replacement, each signed in
 * and started from the more graph. Each test navigates, clicks views or calls fragment handlers,
 * then waits with AppTestSupport.await until the laid-out screen or the replacement's stored JSON
 * shows the result. Private helpers share the activity and overview view model set in start. They
 * wrap the recurring paths: opening a destination and waiting for its view, reaching details from
 * the list or a web link, seeding extra cases, reading one details section, and answering a file
 * picker. The order is always navigate, await the new fragment's view, then read, because a helper
 * that reads too early sees the previous screen.
 */
package com.jaldevik.jcblivelink.ui.uptime

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.data.source.LoadState
import app.databinding.AssetFormBinding
import app.databinding.CaseListFragmentBinding
import app.databinding.AssetSearchBinding
import app.model.AssetCardUiModel
import app.search.AssetSearchDialogFragment
import app.databinding.EditCaseBinding
import app.databinding.EscalateCaseBinding
import app.jobs.OpenCasesState
import app.jobs.launchCloseCase
import app.ui.cases.CloseCaseDialogFragment
import app.ui.cases.ImageDialogFragment
import app.ui.cases.DeleteImageDialogFragment
import app.databinding.DialogBinding
import app.databinding.ImageButtonBinding
import app.databinding.ExpandableRowBinding
import app.ui.cases.CaseFileAdapter
import app.media.state.UriSource
import com.jaldevik.jcblivelink.ui.view.caseimagegallery.CaseImageGallery
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jaldevik.jcblivelink.AppTestSupport
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.StartTestApp
import com.jaldevik.jcblivelink.data.api.dto.CaseDto
import com.jaldevik.jcblivelink.data.enums.CaseSeverity
import com.jaldevik.jcblivelink.ui.MainActivity
import com.jaldevik.jcblivelink.ui.overview.OverviewFragment
import kotlinx.coroutines.flow.StateFlow
import com.jaldevik.jcblivelink.viewmodel.CloseCaseViewModel
import com.jaldevik.jcblivelink.viewmodel.CreateCaseViewModel
import com.jaldevik.jcblivelink.viewmodel.CreateCaseViewModel.FormSection
import com.jaldevik.jcblivelink.viewmodel.EditCaseViewModel
import com.jaldevik.jcblivelink.viewmodel.EscalateCaseViewModel
import com.jaldevik.jcblivelink.viewmodel.OverviewViewModel
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * The case screens, signed in, against the API replacement seeded from stubs/seed.json, on a phone 800 dp tall: below
 * the toolbar and the search header it shows both seeded cases' rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartTestApp::class, qualifiers = "w360dp-h800dp")
class CaseScreensTest {
    /**
     * Set once per test in start; tests that recreate the activity keep their own reference to the
     * new one, so this field still points at the first.
     */
    private lateinit var activity: MainActivity
    /**
     * Taken from the OverviewFragment shown after sign-in; its setTimeRange(true) triggers the
     * refresh that stores the fleet the asset search reads.
     */
    private lateinit var overview: OverviewViewModel

    @Before
    fun start() {
        activity = AppTestSupport.startSignedIn()
        // awaitShown waits until the overview fragment is on screen before its view model is read.
        overview = AppTestSupport.awaitShown<OverviewFragment>(activity).viewModel
        // Every test then begins from the more graph rather than the overview.
        activity.navController.navigate(R.id.more_nav_graph)
    }

    /**
     * Stops the API replacement once each test ends.
     */
    @After fun stop() = AppTestSupport.stopApi()

    /**
     * The fragment AppTestSupport reports as currently shown, or null.
     */
    private fun shown(): Fragment? = AppTestSupport.shown(activity)

    /**
     * The reified T lets the wait skip a fragment of another type still on screen; the final cast
     * throws ClassCastException if the shown fragment changes type after the wait.
     */
    private inline fun <reified T : Fragment> open(destination: Int, vararg args: Pair<String, Any?>): T {
        activity.navController.navigate(destination, bundleOf(*args))
        AppTestSupport.await { (shown() as? T)?.view != null }
        return shown() as T
    }

    /** The case numbers the laid-out case list shows in its rows, once they are [expected]. */
    private fun awaitListed(vararg expected: String) {
        // Row texts are built from the same format string the list uses, e.g. case_list_number
        // with "1001".
        val rows = expected.map { activity.getString(R.string.case_list_number, it) }.toSet()
        // The prefix is the format filled with an empty argument, escaped, then digits;
        // whole-string matching means this finds rows only when the number placeholder ends the
        // format.
        val row = Regex(Regex.escape(activity.getString(R.string.case_list_number, "")) + "\\d+")
        // Set equality, not containment: extra rows keep it waiting, order is ignored, and with no
        // arguments it waits until no row matches at all.
        AppTestSupport.await { AppTestSupport.screenTexts(activity).filter { row.matches(it) }.toSet() == rows }
    }

    /** Whether the laid-out screen shows [text], once a frame is drawn (a drawer slides open or shut in its draw). */
    private fun showing(text: String): Boolean {
        val decor = activity.window.decorView
        // Layout first, so the decor has a size; Bitmap.createBitmap throws
        // IllegalArgumentException for a zero width or height.
        AppTestSupport.layOut(decor)
        // Drawing one frame into an off-screen bitmap lets drawer animations advance before the
        // texts are read.
        decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)))
        return text in AppTestSupport.screenTexts(activity)
    }

    /** The case numbers the laid-out open-cases screen of asset-1 shows in its rows once loaded. */
    private fun openCaseNumbers(): List<String> {
        // The open-cases screen for asset-1 takes both the asset id and its fleet id as arguments.
        val screen = open<OpenCasesFragment>(R.id.openCasesFragment, "assetId" to "asset-1", "fleetId" to "EX-101")
        // A lambda, so every poll rereads the current ui state; the cast fails if the state is not
        // an OpenCasesState.
        val state = { screen.viewModel.uiState.value as OpenCasesState }
        // Group 1 captures only the digits after the prefix.
        val row = Regex(Regex.escape(activity.getString(R.string.open_cases_case_number, "")) + "(\\d+)")
        // mapNotNull drops every screen text that is not a whole case-number row.
        val shown = { AppTestSupport.screenTexts(activity).mapNotNull { row.matchEntire(it)?.groupValues?.get(1) } }
        // Waits until loading has ended and the screen shows as many rows as the state holds; with
        // no open cases this holds once the spinner goes and no row is shown.
        AppTestSupport.await { !state().isLoadingSpinnerVisible && shown().size == state().openCases.size }
        // Read again after the wait, so the list is in screen order.
        return shown()
    }

    /** The details of [caseId], opened by its row in the case list. */
    private fun openDetails(caseId: String): CaseDetailsFragment {
        // Reuses the list when it is already shown; otherwise the Elvis branch opens the uptime
        // graph and infers CaseListFragment for T.
        val list = shown() as? CaseListFragment ?: open(R.id.uptime_nav_graph)
        // The paging snapshot must contain the case before it can be clicked.
        AppTestSupport.await { list.caseAdapter!!.snapshot().items.any { it.caseId == caseId } }
        // The item handed to the click handler is the one whose caseId matches.
        list.onItemClick(0, list.requireView(), list.caseAdapter!!.snapshot().items.first { it.caseId == caseId })
        // Waits for the details fragment's view before returning it.
        AppTestSupport.await { (shown() as? CaseDetailsFragment)?.view != null }
        return shown() as CaseDetailsFragment
    }

    /** Adds a case on asset-1 to the API replacement: its history [statuses] oldest first, [more] its further fields. */
    private fun addCase(id: String, number: String, creator: String, statuses: List<String>, more: String = "") {
        // One history entry per status, ids suffixed with their index; the day is "0" followed by
        // i + 1, so the timestamp stays a valid two-digit day only while there are at most nine
        // statuses.
        val history = statuses.mapIndexed { i, status ->
            """{"id":"$id-$i","status":"$status","changed_by":{"id":"user-9","first_name":"Jo","last_name":"Parker"},"created":"2026-12-0${i + 1}T09:00:00Z","metadata":{}}"""
        }
        // Appended to the replacement's cases array; the case status is the last history status,
        // so statuses must not be empty (last() throws NoSuchElementException). The more text is
        // spliced right after status_history, so it must be empty or begin with a comma, as in the
        // transfer test.
        AppTestSupport.server!!.data("cases").add(JsonParser.parseString("""{"id":"$id","case_number":"$number","status":"${statuses.last()}",
            "severity":"low","asset":{"id":"asset-1","fleet_id":"EX-101","model":"Crawler 220X"},
            "created_by":{"id":"$creator","first_name":"Alex","last_name":"Moor"},"details":"Hydraulic leak","media_ids":[],"media_urls":[],
            "media":[],"created":"2026-12-01T09:00:00Z","modified":"2026-12-05T09:00:00Z","status_history":[${history.joinToString(",")}]$more}"""))
    }

    /** The details of [caseId], opened by the case's web link (as a push message hands it over), once its history is in. */
    private fun openLinked(caseId: String): CaseDetailsFragment {
        // Hands the case's web link to the activity as an incoming link.
        AppTestSupport.openLink(activity, "http://localhost:8089/web/cases/$caseId")
        // The case id check keeps a details screen of another case still on screen from satisfying
        // the wait.
        AppTestSupport.await { (shown() as? CaseDetailsFragment)?.run { view != null && viewModel.caseIdLiveData.value == caseId } == true }
        val details = shown() as CaseDetailsFragment
        // Sections read afterwards need both the status history and the case with its asset
        // loaded.
        AppTestSupport.await { details.viewModel.caseStatusesLiveData.value != null && details.viewModel.caseWithAsset.value != null }
        return details
    }

    /** The texts of the details' section [id] once scrolled into view, as the laid-out screen shows them. */
    private fun section(details: CaseDetailsFragment, id: Int): List<String> {
        // The !! throws if the details layout has no view with that id.
        val view = details.requireView().findViewById<ComposeView>(id)!!
        // Takes the first NestedScrollView under the details, which must contain the section.
        val scroll = views<NestedScrollView>(details.requireView()).first()
        // Layout first, so the top offsets summed below are current.
        AppTestSupport.layOut(activity.window.decorView)
        var top = 0
        var v: View = view
        // Sums each view's top up to the scroll view, giving the section's offset in the scroll
        // content; e.g. a section at 40 inside a container at 300 gives 340.
        while (v !== scroll) { top += v.top; v = v.parent as View }
        // Scrolls so the section starts at the top of the viewport.
        scroll.scrollTo(0, top)
        AppTestSupport.screenTexts(activity)
        // Returns the section's Compose texts rather than the whole screen's.
        return AppTestSupport.composeTexts(view)
    }

    /** The titles the details' actions menu lists. */
    private fun actions(details: CaseDetailsFragment): List<String> {
        AppTestSupport.screenTexts(activity)
        // Both !! require the details menu to be created and its root item to hold a submenu.
        val menu = details.rootMenuItem!!.subMenu!!
        // Keeps only visible items, in menu order, as their title strings.
        return (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { it.title.toString() }
    }

    /** The screen a menu item of the case details opens. */
    private inline fun <reified T : Fragment> fromDetailsMenu(details: CaseDetailsFragment, item: Int): T {
        // A RoboMenuItem carrying only the id goes straight to the handler, so the menu need not
        // be open.
        details.onOptionsItemSelected(RoboMenuItem(item))
        AppTestSupport.await { (shown() as? T)?.view != null }
        return shown() as T
    }

    /** What the API replacement answers at [path]. */
    private fun api(path: String): JsonElement =
        URL("http://localhost:8089/$path").openConnection().run {
            // Sends a bearer Authorization header on the request.
            setRequestProperty("Authorization", "Bearer test")
            // Reads the whole body and parses it; an error status makes getInputStream throw,
            // which fails the test.
            JsonParser.parseString(getInputStream().reader().readText())
        }

    /** A case as the API replacement holds it. */
    private fun apiCase(id: String): JsonObject = api("cases/$id").asJsonObject

    /** The views of type [T] under [view]. */
    private inline fun <reified T : View> views(view: View): List<T> = AppTestSupport.views(view).filterIsInstance<T>()

    /** The create form, reached as a user does: the case list's create menu, the asset search, the asset's row. */
    private fun openCreateCase(fleetId: String, beforeForm: () -> Unit = {}): CreateCaseFragment {
        // The overview's refresh (its button's call) stores the fleet, where the asset search looks.
        overview.setTimeRange(true)
        // Waits for the refresh to end, so the fleet is stored before the search runs.
        AppTestSupport.await { (overview.isMapLoading as StateFlow<*>).value == false }
        val list = open<CaseListFragment>(R.id.uptime_nav_graph)
        // The create item starts the asset search, which is a dialog, not a navigation
        // destination.
        list.onOptionsItemSelected(RoboMenuItem(R.id.menu_action_create_case))
        // The search dialog is looked up by its class's simple name as the tag.
        val tag = AssetSearchDialogFragment::class.java.simpleName
        AppTestSupport.await { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        val search = activity.supportFragmentManager.findFragmentByTag(tag) as AssetSearchDialogFragment
        // The true argument submits the query instead of only filling it in.
        DataBindingUtil.getBinding<AssetSearchBinding>(search.requireView())!!.searchView.setQuery(fleetId, true)
        // Rereads the results on each call, treating null as empty, and picks the card whose title
        // equals the fleet id exactly.
        val row = { (search.viewModel.searchResults.value as List<*>?).orEmpty().map { it as AssetCardUiModel }.firstOrNull { it.title == fleetId } }
        AppTestSupport.await { row() != null }
        // Runs after the asset is in the results but before it is chosen, so API-side changes land
        // between storing the fleet and the form's own load.
        beforeForm()
        // Choosing the card's row is what leads on to the open-cases screen or the form.
        search.onItemClick(0, search.requireView(), row()!!)
        // An asset with open cases shows them first; the screen's button goes on to the form.
        AppTestSupport.await { shown() is OpenCasesFragment || shown() is CreateCaseFragment }
        (shown() as? OpenCasesFragment)?.run { AppTestSupport.await { view != null }; binding!!.createCaseButton.performClick() }
        // Either way, the form's view must exist before it is returned.
        AppTestSupport.await { (shown() as? CreateCaseFragment)?.view != null }
        return shown() as CreateCaseFragment
    }

    /** A picture from the gallery: the add button's chooser, its gallery button; the picker's answer comes from the run. */
    private fun pickPicture(create: CreateCaseFragment) =
        pick(create::onAddClick, DialogInterface.BUTTON_NEGATIVE, Uri.parse("content://media/external/images/media/7"), "jpeg")

    /** A file the add button's chooser [button] picks: the picker's answer [picked] comes from the run. */
    private fun pick(addClick: () -> Unit, button: Int, picked: Uri, content: String) {
        addClick()
        // The chooser is the latest alert dialog; its negative button opens the gallery and its
        // neutral button the document picker.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
        // Registered before the result is delivered, so the app can open the picked Uri and read
        // the given bytes.
        shadowOf(activity.contentResolver).registerInputStream(picked, content.byteInputStream())
        AppTestSupport.await { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // Taking the next started-for-result request consumes it.
        val request = shadowOf(activity).nextStartedActivityForResult
        // The answer carries RESULT_OK and the picked Uri as data, delivered against the original
        // request intent.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
    }

    @Test
    fun createdCaseAppearsInTheCaseList() {
        // The form refreshes its asset from the API: a model changed there after the fleet was stored shows on it.
        val asset = AppTestSupport.server!!.data("assets").map { it.asJsonObject }.first { it["fleet_id"].asString == "MX-202" }
        val create = openCreateCase("MX-202") { asset.addProperty("model", "Compact 19E Plus") }
        val model = create.getViewModel() as CreateCaseViewModel
        // The changed model appears on the form, which shows the form reads the asset from the API
        // and not from the stored fleet.
        AppTestSupport.await { AppTestSupport.screenTexts(activity).any { "Compact 19E Plus" in it } }
        model.form.detailsField.text.value = "Bucket pin worn"
        pickPicture(create)
        // The picked picture lands in the form's photo list.
        AppTestSupport.await { model.form.photoFiles.size == 1 }
        // Steps run in form order: details, then severity, then asset condition, whose image
        // button starts the submit.
        create.onNextClicked(create.requireView(), FormSection.DETAILS)
        create.setSeverityChecks(CaseSeverity.MEDIUM)
        create.onNextClicked(create.requireView(), FormSection.ASSET_CONDITION)
        DataBindingUtil.getBinding<AssetFormBinding>(create.requireView())!!.addImageButton.performClick()
        // READY carries the created CaseDto as its data.
        AppTestSupport.await { model.loadState.value?.state == LoadState.READY }
        val id = (model.loadState.value!!.data as CaseDto).id!!
        // One media id on the stored case means the picked picture was uploaded and linked.
        assertEquals(1, apiCase(id).getAsJsonArray("media_ids").size())

        // The newest case heads the list.
        open<CaseListFragment>(R.id.uptime_nav_graph)
        // The newest case's number is read from the API, then awaited in a drawn frame of the
        // list.
        AppTestSupport.await { showing(activity.getString(R.string.case_list_number, apiCase(id)["case_number"].asString)) }
    }

    @Test
    fun emptyDetailsAreRefusedAndTheFormStays() {
        val create = openCreateCase("MX-202")
        val model = create.getViewModel() as CreateCaseViewModel
        // Whitespace only counts as empty details.
        model.form.detailsField.text.value = "   "
        create.onNextClicked(create.requireView(), FormSection.DETAILS)
        assertEquals(false, model.form.detailsField.isValid.value)
        assertEquals(activity.getString(R.string.case_create_details_require_message), model.form.detailsField.validationMessage.value)
        // The form stays on the details section instead of moving on.
        assertEquals(FormSection.DETAILS, model.currentFormSelection.value)
    }

    @Test
    fun searchNarrowsTheCaseList() {
        val list = open<CaseListFragment>(R.id.uptime_nav_graph)
        val empty = activity.getString(R.string.case_list_no_cases_title)
        // The seeded cases 1001 and 1002 are both listed before any search.
        awaitListed("1001", "1002")
        assertEquals(false, showing(empty))
        // Searching by MX-202's fleet id leaves only case 1002.
        list.binding!!.searchView.setQuery("MX-202", true)
        awaitListed("1002")
        assertEquals(false, showing(empty))
        // A search that matches no case leaves no row and shows the empty state.
        list.binding!!.searchView.setQuery("no such asset", true)
        // With no numbers given, this waits until no case row is left.
        awaitListed()
        AppTestSupport.await { showing(empty) }
    }

    @Test
    fun closedCaseLeavesTheOpenCasesList() {
        // Opening the list first gives popBackStack a screen to return to, and openDetails then
        // reuses it.
        open<CaseListFragment>(R.id.uptime_nav_graph)
        // Of the seeded cases, only 1001 is open on asset-1.
        assertEquals(listOf("1001"), openCaseNumbers())
        // Back to the list, so openDetails finds it shown.
        activity.navController.popBackStack()
        openDetails("case-1").onOptionsItemSelected(RoboMenuItem(R.id.menu_action_close_case))
        // The close dialog is found under a literal tag.
        AppTestSupport.await { activity.supportFragmentManager.findFragmentByTag("CloseCaseDialogFragment")?.view != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("CloseCaseDialogFragment") as CloseCaseDialogFragment
        val close = dialog.viewModel as CloseCaseViewModel
        close.closeCaseHandler.fields.reason.value = "Fixed on site"
        val window = dialog.requireDialog().window!!
        // The typed reason shows in the dialog's own window, not the activity's.
        assertTrue("Fixed on site" in AppTestSupport.screenTexts(window))
        // Sends the close request the dialog's button would send.
        close.launchCloseCase()
        AppTestSupport.await { close.state.value == CloseCaseViewModel.CloseCaseState.CASE_CLOSED }
        // The closed screen stands alone: the form's Group hides the form under it.
        assertTrue("Fixed on site" !in AppTestSupport.screenTexts(window))
        // The list graph again, since openCaseNumbers opens from it.
        activity.navController.navigate(R.id.uptime_nav_graph)
        // After closing, asset-1 has no open case rows at all.
        assertEquals(emptyList<String>(), openCaseNumbers())
    }

    @Test
    fun severityAndStatusFiltersNarrowTheCaseList() {
        val list = open<CaseListFragment>(R.id.uptime_nav_graph)
        awaitListed("1001", "1002")
        // The filter drawer stays closed until its button opens it; its list then reads "All open" for no status chosen.
        val statusRow = activity.getString(R.string.case_list_filter_case_status)
        // The drawn frame is what makes the closed drawer's rows count as hidden.
        assertEquals(false, showing(statusRow))
        (list.binding as CaseListFragmentBinding).filterButton.performClick()
        AppTestSupport.await { showing(statusRow) && showing(activity.getString(R.string.case_list_filter_all_open)) }
        // A filter's row opens its page, titled with the filter's label.
        val ownerRow = activity.getString(R.string.case_list_filter_asset_owner)
        (views<TextView>(list.requireView()).first { it.isShown && it.text.toString() == statusRow }.parent as View).performClick()
        // The status page is open: its title shows and the main page's owner row does not.
        AppTestSupport.await { showing(statusRow) && !showing(ownerRow) }
        // Filters are set through the filter manager; onCloseFilter shuts the drawer and the list
        // reloads.
        list.viewModel.filterManager.updateSeverityFilter(CaseSeverity.HIGH)
        list.onCloseFilter()
        AppTestSupport.await { !showing(statusRow) }
        // HIGH severity leaves case 1002 only.
        awaitListed("1002")
        list.viewModel.filterManager.clearSeverityFilter()
        // The severity filter is cleared first, so only the status filter narrows the list to
        // 1001.
        list.viewModel.filterManager.updateStatusFilter(com.jaldevik.jcblivelink.data.enums.CaseStatusType.ENGINEER_ALLOCATED)
        list.onCloseFilter()
        awaitListed("1001")
    }

    @Test
    fun editAddsAPickedFileAndNewDetails() {
        // The edit screen comes from the details menu of case-1.
        val edit = fromDetailsMenu<EditCaseFragment>(openDetails("case-1"), R.id.menu_action_edit_case)
        val model = edit.viewModel as EditCaseViewModel
        // Input is filled only once the edit model reaches EDITING.
        AppTestSupport.await { model.stateLiveData.value == EditCaseViewModel.State.EDITING }
        model.form.detailsField.text.value = "Boom cylinder resealed"
        // The chooser's file button: the document picker.
        pick(edit::onAddClick, DialogInterface.BUTTON_NEUTRAL, Uri.parse("content://com.android.providers.downloads.documents/document/12"), "%PDF-1.4")
        AppTestSupport.await { model.form.documentFiles.size == 1 }
        // The secondary button submits the edit.
        DataBindingUtil.getBinding<EditCaseBinding>(edit.requireView())!!.secondaryButton.performClick()
        AppTestSupport.await { model.stateLiveData.value == EditCaseViewModel.State.SUBMITTED }
        assertEquals("Boom cylinder resealed", apiCase("case-1")["details"].asString)
        val files = api("cases/case-1/media").asJsonArray
        // The stored media list holds exactly one file, typed as a PDF.
        assertEquals(listOf("application/pdf"), files.map { it.asJsonObject["file_mime_type"].asString })
    }

    @Test
    fun escalationReachesTheDealer() {
        // The get-support item opens the escalation form.
        val escalate = fromDetailsMenu<EscalateCaseFragment>(openDetails("case-1"), R.id.menu_action_get_support)
        val model = escalate.viewModel
        // Waits for VIEWING_DETAILS before filling the fields.
        AppTestSupport.await { model.state.value == EscalateCaseViewModel.State.VIEWING_DETAILS }
        model.formFields.addressField.text.value = "Riverside compound, gate 2"
        model.formFields.contactNameField.text.value = "Sam Fielding"
        model.formFields.contactNumberField.text.value = "0121 496 0000"
        // Submitting moves the case to the dealer.
        DataBindingUtil.getBinding<EscalateCaseBinding>(escalate.requireView())!!.submitButton.performClick()
        AppTestSupport.await { model.state.value == EscalateCaseViewModel.State.SUBMITTED }
        val stored = apiCase("case-1")
        // The stored case has the escalated status and the contact number under
        // escalation_details.
        assertEquals("escalated_to_dealer", stored["status"].asString)
        assertEquals("0121 496 0000", stored.getAsJsonObject("escalation_details")["site_contact_number"].asString)
    }

    @Test
    fun escalateFormRefreshesTheCaseAsset() {
        // The overview's refresh stores the fleet; then on the API side asset-1 moves and asset-2 loses its location.
        overview.setTimeRange(true)
        // The fleet is stored only after this refresh finishes.
        AppTestSupport.await { (overview.isMapLoading as StateFlow<*>).value == false }
        val details = openDetails("case-1")
        val assets = AppTestSupport.server!!.data("assets").map { it.asJsonObject }.associateBy { it["id"].asString }
        // In GeoJSON the coordinates are longitude then latitude, so the camera check compares the
        // centre with the second value.
        assets["asset-1"]!!.add("location", JsonParser.parseString("""{"type":"Point","coordinates":[-2.2426,53.4808],"updated":"2026-12-12T09:00:00Z"}"""))
        // asset-2 is left with no location at all, for the error check.
        assets["asset-2"]!!.remove("location")
        val escalate = fromDetailsMenu<EscalateCaseFragment>(details, R.id.menu_action_get_support)
        AppTestSupport.await { escalate.viewModel.state.value == EscalateCaseViewModel.State.VIEWING_DETAILS }
        // The map's pin, its camera centred on the asset, stands where the API now places it.
        assertEquals(53.4808, escalate.mapController!!.mapboxMap.cameraState.center.latitude(), 1e-6)
        // The refresh's error reaches the screen as a toast.
        fromDetailsMenu<EscalateCaseFragment>(openDetails("case-2"), R.id.menu_action_get_support)
        // case-2's asset now has no location, and the refresh's error text appears in a toast;
        // orEmpty covers the time before any toast exists.
        AppTestSupport.await { "No location for asset asset-2" in ShadowToast.getTextOfLatestToast().orEmpty() }
    }

    @Test
    fun caseImageOpensInTheImageDialog() {
        val details = openDetails("case-2")
        // The first gallery under the details that holds items; it is rereads on every poll.
        val gallery = { views<CaseImageGallery>(details.requireView()).firstOrNull { it.adapter.items.orEmpty().isNotEmpty() } }
        AppTestSupport.await { gallery() != null }
        // The gallery's own image click, as its row calls it.
        gallery()!!.onImageClick(gallery()!!.adapter.items.first() as UriSource)
        val tag = ImageDialogFragment::class.java.simpleName
        // The image dialog is added to the details' parent fragment manager.
        AppTestSupport.await { details.parentFragmentManager.findFragmentByTag(tag)?.view != null }
        // Its uri argument is the replacement's address for media-1.
        assertEquals("http://localhost:8089/media/media-1", details.parentFragmentManager.findFragmentByTag(tag)!!.requireArguments().getString("uri"))
    }

    @Test
    fun caseFileListedInTheDetailsOpensFromItsRow() {
        val details = openDetails("case-2")
        // The first child of the recycler view backed by CaseFileAdapter, or null while none is
        // laid out.
        val row = { views<RecyclerView>(details.requireView()).firstOrNull { it.adapter is CaseFileAdapter }?.getChildAt(0) }
        AppTestSupport.await { row() != null }
        // The row's title is the file's name.
        assertEquals("track-inspection.pdf", DataBindingUtil.getBinding<ExpandableRowBinding>(row()!!)!!.titleView.text.toString())
        row()!!.performClick()
        // Taking the next started activity consumes it.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // Opening the intent's data with a real connection checks the replacement serves that
        // address as a PDF.
        assertEquals("application/pdf", URL(opened.dataString).openConnection().contentType)
    }

    @Test
    fun deletedImageLeavesTheForm() {
        val create = openCreateCase("MX-202")
        val model = create.getViewModel() as CreateCaseViewModel
        pickPicture(create)
        val gallery = DataBindingUtil.getBinding<AssetFormBinding>(create.requireView())!!.imageGallery
        // The picked picture must show in the form's gallery first.
        AppTestSupport.await { gallery.adapter.items.orEmpty().isNotEmpty() }
        // The delete control on the image's row asks to delete it; the dialog's confirm button does.
        val deleteControl = { (0 until gallery.childCount).firstNotNullOfOrNull { (DataBindingUtil.getBinding<ViewDataBinding>(gallery.getChildAt(it)) as? ImageButtonBinding)?.button } }
        // Clicked only once visible.
        AppTestSupport.await { deleteControl()?.visibility == View.VISIBLE }
        deleteControl()!!.performClick()
        val tag = DeleteImageDialogFragment::class.java.simpleName
        AppTestSupport.await { create.parentFragmentManager.findFragmentByTag(tag)?.view != null }
        // The delete dialog's confirm button removes the image.
        DataBindingUtil.getBinding<DialogBinding>(create.parentFragmentManager.findFragmentByTag(tag)!!.requireView())!!.confirmButton.performClick()
        // Both the form's photo list and the gallery's items must be empty.
        AppTestSupport.await { model.form.photoFiles.isEmpty() && gallery.adapter.items.orEmpty().isEmpty() }
    }

    @Test
    fun caseDetailsShowTheHistoryTransferEscalationAndReferences() {
        // Five statuses, plus transfer and escalation details and two references, one of them
        // without a value.
        addCase("case-t", "1003", "user-1", listOf("created", "escalated_to_dealer", "accepted_by_dealer", "transferred_by_dealer", "engineer_allocated"),
            ""","transfer_details":{"dealer_name":"Southside Plant","depot_name":"Leeds depot","additional_information":"Handed to the Leeds team"},
            "escalation_details":{"dealer_name":"Northside Machinery","site_contact_name":"Sam Fielding","address":"Riverside compound"},
            "external_references":[{"name":"Dealer job","value":"NM-5520"},{"name":"Purchase order"}]""")
        val details = openLinked("case-t")
        // The case number shows in the screen's title.
        assertTrue(AppTestSupport.screenTexts(activity).contains("Case 1003"))
        // Collapsed: the newest two and the first; a tap on the history shows every status.
        assertEquals(listOf("Engineer allocated", "Transferred by dealer", "Created"), section(details, R.id.case_status_history))
        val history = details.requireView().findViewById<ComposeView>(R.id.case_status_history)!!
        // Invokes the first clickable node's OnClick action, the history's expand toggle, as a tap
        // would.
        AppTestSupport.composeNodes(history).first { it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        // Expanded, all five entries show.
        AppTestSupport.await { AppTestSupport.composeTexts(history).size == 5 }
        assertEquals(listOf("Engineer allocated", "Transferred by dealer", "Accepted by dealer", "Escalated to dealer", "Created"), section(details, R.id.case_status_history))
        val transfer = section(details, R.id.case_details_transfer_details_compose_view)
        assertTrue(transfer.containsAll(listOf("Transferred by dealer", "Southside Plant", "Leeds depot", "Handed to the Leeds team")))
        assertTrue(section(details, R.id.case_details_escalation_details_compose_view).containsAll(listOf("Northside Machinery", "Riverside compound")))
        // The reference without a value is left out.
        assertEquals(listOf("Case details external references", "Dealer job: NM-5520"), section(details, R.id.case_details_external_references_compose_view))
        // The user's own escalated case offers editing of both the case and the escalation.
        assertEquals(listOf("Edit case", "Edit escalation", "Close case"), actions(details))
    }

    @Test
    fun engineerEtaShowsInTheHistory() {
        // The second history status is engineer_en_route.
        addCase("case-e", "1007", "user-1", listOf("created", "engineer_en_route"))
        val history = AppTestSupport.server!!.data("cases").map { it.asJsonObject }.first { it["id"].asString == "case-e" }.getAsJsonArray("status_history")
        // The ETA date is added to the stored en-route entry's metadata after seeding, since
        // addCase takes no metadata.
        history[1].asJsonObject.getAsJsonObject("metadata").addProperty("date", "2026-12-03T14:30:00Z")
        // The ETA prefix is the format filled with an empty argument.
        val eta = activity.getString(R.string.item_case_status_engineer_eta, "")
        // Some history text starts with that prefix and carries more, the formatted time.
        assertTrue(section(openLinked("case-e"), R.id.case_status_history).any { it.startsWith(eta) && it.length > eta.length })
    }

    @Test
    fun caseActionsFollowTheCaseAndTheUser() {
        addCase("case-c", "1004", "user-1", listOf("created", "closed"))
        addCase("case-r", "1005", "user-1", listOf("created", "escalated_to_dealer", "rejected_by_dealer"))
        // The signed-in user is a case operator: another user's case is not theirs to edit.
        addCase("case-o", "1006", "user-2", listOf("created"))
        // A closed case offers no actions.
        assertEquals(emptyList<String>(), actions(openLinked("case-c")))
        // A case rejected by the dealer can again be edited and closed.
        assertEquals(listOf("Edit case", "Close case"), actions(openLinked("case-r")))
        // Another user's open case offers getting support and closing, but no edit.
        assertEquals(listOf("Get support", "Close case"), actions(openLinked("case-o")))
    }

    @Test
    fun closeCaseDialogClosesItsCaseAfterTheActivityIsMadeAgain() {
        openDetails("case-1").onOptionsItemSelected(RoboMenuItem(R.id.menu_action_close_case))
        val tag = CloseCaseDialogFragment::class.java.simpleName
        AppTestSupport.await { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        // Recreates the activity while the close dialog is showing.
        val again = AppTestSupport.madeAgain()
        // The dialog is restored under the same tag in the new activity's fragment manager.
        AppTestSupport.await { again.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        // The restored dialog's view model still holds the case, so the close below targets
        // case-1.
        val close = (again.supportFragmentManager.findFragmentByTag(tag) as CloseCaseDialogFragment).viewModel as CloseCaseViewModel
        close.closeCaseHandler.fields.reason.value = "Fixed on site"
        close.launchCloseCase()
        AppTestSupport.await { close.state.value == CloseCaseViewModel.CloseCaseState.CASE_CLOSED }
        // Checked in the replacement's stored data, not through the screen.
        assertEquals("closed", AppTestSupport.server!!.data("cases").map { it.asJsonObject }.first { it["id"].asString == "case-1" }["status"].asString)
    }

    @Test
    fun severityInfoComesBackAfterTheActivityIsMadeAgain() {
        val create = openCreateCase("MX-202")
        // The asset form's second icon opens the asset condition info dialog.
        DataBindingUtil.getBinding<AssetFormBinding>(create.requireView())!!.iconSecond.performClick()
        // The info dialog's tag is a literal.
        val tag = "AssetConditionInfoDialogFragment"
        AppTestSupport.await { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        val again = AppTestSupport.madeAgain()
        // Rereads the dialog's window on each poll, null while the dialog is not yet restored.
        val window = { (again.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.window }
        // The restored dialog's window shows the operational info text again.
        AppTestSupport.await { window()?.let { activity.getString(R.string.operational_info) in AppTestSupport.screenTexts(it) } == true }
    }
}
