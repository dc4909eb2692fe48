package com.jaldevik.jcblivelink.ui.uptime

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.asFlow
import com.jaldevik.jcblivelink.R

/** The sections of the case details screen drawn in Compose, from the screen's view model. */

/** The case's asset: fleet id and model. */
@Composable
fun CaseDetailsFragment.AssetInformation() {
    val assets by viewModel.assetsLiveData.asFlow().collectAsState(null)
    val asset = assets?.firstOrNull() ?: return
    Column(Modifier.padding(16.dp)) {
        Text(asset.fleetId ?: asset.id, style = MaterialTheme.typography.titleMedium)
        asset.model?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
    }
}

/** Who the case was escalated to and the site contact, when the case is escalated. */
@Composable
fun CaseDetailsFragment.EscalationDetails() {
    val escalation by viewModel.selectedEscalation.asFlow().collectAsState(null)
    val details = escalation ?: return
    Column(Modifier.padding(16.dp)) {
        listOfNotNull(
            details.escalationDealerName, details.escalationDepotName, details.siteContactName,
            details.siteContactNumber, details.address, details.additionalAddressInformation,
        ).forEach { Text(it, style = MaterialTheme.typography.bodyMedium) }
    }
}

/** The case's current status. */
@Composable
fun CaseDetailsFragment.CaseStatusHistory() {
    val case by viewModel.caseLiveData.asFlow().collectAsState(null)
    val status = case?.status ?: return
    Text(stringResource(status.displayNameResId), Modifier.padding(16.dp), style = MaterialTheme.typography.bodyLarge)
}

/** The heading of the case's files, with how many there are. */
@Composable
fun CaseDetailsFragment.CaseFilesToolBar() {
    val files by viewModel.caseFiles.asFlow().collectAsState(emptyList())
    Text("${stringResource(R.string.case_details_files)} (${files.size})", Modifier.padding(16.dp), style = MaterialTheme.typography.titleSmall)
}
