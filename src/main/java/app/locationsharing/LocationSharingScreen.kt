package app.locationsharing

import android.content.Intent
import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.bumptech.glide.d_2
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingLinkAction
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingTime
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The asset's location sharing links (address, created, expires; each with its actions: copy the
 * link or revoke it; revoke all), and the sharing sheet: the choice of how long a new link lasts
 * and the button that creates it. A created link is handed to the system's share sheet when the
 * sheet closes.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LocationSharingScreen(viewModel: LocationSharingViewModel, onLinkAction: (String, LocationSharingLinkState?) -> Unit) {
    // The context of this composition starts the share chooser.
    val context = LocalContext.current
    // The initial value false keeps the sheet hidden until the visibility flow emits.
    val panelOpen by viewModel.visibilityFlow.collectAsState(initial = false)
    val selected by viewModel.selectedTime.collectAsState()
    val sharingState by viewModel.sharingState.collectAsState()
    // With the half-expanded state skipped, the sheet is only ever hidden or fully expanded.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // A list shown again (back from the revoke screen) is reloaded: its links may have changed meanwhile.
    LaunchedEffect(viewModel) { if (viewModel.linksPagingData.value is LinkListReady) viewModel.paginator.refresh() }
    // Keyed on the view model, this collection starts once for the screen and restarts only for
    // another view model. A created link without a url is skipped.
    LaunchedEffect(viewModel) {
        viewModel.linkActionsFlow.collect { created ->
            val url = created.url ?: return@collect
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
            // The chooser has no title. The intent carries only the link text.
            context.startActivity(Intent.createChooser(send, null))
        }
    }
    // The sheet follows the view model's visibility; a sheet hidden by the person (scrim, swipe)
    // or by the view model tells the view model (LocationSharingVisibilityContinuation).
    LaunchedEffect(panelOpen) { if (panelOpen) sheetState.show() else sheetState.hide() }
    // Keyed on the sheet's settled value, the view model hears of every change, including a hide
    // by scrim or swipe.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(sheetState.currentValue, block = LocationSharingVisibilityContinuation(viewModel, sheetState, null) as suspend CoroutineScope.() -> Unit)
    ModalBottomSheetLayout(sheetState = sheetState, sheetContent = {
        LocationSharingTime.values().forEach { time ->
            Row(Modifier.fillMaxWidth().clickable { viewModel.selectedTime.value = time }.padding(horizontal = 16.dp)) {
                // Both the row and the radio button set the time, so a tap anywhere on the row
                // selects it.
                RadioButton(selected = selected == time, onClick = { viewModel.selectedTime.value = time })
                Text(stringResource(timeLabel(time)), Modifier.padding(top = 12.dp))
            }
        }
        // The sheet's state (LinkSharingContinuation): idle while a link is being created,
        // else the chosen time and whether the last attempt failed.
        val state = sharingState
        if (state is ShareLocationState && state.showError) {
            // The error text appears only when a failed attempt left a ShareLocationState with
            // showError set.
            Text(stringResource(R.string.error_generic), Modifier.padding(horizontal = 16.dp))
        }
        if (state is LinkSharingIdle) {
            // While idle, the spinner takes the button's place, so no second create can be pressed
            // until the first ends.
            CircularProgressIndicator(Modifier.padding(16.dp))
        } else {
            Button(onClick = ButtonActionFunctionRef(0, viewModel), Modifier.padding(16.dp)) {
                Text(stringResource(R.string.location_share_create_link))
            }
        }
    }) {
        Column(Modifier.fillMaxSize()) {
            LinkActionHandler(viewModel, onLinkAction).content()
        }
    }
}

/**
 * The links (LinkActionHandler.content): each row's address fitted on one line and its actions'
 * dropdown, then revoke all; the next page loads once its spinner is shown.
 */
@Composable
internal fun LinkList(links: Any?, onLinkAction: (LocationSharingLinkState, LocationSharingLinkAction) -> Unit, onLoadMore: () -> Unit, onRevokeAll: () -> Unit) {
    // Any value other than a ready list or the empty placeholder shows a spinner, null included.
    when (val state = links) {
        is LinkListReady -> LazyColumn {
            // Entries of any other type are dropped from the rows.
            items(state.links.filterIsInstance<LocationSharingLinkState>()) { link ->
                Row(Modifier.fillMaxWidth().padding(16.dp)) {
                    Column(Modifier.weight(1f)) {
                        FittedLink(link.url, Modifier)
                        // A missing created or expiry time shows as empty text.
                        Text(link.created ?: "")
                        Text(link.expires ?: "")
                    }
                    // The labels follow the enum's order, so a pressed index is the action's
                    // ordinal.
                    LinkActionsDropdown(LocationSharingLinkAction.values().map { stringResource(it.label) }) { index ->
                        // The dropdown's index is the action's (DispatchLambda kind 12).
                        // An index outside the enum range gives null instead of throwing, so that case is
                        // logged and skipped.
                        val action = LocationSharingLinkAction.values().getOrNull(index)
                        if (action == null) {
                            val message = "Could not find dropdown item with index: $index"
                            val settings = d_2.f
                            if (settings?.enabled == true) {
                                Log.d(settings?.tag, message)
                            }
                        } else {
                            onLinkAction(link, action)
                        }
                    }
                }
                HorizontalDivider()
            }
            // Revoke all is offered only when the state allows it, not merely when links exist.
            if (state.isRevokeAllVisible) {
                item {
                    TextButton(onClick = onRevokeAll, Modifier.padding(16.dp)) {
                        Text(stringResource(R.string.revoke_sharing_links_revoke_all_button_label))
                    }
                }
            }
            if (state.hasNextPage) {
                item {
                    CircularProgressIndicator(Modifier.padding(16.dp))
                    // Keyed on the list size, this asks once per size. Recompositions during a
                    // load do not ask again, and a load that adds no links does not ask again
                    // either. Scrolling the spinner out and back in asks once more.
                    LaunchedEffect(state.links.size) { onLoadMore() }
                }
            }
        }
        LinkListPlaceholder.emptyLinkList -> Text(stringResource(R.string.location_sharing_no_links), Modifier.padding(16.dp))
        else -> CircularProgressIndicator(Modifier.padding(16.dp))
    }
}

// The row's action dropdown (DropdownLambda type 1): one item per text; a press hands on its index.
@Composable
private fun LinkActionsDropdown(items: List<String>, onSelect: (Int) -> Unit) {
    // Remembered, so the menu stays open across recompositions. It starts closed.
    var expanded by remember { mutableStateOf(false) }
    IconButton(onClick = { expanded = true }) {
        Icon(Icons.Filled.MoreVert, null)
    }
    // A dismiss (tap outside, back) closes the menu without selecting anything.
    DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
        items.forEachIndexed { index, item ->
            DropdownMenuItem(text = { Text(item) }, onClick = {
                expanded = false
                onSelect(index)
            })
        }
    }
}

// The link fitted on one line (DropdownLambda type 2).
@Composable
private fun FittedLink(link: String, modifier: Modifier) {
    BoxWithConstraints {
        // The width is in pixels, the unit the Paragraph constraints below expect.
        val maxWidth = constraints.maxWidth
        // An empty link skips the loop and is shown as empty text.
        var text = link
        val style = LocalTextStyle.current
        val density = LocalDensity.current
        val fontFamilyResolver = LocalFontFamilyResolver.current
        val baseUrl = stringResource(R.string.asset_location_sharing_base_url)
        // Drops leading characters until the text fits on one line; a text that does not begin
        // with the full sharing base URL then starts with "...".
        while (text.length > 0) {
            // The text is laid out at the available width each pass; more than one line means
            // it is still too long.
            if (Paragraph(text, style, Constraints(maxWidth = maxWidth), density, fontFamilyResolver).lineCount > 1) {
                // One leading character goes per pass, so a long text takes one layout per extra
                // character.
                text = text.drop(1)
                continue
            }
            // For example, a 40-character link that fits after 5 characters are dropped is shown
            // as "..." plus its last 32 characters, 35 characters in all.
            if (!text.startsWith("https://" + baseUrl, false)) {
                // Replaces the first three characters, keeping the length that fit; text of
                // three or fewer characters becomes just "...".
                text = "..." + text.drop(3)
            }
            break
        }
        // The modifier goes to the text, not to the surrounding box.
        Text(text, modifier)
    }
}

/**
 * The when must cover every time, so a new value fails to compile until it has a label.
 */
private fun timeLabel(time: LocationSharingTime) = when (time) {
    LocationSharingTime.HOUR_1 -> R.string.location_sharing_time_1_hour
    LocationSharingTime.HOURS_8 -> R.string.location_sharing_time_8_hours
    LocationSharingTime.HOURS_24 -> R.string.location_sharing_time_24_hours
    LocationSharingTime.DAYS_7 -> R.string.location_sharing_time_7_days
    LocationSharingTime.DAYS_30 -> R.string.location_sharing_time_30_days
}
