package app.fleet.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.fleet.model.DetailsPlaceholder
import app.fleet.model.FleetDetailsContent
import com.jaldevik.jcblivelink.R

/**
 * One operator check: a spinner while it loads, the error text when it cannot be shown, else the
 * machine's product group, the info grid (who, when, fleet id, serial, hours) and each checked
 * item with its result icon; pressing an item hands its metadata to [onItemClick] (the item screen).
 * [onBackClick] is for a host that shows its own back control; the fragment's toolbar handles back here.
 */
@Composable
fun OperatorCheckDetailsScreen(details: Any, onBackClick: () -> Unit, onItemClick: (Any?) -> Any?) {
    // Any value other than content or ERROR shows the spinner, LOADING included.
    when (details) {
        is FleetDetailsContent -> LazyColumn(Modifier.fillMaxSize()) {
            item { Text(details.title, Modifier.padding(16.dp)) }
            items(details.details) { info ->
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
                    // info.title is a string resource id, and info.value is shown as it stands.
                    Text(stringResource(info.title), Modifier.weight(1f))
                    Text(info.value)
                }
            }
            // Each check row gets a divider above it, which also separates the first item from the
            // info grid.
            items(details.checkResults) { result ->
                HorizontalDivider()
                // clickable comes before padding, so the whole padded row takes the tap. The
                // item's metadata is handed over even when it is null.
                Row(Modifier.fillMaxWidth().clickable { onItemClick(result.metadata) }.padding(16.dp)) {
                    // The icon is decorative, so accessibility services skip it and read the title
                    // next to it.
                    Image(painterResource(result.icon), contentDescription = null)
                    Text(result.title, Modifier.padding(start = 8.dp))
                }
            }
        }
        // The error layout is the same as on the checks list screen and uses the same strings.
        DetailsPlaceholder.ERROR -> Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.operator_checks_error_title))
            Text(stringResource(R.string.operator_checks_error_content))
        }
        else -> CircularProgressIndicator(Modifier.padding(16.dp))
    }
}
