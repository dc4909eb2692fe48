/*
 * Copies a captured picture's Uri into a file on the copier's IO dispatcher, then adds it to the
 * form on the main thread. Image handler errors post their own message, cancellation is only
 * logged, and any other failure posts a generic error.
 */
package app.jobs

import android.net.Uri
import app.content.FileSchemeCopier
import app.content.ImageHandlerException
import app.di.base.Logger2
import app.injection.ErrorLogger
import com.bumptech.glide.d_2
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.viewmodel.EditCaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class SaveCapturedPictureTask(private val viewModel: EditCaseViewModel) {

    suspend fun run(uri: Uri) {
        try {
            val schemeHandler = FileSchemeCopier(viewModel.tempFileCopier, uri)
            // withContext suspends until the copy returns, so addPhoto only runs after it
            // succeeds.
            val destinationFile = withContext(viewModel.tempFileCopier.ioDispatcher) {
                schemeHandler()
            }
            // The form's lists are LiveData: the photo joins them on the main thread.
            withContext(Dispatchers.Main) { viewModel.form.addPhoto(destinationFile) }
        } catch (e: ImageHandlerException) {
            viewModel.errorRes.postValue(e.errorRes)
        } catch (e: CancellationException) {
            val logger = d_2.f
            // Nothing is logged when the logger is null or disabled.
            if (logger?.enabled ?: false) {
                ErrorLogger.log(logger?.tag, viewModel.tag, "Image onPictureTaken job was cancelled")
            }
        } catch (e: Exception) {
            Logger2.logError(viewModel.tag, e)
            viewModel.errorRes.postValue(R.string.image_handler_error_generic)
        }
    }

    /** The task for [uri] as a coroutine body, for the result callback to launch. */
    fun job(uri: Uri): suspend CoroutineScope.() -> Unit = { run(uri) }
}
