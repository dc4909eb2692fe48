package app.ui.lambdas

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.jobs.FleetAssetActionHandler
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetFragment
import fleet.document.DocumentItem
import fleet.document.ExternalDocument
import fleet.document.GeneratedDocument
import fleet.document.UploadedDocument
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The asset screen's compose content inside its theme (ComposeLambda 13): [kind] 11 shows the
 * asset's current location-sharing link, held in [state]; with no link nothing is shown. [fragment] is
 * the asset screen (FleetAssetFragment), whose documents follow: a press opens or downloads one
 * (FleetAssetActionHandler).
 */
class FleetAssetContentLambda(
    private val state: State<*>,
    private val kind: Int,
    private val fragment: Fragment,
) : (Composer, Int) -> Unit {

    private val content: @Composable () -> Unit = {
        val link = state.value as String?
        if (link != null) {
            Text(text = link, modifier = Modifier.padding(16.dp))
        }
        val viewModel = (fragment as FleetAssetFragment).viewModel
        @Suppress("UNCHECKED_CAST")
        val documents = (viewModel.documentsFlow as StateFlow<List<DocumentItem>>).collectAsState().value
        if (documents.isNotEmpty()) Column(Modifier.padding(16.dp)) {
            Text(stringResource(R.string.fleet_asset_documents_title))
            documents.forEach { document ->
                val title = when (document) {
                    is UploadedDocument -> document.fileName
                    is GeneratedDocument -> document.title
                    else -> (document as ExternalDocument).title
                }
                Text(title, Modifier.clickable {
                    fragment.lifecycleScope.launch { FleetAssetActionHandler(document, viewModel, fragment::startActivity).handle() }
                }.padding(vertical = 8.dp))
            }
        }
    }

    // The composable lambda object is itself the (Composer, Int) function the caller expects.
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
