/*
 * Extension composables on CaseDetailsFragment, each drawing one section of the case from one view
 * model state. A section draws nothing while its state is null and recomposes when the view model
 * publishes a new value. CaseStatusHistory builds the timeline from CaseStatusRow, one row per
 * status, and forwards taps to a toggle that holds the view model.
 */
package com.jaldevik.jcblivelink.ui.uptime

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.cases.CaseStatusHistoryToggleReference
import app.ui.cases.CaseStatusListItem
import app.ui.casestatus.CaseStatusCardContent
import app.ui.casestatus.CaseStatusDetailsContent
import app.ui.casestatus.CaseStatusField
import app.ui.casestatus.DashedStrokeContent
import com.jaldevik.jcblivelink.R

/** The sections of the case details screen drawn in Compose, from the screen's view model. */

/** The transfer section, once the dealer has transferred the case: date, dealer, depot and information. */
@Composable
fun CaseDetailsFragment.TransferDetails() {
    // collectAsState subscribes while the section is in composition. Each new value from the view
    // model recomposes this section.
    val state by viewModel.transferDetails.collectAsState()
    // A null state returns before anything is emitted, so the section takes no space until the
    // details exist.
    val details = state ?: return
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.status_transferred_by_dealer), style = MaterialTheme.typography.titleSmall)
        Text(details.date, style = MaterialTheme.typography.bodySmall)
        // Dealer and depot get a row only when present; a missing value leaves no empty field.
        details.dealer?.let { CaseStatusField(stringResource(R.string.item_case_status_dealer), it, Modifier) }
        details.depot?.let { CaseStatusField(stringResource(R.string.item_case_status_depot), it, Modifier) }
        // The additional information is shown as plain text with no field label.
        details.additionalInformation?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
    }
}

/** The escalation details, once the dealer has accepted the escalation. */
@Composable
fun CaseDetailsFragment.EscalationDetails() {
    val state by viewModel.escalationDetails.collectAsState()
    // The same null rule as the transfer section: nothing is drawn until the escalation details
    // arrive.
    val details = state ?: return
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.status_escalated_to_dealer), style = MaterialTheme.typography.titleSmall)
        Text(details.date, style = MaterialTheme.typography.bodySmall)
        details.dealer?.let { CaseStatusField(stringResource(R.string.item_case_status_dealer), it, Modifier) }
        details.depot?.let { CaseStatusField(stringResource(R.string.item_case_status_depot), it, Modifier) }
        // Contact and address fields are each optional. A case with only a dealer and an address
        // shows the title, the date and those two fields.
        details.siteContact?.let { CaseStatusField(stringResource(R.string.escalate_case_contact_name), it, Modifier) }
        details.contactNumber?.let { CaseStatusField(stringResource(R.string.escalate_case_contact_number), it, Modifier) }
        details.address?.let { CaseStatusField(stringResource(R.string.escalate_case_address), it, Modifier) }
        details.additionalAddressInformation?.let { CaseStatusField(stringResource(R.string.escalate_case_additional_info), it, Modifier) }
    }
}

/** The case's external references, one line each. */
@Composable
fun CaseDetailsFragment.ExternalReferences() {
    val references by viewModel.externalReferences.collectAsState()
    val texts = references ?: return
    // resolve needs a Context, so it is read in composable scope before the loop.
    val context = LocalContext.current
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.case_details_external_references_title), style = MaterialTheme.typography.titleSmall)
        // An empty list still shows the title, with no lines under it.
        texts.forEach { Text(it.resolve(context), style = MaterialTheme.typography.bodyMedium) }
    }
}

/** The case's status history as a timeline; a tap expands or collapses it. */
@Composable
fun CaseDetailsFragment.CaseStatusHistory() {
    val items by viewModel.statusItems.collectAsState()
    // remember keeps one toggle per composition, so clickable gets the same callback on every
    // recomposition.
    val toggle = remember { CaseStatusHistoryToggleReference(viewModel) }
    // clickable comes before padding, so taps on the padded border also toggle the history.
    Column(Modifier.fillMaxWidth().clickable(onClick = toggle).padding(16.dp)) {
        items.forEach { CaseStatusRow(it) }
    }
}

/** One status of the timeline: its dot and the line to the next, its name and its fields. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun CaseStatusRow(item: CaseStatusListItem) {
    val status = item.caseStatus
    val color = MaterialTheme.colorScheme.primary
    Row {
        // The fixed 24 dp column keeps the dots of all rows aligned vertically.
        Column(Modifier.width(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            CaseStatusCardContent(true, item.isFirst, false, item.isChecked, item.isFirst, 12, Modifier)()
            // The last status draws no connector below its dot.
            if (!item.isLast) {
                // Past a trail marker the line is dashed: statuses are hidden there.
                val intervals = if (item.showTrailEnd) floatArrayOf(8f, 8f) else floatArrayOf(1f, 0f)
                DashedStrokeContent(Modifier.height(32.dp), 2.dp, color, 0f, intervals)()
            }
        }
        Column(Modifier.padding(start = 8.dp)) {
            // A status with no status value shows no name line, only its fields.
            status.status?.let { Text(stringResource(it.displayNameResId), style = MaterialTheme.typography.bodyLarge) }
            // FlowRow moves the second details part to a new line when both do not fit in the
            // width.
            FlowRow {
                CaseStatusDetailsContent(status, 0)(this)
                CaseStatusDetailsContent(status, 1)(this)
            }
        }
    }
}
