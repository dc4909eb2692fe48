/*
 * Queues a PDF download with the system DownloadManager, sending the stored credential both as a
 * cookie and as a bearer header, then toasts a status message. The file name comes from the
 * Content-Disposition value, cut after the first ".pdf" and reduced to its last path segment.
 */
package app.webview

import android.app.DownloadManager
import android.content.Context
import android.os.Environment
import android.net.Uri
import android.webkit.URLUtil
import android.widget.Toast

import com.jaldevik.jcblivelink.R
import kotlinx.coroutines.CoroutineScope

class DownloadPdfJob(
    private val fragment: WebViewFragment,
    private val url: String,
    private val contentDisposition: String?,
    private val userAgent: String?,
    private val mimeType: String?,
) : suspend (CoroutineScope) -> Unit {
    // Launched by the web view's download listener in the fragment's lifecycle scope.
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val auth = fragment.auth
        val authToken = auth.loadCredentialData() as String?
        val cookieOK = "${fragment.requireContext().getString(R.string.access_token_cookie_name)} =$authToken; path=/"
        val request = DownloadManager.Request(Uri.parse(url))
        // contentDisposition must be non-null here; the prefix and quote removals are
        // case-sensitive.
        var fileName = contentDisposition!!
            .replace("attachment; filename=", "", false)
            .replace("\"", "", false)
        val mark = ".pdf"
        // Example: attachment; filename="report.pdf.tmp" becomes report.pdf.tmp, ".pdf" is found
        // at 6, end is 10, and the name becomes report.pdf.
        val start = fileName.indexOf(mark, 0, false)
        // Drop everything after the ".pdf" extension
        if (start != -1) {
            val end = start + mark.length
            val endEx = fileName.length
            if (endEx < end) {
                throw IndexOutOfBoundsException(
                    "End index (" + endEx + ") is less than start index (" + end + ").",
                )
            }
            val prefix = fileName.substring(0, end)
            val suffix = fileName.substring(endEx, fileName.length)
            fileName = prefix + suffix
        }
        // Directory parts are stripped even when the header carried a path.
        fileName = lastPathSegment(fileName)
        request.addRequestHeader("Cookie", cookieOK)
        request.addRequestHeader("Authorization", "Bearer $authToken")
        request.addRequestHeader("User-Agent", userAgent)
        request.setDescription(fragment.getString(R.string.webview_download_pdf_status))
        request.setMimeType(mimeType)
        request.setTitle(fileName)
        request.setNotificationVisibility(1)
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            fileName,
        )
        // The fragment must still be attached; a null context makes the non-null assertion throw
        // before enqueueing.
        val dm = fragment.context
            ?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
        dm!!.enqueue(request)
        Toast.makeText(
            fragment.requireContext(),
            fragment.getString(R.string.webview_download_pdf_status),
            Toast.LENGTH_SHORT,
        ).show()
    }

    /**
     * Keeps only the text after the last slash or backslash, trimmed. An empty, dot or dot-dot
     * result falls back to a name guessed from the URL and MIME type.
     */
    private fun lastPathSegment(name: String): String {
        val base = name.substringAfterLast('/').substringAfterLast('\\').trim()
        return if (base.isEmpty() || base == "." || base == "..") {
            URLUtil.guessFileName(url, null, mimeType)
        } else {
            base
        }
    }
}
