package app.locationsharing

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingTime
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.LocationSharingViewModel

/**
 * The asset's location sharing links (address, created, expires; revoke one or all), and, while
 * the sharing panel is open, the choice of how long a new link lasts and the button that creates
 * it. A created link is handed to the system's share sheet when the panel closes.
 */
@Composable
fun LocationSharingScreen(viewModel: LocationSharingViewModel, onLinkAction: (String, LocationSharingLinkState?) -> Unit) {
    val context = LocalContext.current
    val links by viewModel.linksPagingData.collectAsState()
    val panelOpen by viewModel.visibilityFlow.collectAsState(initial = false)
    val selected by viewModel.selectedTime.collectAsState()
    val sharing by viewModel.isSharing.collectAsState()
    // A list shown again (back from the revoke screen) is reloaded: its links may have changed meanwhile.
    LaunchedEffect(viewModel) { if (viewModel.linksPagingData.value is LinkListReady) viewModel.paginator.refresh() }
    LaunchedEffect(viewModel) {
        viewModel.linkActionsFlow.collect { created ->
            val url = created.url ?: return@collect
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
            context.startActivity(Intent.createChooser(send, null))
        }
    }
    Column(Modifier.fillMaxSize()) {
        if (panelOpen) {
            LocationSharingTime.values().forEach { time ->
                Row(Modifier.fillMaxWidth().clickable { viewModel.selectedTime.value = time }.padding(horizontal = 16.dp)) {
                    RadioButton(selected = selected == time, onClick = { viewModel.selectedTime.value = time })
                    Text(stringResource(timeLabel(time)), Modifier.padding(top = 12.dp))
                }
            }
            if (sharing == true) {
                CircularProgressIndicator(Modifier.padding(16.dp))
            } else {
                Button(onClick = { createShareLink(viewModel) }, Modifier.padding(16.dp)) {
                    Text(stringResource(R.string.location_share_create_link))
                }
            }
            HorizontalDivider()
        }
        when (val state = links) {
            is LinkListReady -> LazyColumn {
                items(state.links.filterIsInstance<LocationSharingLinkState>()) { link ->
                    Column(Modifier.fillMaxWidth().padding(16.dp)) {
                        Text(link.url)
                        Text(link.created ?: "")
                        Text(link.expires ?: "")
                        if (link.isRevocable) {
                            TextButton(onClick = { onLinkAction(viewModel.assetId, link) }) {
                                Text(stringResource(R.string.location_sharing_link_actions_revoke))
                            }
                        }
                    }
                    HorizontalDivider()
                }
                if (state.isRevokeAllVisible) {
                    item {
                        TextButton(onClick = { onLinkAction(viewModel.assetId, null) }, Modifier.padding(16.dp)) {
                            Text(stringResource(R.string.revoke_sharing_links_revoke_all_button_label))
                        }
                    }
                }
                if (state.hasNextPage) {
                    item {
                        CircularProgressIndicator(Modifier.padding(16.dp))
                        LaunchedEffect(state.links.size) { viewModel.paginator.loadNext() }
                    }
                }
            }
            LinkListPlaceholder.emptyLinkList -> Text(stringResource(R.string.location_sharing_no_links), Modifier.padding(16.dp))
            else -> CircularProgressIndicator(Modifier.padding(16.dp))
        }
    }
}

private fun timeLabel(time: LocationSharingTime) = when (time) {
    LocationSharingTime.HOUR_1 -> R.string.location_sharing_time_1_hour
    LocationSharingTime.HOURS_8 -> R.string.location_sharing_time_8_hours
    LocationSharingTime.HOURS_24 -> R.string.location_sharing_time_24_hours
    LocationSharingTime.DAYS_7 -> R.string.location_sharing_time_7_days
    LocationSharingTime.DAYS_30 -> R.string.location_sharing_time_30_days
}
