/*
 * Copies the image at the given content URI into a temporary file and adds that file to the edit
 * form as a photo. The copy runs on the copier's IO dispatcher and the form update on the main
 * thread. Image handler failures post their own message resource, other failures post a generic
 * one, and cancellation is only logged.
 */
package app.jobs

import android.net.Uri
import app.content.ContentUriCopier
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

class EditCaseImageTask(
    private val viewModel: EditCaseViewModel,
    private val imageUri: Uri
) {
    suspend fun run() {
        try {
            // The form receives the photo only if the copy returns without throwing.
            val copiedFile = withContext(
                viewModel.tempFileCopier.ioDispatcher
            ) { ContentUriCopier(viewModel.tempFileCopier, imageUri)() }
            // The form's lists are LiveData: the photo joins them on the main thread.
            withContext(Dispatchers.Main) { viewModel.form.addPhoto(copiedFile) }
        } catch (e: ImageHandlerException) {
            // postValue lets the error reach observers from any thread.
            viewModel.errorRes.postValue(e.errorRes)
        } catch (e: CancellationException) {
            val logger = d_2.f
            if (logger?.enabled ?: false) {
                ErrorLogger.log(logger?.tag, viewModel.tag, "Image onPictureChosen job was cancelled")
            }
        } catch (e: Exception) {
            Logger2.logError(viewModel.tag, e)
            viewModel.errorRes.postValue(R.string.image_handler_error_generic)
        }
    }

    /** The task as a coroutine body, for the result callback to launch. */
    fun job(): suspend CoroutineScope.() -> Unit = { run() }
}
