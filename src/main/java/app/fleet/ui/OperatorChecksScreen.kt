/*
 * Draws the asset's operator checks from the view model's uiState. The state's search part picks a
 * spinner, the error text or the check list; any other search value draws nothing. The list starts
 * with a count heading and a start-check button, followed by one row per OperatorCheck. While the
 * search has more, a spinner comes last, and its effect asks the pager for the next page.
 */
package app.fleet.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.uistate.ErrorState
import app.uistate.FetchingState
import app.uistate.FilteredChecksState
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.models.OperatorCheck
import com.jaldevik.jcblivelink.viewmodel.OperatorChecksViewModel
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * The asset's operator checks: a spinner while they are fetched, the error text when they cannot
 * be, else the checks that pass the filter (who completed each, when, and its status); the next
 * page is asked for when the end of the list is reached. [onBackClick] is for a host that shows
 * its own back control; the fragment's toolbar handles back here.
 */
@Composable
fun OperatorChecksScreen(
    viewModel: OperatorChecksViewModel,
    onCheckClick: (OperatorCheck) -> Unit,
    onBackClick: () -> Unit,
    onStartCheck: () -> Unit,
) {
    // collectAsState recomposes the screen on each new state, so moving from fetching to filtered
    // swaps the whole content.
    val state by viewModel.uiState.collectAsState()
    when (val search = state.search) {
        FetchingState -> CircularProgressIndicator(Modifier.padding(16.dp))
        ErrorState -> Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.operator_checks_error_title))
            Text(stringResource(R.string.operator_checks_error_content))
        }
        is FilteredChecksState -> LazyColumn(Modifier.fillMaxSize()) {
            item {
                Text(
                    pluralStringResource(R.plurals.operator_checks_count_title, search.checks.size, search.checks.size),
                    Modifier.padding(16.dp)
                )
                TextButton(onClick = onStartCheck) { Text(stringResource(R.string.operator_checks_start_check)) }
            }
            items(search.checks.filterIsInstance<OperatorCheck>()) { check ->
                Column(
                    Modifier.fillMaxWidth().clickable { onCheckClick(check) }.padding(16.dp)
                ) {
                    Text(check.creatorName ?: "")
                    Text(
                        check.completed?.let {
                            DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)
                                .withZone(ZoneId.systemDefault()).format(it)
                        } ?: ""
                    )
                    // The status shows its name as it stands; a null status shows an empty line.
                    Text(check.status?.name ?: "")
                }
                HorizontalDivider()
            }
            if (search.hasMore) {
                item {
                    CircularProgressIndicator(Modifier.padding(16.dp))
                    // Keyed on the number of checks, the effect runs once each time the list grows
                    // while more remain. For example, at 20 checks the spinner composes and
                    // loadNext runs; when 40 arrive, the key changes and it runs again. A null
                    // pager asks for nothing.
                    LaunchedEffect(search.checks.size) { viewModel.pager?.loadNext() }
                }
            }
        }
        else -> Unit
    }
}
