package app.jobs

import android.net.Uri
import app.content.ContentUriCopier
import app.content.FileSchemeCopier
import app.content.ImageHandlerException
import app.di.base.Logger2
import app.injection.ErrorLogger
import com.bumptech.glide.d_2
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.viewmodel.CreateCaseViewModel
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Adds the photo that [copy] makes to the create-case form; failures become an error message. */
private suspend fun addCopiedPhoto(viewModel: CreateCaseViewModel, jobName: String, copy: suspend () -> File) {
    // The copy runs on the repository's IO dispatcher, keeping file work off the main thread. Only
    // a copy that succeeded is added.
    try {
        val file = withContext(viewModel.caseFormRepository.ioDispatcher) { copy() }
        // The form's lists are LiveData: the photo joins them on the main thread.
        withContext(Dispatchers.Main) { viewModel.form.addPhoto(file) }
    } catch (e: ImageHandlerException) {
        // The handler's exception carries its own message resource. postValue is used because the
        // catch may run off the main thread.
        viewModel.errorRes.postValue(e.errorRes)
    } catch (e: CancellationException) {
        // A cancelled copy shows no error. It is only logged, and only when logging is enabled.
        val logger = d_2.f
        if (logger?.enabled ?: false) {
            ErrorLogger.log(logger?.tag, viewModel.tag, "Image $jobName job was cancelled")
        }
    } catch (e: Exception) {
        // Any other failure is logged and shown as the generic image error.
        Logger2.logError(viewModel.tag, e)
        viewModel.errorRes.postValue(R.string.image_handler_error_generic)
    }
}

/** The camera wrote its picture to the "file" [uri]: a copy of it joins the form's photos. */
class PictureTakenJob(private val viewModel: CreateCaseViewModel, private val uri: Uri) {
    /**
     * Each call returns a new block. The copier is built only when that block runs.
     */
    fun job(): suspend CoroutineScope.() -> Unit = {
        addCopiedPhoto(viewModel, "onPictureTaken") { FileSchemeCopier(viewModel.caseFormRepository, uri)() }
    }
}

/** A gallery picture at the content [uri]: a copy of it joins the form's photos. */
class PictureChosenJob(private val viewModel: CreateCaseViewModel, private val uri: Uri) {
    fun job(): suspend CoroutineScope.() -> Unit = {
        addCopiedPhoto(viewModel, "onPictureChosen") { ContentUriCopier(viewModel.caseFormRepository, uri)() }
    }
}
