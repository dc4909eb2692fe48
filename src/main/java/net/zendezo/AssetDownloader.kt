package net.zendezo

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import app.di.base.Logger2
import app.shared.AuthManager
import com.jaldevik.jcblivelink.util.io.FileDownloader

/**
 * Downloads an asset's documents into the public Downloads folder through the system download
 * manager, signed with the user's access token (the documents are behind the API's sign-in).
 */
class AssetDownloader(
    context: Context,
    private val authManager: AuthManager,
    private val downloadManager: DownloadManager,
) {
    /**
     * Queues [url] to be saved as [filename]; a known [mimeType] sets the type and adds its
     * extension when the name lacks it, a null one leaves both to the server's answer.
     */
    suspend fun download(url: String, filename: String, mimeType: FileDownloader.MimeType?) {
        // Without a mime type the name is kept as given.
        val extension = mimeType?.extension ?: ""
        // Matching ignores case, so an extension already present in capitals is not added twice.
        val fileName = if (filename.endsWith(extension, ignoreCase = true)) filename else filename + extension
        try {
            val request = DownloadManager.Request(Uri.parse(url)).apply {
                setTitle(fileName)
                setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                // The notification stays after completion, so the user can open the file from it.
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                mimeType?.let { setMimeType(it.value) }
            }
            // The download manager makes the request itself, so the token goes in as a header.
            authManager.loadCredentialData()?.let { request.addRequestHeader("Authorization", "Bearer $it") }
            // This only queues the request; the download runs later in the system service, so its
            // failures are not caught here.
            downloadManager.enqueue(request)
        } catch (e: Exception) {
            // Errors while building or queuing the request are logged and swallowed, and the
            // caller gets no signal of them.
            Logger2.logException("AssetDownloader", e)
        }
    }
}
