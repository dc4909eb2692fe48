/*
 * Loads every document for the view model's asset and publishes them to documentsFlow as display
 * entries, one per source document and in the same order. Uploaded documents get short localized
 * dates in the system zone and an expiry status; generated and external documents keep only their
 * title and link.
 */
package app.jobs

import com.jaldevik.jcblivelink.data.models.AssetDocument
import com.jaldevik.jcblivelink.ui.fleet.compose.asset.ExpiryStatus
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel
import fleet.document.ExternalDocument
import fleet.document.GeneratedDocument
import fleet.document.UploadedDocument
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit

suspend fun fleetAssetDocumentsJob(viewModel: FleetAssetViewModel) {
    val docs = viewModel.assetDocumentsRepo.getAllDocuments(viewModel.assetId)
    // One assignment swaps in the whole mapped list, so observers never see a partly built one.
    viewModel.documentsFlow.value = docs.map {
        when (it) {
            is AssetDocument.Uploaded -> {
                // Read per document. Example: a document expiring on the 10th enters the window
                // after the 3rd; one with no expiry date is never flagged.
                val now = Instant.now()
                // Documents count as expiring soon during the last seven days before expiry
                val aboutToExpire =
                    it.expires?.let { date -> now.isAfter(date.minus(7, ChronoUnit.DAYS)) } ?: false
                // An expired document shows EXPIRED even though it is also inside the window.
                UploadedDocument(
                    it.category.displayName,
                    it.title,
                    DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
                        .withZone(ZoneId.systemDefault())
                        .format(it.created),
                    it.expires?.let { date ->
                        DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
                            .withZone(ZoneId.systemDefault())
                            .format(date)
                    },
                    it.isExpired,
                    it.downloadUrl,
                    if (it.isExpired) ExpiryStatus.EXPIRED else (if (aboutToExpire) ExpiryStatus.EXPIRING_SOON else ExpiryStatus.NOT_EXPIRED)
                )
            }

            is AssetDocument.JcbGenerated -> GeneratedDocument(it.title, it.downloadUrl)
            is AssetDocument.External -> ExternalDocument(it.title, it.url)
        }
    }
}
