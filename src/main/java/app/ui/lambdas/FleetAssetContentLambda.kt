package app.ui.lambdas

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.jobs.FleetAssetActionHandler
import com.ibm.icu.impl.HeaderCard
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetFragment
import com.jaldevik.jcblivelink.ui.fleet.compose.asset.ExpiryStatus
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

    /**
     * The fragment must be a FleetAssetFragment, or the first composition throws. Reading state
     * and collecting the documents here recomposes this content when either changes. A document
     * action runs in the fragment's lifecycle scope, so it outlives the composition but is
     * cancelled with the fragment.
     */
    private val content: @Composable () -> Unit = {
        val link = state.value as String?
        if (link != null) {
            Text(text = link, modifier = Modifier.padding(16.dp))
        }
        val viewModel = (fragment as FleetAssetFragment).viewModel
        @Suppress("UNCHECKED_CAST")
        val documents = (viewModel.documentsFlow as StateFlow<List<DocumentItem>>).collectAsState().value
        if (documents.isNotEmpty()) DocumentList(documents, { document ->
            fragment.lifecycleScope.launch { FleetAssetActionHandler(document, viewModel, fragment::startActivity).handle() }
        }, Modifier.padding(16.dp))
    }

    // The composable lambda object is itself the (Composer, Int) function the caller expects.
    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

// The asset's documents card (DocumentComposables.DocumentList, its items ComposeLambda 10): one
// card per document, a divider between them.
@Composable
fun DocumentList(items: List<DocumentItem>, onItemClick: (DocumentItem) -> Unit, modifier: Modifier = Modifier) {
    HeaderCard(modifier, stringResource(R.string.fleet_asset_documents_title)) {
        // Items keep list order. A DocumentItem of any other type draws nothing but still gets a
        // divider.
        items.forEachIndexed { pos, item ->
            when (item) {
                is ExternalDocument -> ExternalDocumentItem(item, { onItemClick(item) }, Modifier.fillMaxWidth())
                is GeneratedDocument -> GeneratedDocumentItem(item, { onItemClick(item) }, Modifier.fillMaxWidth())
                is UploadedDocument -> UploadedDocumentItem(item, { onItemClick(item) }, Modifier.fillMaxWidth())
            }
            // The spacer goes only between items, never after the last one.
            if (pos != items.lastIndex) {
                // Inset 8 at both ends.
                HorizontalDivider(Modifier.fillMaxWidth().padding(horizontal = 8.dp))
            }
        }
    }
}

@Composable
fun ExternalDocumentItem(item: ExternalDocument, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val title = item.title
    val label = stringResource(R.string.fleet_asset_documents_externaL_website)
    // expiryText and expiryStatus left at their defaults, so external documents never show expiry.
    DocumentCard(title, R.drawable.ic_link, label, onClick, modifier)
}

@Composable
fun GeneratedDocumentItem(item: GeneratedDocument, onClick: () -> Unit, modifier: Modifier = Modifier) {
    val title = item.title
    val label = stringResource(R.string.fleet_asset_documents_jcb_generated)
    // Same layout as the external item but with the download icon; expiry is left at its
    // defaults.
    DocumentCard(title, R.drawable.ic_download, label, onClick, modifier)
}

@Composable
fun UploadedDocumentItem(item: UploadedDocument, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The expiry date fills the string's placeholder, so both the expired and the expires strings
    // must take one argument.
    val expires = item.expires
    // With no expiry date, no expiry text is shown; otherwise isExpired picks the
    // "expired" or the "expires" wording.
    val expiryText = if (expires != null) stringResource(if (item.isExpired) R.string.fleet_asset_documents_expired_date
        else R.string.fleet_asset_documents_expires_date, expires) else null
    // Here the title is a string resource, unlike the plain titles of the other two document
    // types.
    val title = stringResource(item.title)
    // The creation date fills the uploaded-date placeholder.
    val label = stringResource(R.string.fleet_asset_documents_uploaded_date, item.created)
    val expiryStatus = item.expiryStatus
    // every argument passed explicitly, so the item's own expiryStatus decides the dot.
    DocumentCard(title, R.drawable.ic_download, label, onClick, modifier, expiryText, expiryStatus)
}

/**
 * Row with a clickable card: the title and details column takes the remaining width, and the
 * icon sits on the right. A card with no status given shows NOT_EXPIRED, which draws no status dot.
 */
@Composable
fun DocumentCard(title: String, iconRes: Int, label: String, onClick: () -> Unit, modifier: Modifier = Modifier,
                 expiryText: String? = null, expiryStatus: ExpiryStatus = ExpiryStatus.NOT_EXPIRED) {
    // Left padding is 16 and the other three sides are 12.
    Row(modifier.clickable(onClick = onClick).padding(16.dp, 12.dp, 12.dp, 12.dp), verticalAlignment = Alignment.CenterVertically) {
        // The weight gives the text column all the width left after the icon, so a long title
        // wraps instead of pushing the icon out.
        Column(Modifier.weight(1f)) {
            DocumentTitleRow(title, expiryStatus)
            DocumentDetails(label, expiryText, expiryStatus)
        }
        // The download icon is inset 3 on each side, so it draws at 18 inside the 24 box; the link
        // icon fills all 24.
        Icon(painterResource(iconRes), null, Modifier.size(24.dp).padding(if (iconRes == R.drawable.ic_download) 3.dp else 0.dp))
    }
}

@Composable
fun DocumentTitleRow(title: String, expiryStatus: ExpiryStatus, modifier: Modifier = Modifier) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // A status dot is drawn only for EXPIRING_SOON and EXPIRED; an active document shows
        // the title alone.
        if (expiryStatus != ExpiryStatus.NOT_EXPIRED) {
            // 6 on the end side spaces the dot from the title text.
            ExpiryStatusIcon(expiryStatus, Modifier.padding(end = 6.dp))
        }
        Text(title)
    }
}

// The label, then the optional caption (ComposableContent kind 2) in a flow row.
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DocumentDetails(label: String, caption: String?, expiryStatus: ExpiryStatus) {
    FlowRow {
        // The end gap of 24 separates the label from a caption on the same line; FlowRow moves the
        // caption to a new line when it does not fit.
        Text(label, Modifier.padding(end = 24.dp), fontSize = 14.sp)
        // The caption is optional. When it is null, only the label is shown and the expiry
        // status is never read.
        if (caption != null) {
            // The caption colour follows the expiry status, so different statuses render
            // the same text in different colours.
            Text(caption, Modifier.padding(end = 20.dp), statusColor(expiryStatus), fontSize = 14.sp)
        }
    }
}

// The background colour follows the status, and the circle shape makes a 10-unit round dot.
@Composable
fun ExpiryStatusIcon(expiryStatus: ExpiryStatus, modifier: Modifier = Modifier) {
    // The caller's padding comes before the background, so that gap stays uncoloured and only the
    // 10 by 10 dot is filled.
    Spacer(modifier.background(statusColor(expiryStatus), CircleShape).size(10.dp))
}

// Amber while a document is about to expire, red once it has; otherwise the text's own colour.
@Composable
private fun statusColor(expiryStatus: ExpiryStatus): Color = when (expiryStatus) {
    // NOT_EXPIRED and any other value take the else branch.
    ExpiryStatus.EXPIRING_SOON -> colorResource(R.color.yellow_900)
    ExpiryStatus.EXPIRED -> colorResource(R.color.red_500)
    else -> LocalContentColor.current
}
