package app.synofen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.fleet.locationsharing.revoke.SynoFenLinkViewModel
import kotlinx.coroutines.launch

/**
 * Revoke one sharing link (or all of the asset's): the warning, the revoke button (a spinner
 * while the request runs) and, when revoking failed, the error with a close button. The title
 * goes to the toolbar through [onTitle]; [onRevoked] runs once the link is revoked.
 */
@Composable
fun SynoFenLinkScreen(modifier: Modifier?, onTitle: (Any?) -> Any?, onRevoked: () -> Unit) {
    val viewModel: SynoFenLinkViewModel = viewModel()
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Keyed on the title resource, so the toolbar title is sent again only when it changes, not on
    // every recomposition.
    LaunchedEffect(state.toolbarTitle) { onTitle(context.getString(state.toolbarTitle)) }
    Column((modifier ?: Modifier).padding(16.dp)) {
        Text(stringResource(state.message))
        // The spinner replaces the button while revoking, so the request cannot be sent twice.
        if (state.isRevoking) {
            CircularProgressIndicator(Modifier.padding(top = 16.dp))
        } else {
            // Launched in this composition's scope; leaving the screen cancels a revoke that has
            // not finished.
            Button(onClick = { scope.launch { SynoFenCoroutine(viewModel, onRevoked).invoke(this) } }) {
                Text(stringResource(state.revokeButtonLabel))
            }
        }
        // The button shows again next to the error, so revoking can be retried.
        if (state.isErrorVisible) {
            Text(stringResource(R.string.an_error_occurred), Modifier.padding(top = 16.dp))
            TextButton(onClick = DismissErrorReference(viewModel)) {
                Text(stringResource(R.string.revoke_sharing_links_close_button_label))
            }
        }
    }
}
