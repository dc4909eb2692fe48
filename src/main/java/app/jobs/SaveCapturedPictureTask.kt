package app.jobs

import android.net.Uri
import app.content.FileSchemeCopier
import app.content.ImageHandlerException
import app.di.base.Logger2
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.viewmodel.EditCaseViewModel
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class SaveCapturedPictureTask(private val viewModel: EditCaseViewModel) {

    suspend fun run(uri: Uri) {
        try {
            val schemeHandler = FileSchemeCopier(viewModel.tempFileCopier, uri)
            // The copy runs on the copier's IO dispatcher; the result is assigned only after
            // returning to the caller's context.
            val destinationFile = withContext(viewModel.tempFileCopier.ioDispatcher) {
                schemeHandler.run()
            }
            viewModel.pictureFile.value = destinationFile
        } catch (e: ImageHandlerException) {
            viewModel.messageRes.postValue(e.errorRes)
        } catch (e: CancellationException) {
            cancellableErrorLog(viewModel.tag, "Image onPictureTaken job was cancelled")
        } catch (e: Exception) {
            Logger2.logError(viewModel.tag, e)
            viewModel.messageRes.postValue(R.string.image_handler_error_generic)
        }
    }
}
