/*
 * Hands one maintenance report to Android's DownloadManager. It builds a file name and MIME type
 * from the report, points the request at the repository's download endpoint with a bearer token,
 * and enqueues it. The file goes to the public Downloads folder, and a notification shows on
 * completion. Any failure, including a token error wrapped as IOException, is logged under
 * "ReportsDownloader" and not rethrown.
 */
package app.jobs

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import app.di.base.Logger2
import com.jaldevik.jcblivelink.data.models.MaintenanceReport
import com.jaldevik.jcblivelink.data.models.MaintenanceReportType
import com.jaldevik.jcblivelink.viewmodel.MaintenanceReportsViewModel
import java.io.IOException
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MaintenanceReportDownloader(
    private val viewModel: MaintenanceReportsViewModel,
    private val report: MaintenanceReport,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repo = viewModel.reportRepo
        val reportName = viewModel.reportType ?: ""
        val reportId = report.jobDownloadId
        // Report types other than PDF and CSV get no extension and an empty MIME type.
        val fileExtension = when (report.type) {
            MaintenanceReportType.PDF -> ".pdf"
            MaintenanceReportType.CSV -> ".csv"
            else -> ""
        }
        // Slashes in the localized short date become dashes, so the date adds no folder levels to
        // the download's subpath. A report with no generated date leaves this part empty.
        val datePart = report.generated?.let {
            DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withZone(ZoneId.systemDefault()).format(it)
                .replace("/", "-")
        } ?: ""
        // For example, a PDF report whose reportType is "Fleet" is named "Fleet-", then the dashed
        // date, then ".pdf".
        val fileName = "$reportName-$datePart$fileExtension"
        val mimeType = when (report.type) {
            MaintenanceReportType.PDF -> "application/pdf"
            MaintenanceReportType.CSV -> "text/csv"
            else -> ""
        }

        try {
            val downloadUri =
                Uri.parse("${repo.url}jobs/downloads/$reportId/download")
            val request = DownloadManager.Request(downloadUri).apply {
                setTitle(fileName)
                setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setMimeType(mimeType)
            }

            val accessToken = try {
                // Waits here until the token arrives.
                repo.auth.loadCredentialData()
            } catch (e: Exception) {
                throw IOException(e)
            }
            // The request is only enqueued after the token loads, so every queued download carries
            // this header.
            request.addRequestHeader("Authorization", "Bearer $accessToken")
            repo.downloadManager.enqueue(request)
        } catch (e: Exception) {
            Logger2.error("ReportsDownloader", e)
        }
    }
}
