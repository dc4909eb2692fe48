/*
 * Acts on a tapped document by its subtype. External documents open as a browsable VIEW intent,
 * passed to the launcher only when an installed activity can resolve it, and otherwise a toast is
 * shown. Generated and uploaded documents go to the view model's downloader.
 */
package app.jobs

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.widget.Toast
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.util.io.FileDownloader
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel
import fleet.document.ExternalDocument
import fleet.document.DocumentItem
import fleet.document.GeneratedDocument
import fleet.document.UploadedDocument

internal class FleetAssetActionHandler(
    private val action: DocumentItem,
    private val viewModel: FleetAssetViewModel,
    private val launcher: (Intent) -> Unit,
) {
    suspend fun handle() {
        when (val document = action) {
            is ExternalDocument -> {
                // Stays null unless the resolver query below finds at least one match, which
                // decides between launching and the toast.
                var intent: Intent? = null
                val url = document.url
                val contextModule = viewModel.contextModule

                // The BROWSABLE category limits matches to activities that accept links from a
                // browser context.
                val viewIntent = Intent("android.intent.action.VIEW", Uri.parse(url)).apply {
                    addCategory("android.intent.category.BROWSABLE")
                }

                val packageManager = contextModule.context.packageManager
                // Android 13 and later take the flags as ResolveInfoFlags; older versions use the
                // deprecated int overload with the same MATCH_DEFAULT_ONLY flag.
                val resolvers = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    packageManager?.queryIntentActivities(viewIntent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong()))
                } else {
                    @Suppress("DEPRECATION")
                    packageManager?.queryIntentActivities(viewIntent, PackageManager.MATCH_DEFAULT_ONLY)
                }

                // Only launch the link when some app can open it
                if (!resolvers.isNullOrEmpty()) {
                    intent = viewIntent
                }

                if (intent != null) {
                    launcher(intent)
                } else {
                    // The toast text and context come from contextProvider, not the contextModule
                    // used for the package query.
                    val toastContext = viewModel.contextProvider.context
                    Toast.makeText(toastContext, toastContext.getString(R.string.more_no_browser), Toast.LENGTH_SHORT).show()
                }
            }
            is GeneratedDocument -> {
                // Generated documents are saved under their title as PDF.
                viewModel.downloader.download(
                    filename = document.title,
                    url = document.downloadUrl,
                    mimeType = FileDownloader.MimeType.PDF
                )
            }
            is UploadedDocument -> {
                // Uploaded documents keep their own file name and pass no MIME type.
                viewModel.downloader.download(
                    filename = document.fileName,
                    url = document.downloadUrl,
                    mimeType = null
                )
            }
        }
    }
}
