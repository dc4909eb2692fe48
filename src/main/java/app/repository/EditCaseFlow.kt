/*
 * Edits a case on the server and then syncs its attachments, reported as a cold Flow of load
 * states. It emits LOADING and sends the edit. Only if the edit succeeds does it upload new
 * photos, delete removed photos, upload new documents and delete removed documents, in that order.
 * It ends with READY holding the response body, or ERROR holding the response code.
 */
package app.repository

import android.net.Uri
import app.cases.form.CaseAttachmentsForm
import app.injection.ErrorLogger
import app.state.LoadResult
import app.state.LoadState
import com.jaldevik.jcblivelink.data.api.dto.CaseDto
import com.jaldevik.jcblivelink.data.api.dto.EditCaseDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.yield

internal fun CaseImagesService.editCaseFlow(
    caseAttachmentData: CaseAttachmentsForm,
    caseId: String
): Flow<LoadResult<CaseDto>> = flow {

    emit(LoadResult(LoadState.LOADING, null, null))

    val editCaseDto = EditCaseDto.fromFormModel(caseAttachmentData)
    val result = api.fetchResult(api.config.editCase(caseId, editCaseDto))

    if (result.success) {
        // --- PHOTO QUEUE ---
        val urisToAdd = caseAttachmentData.getPhotoFiles()
        urisToAdd.forEach { file ->
            yield()
            val id = result.body?.id!!
            // collect() suspends until the upload flow completes, so uploads run one at a time and
            // the local file is deleted only afterwards.
            caseImagesRepository.uploadImage(id, file).collect()
            file.delete()
        }
        // --- REMOVE QUEUE ---
        val urisToRemove = caseAttachmentData.photosField.removedItems()
        urisToRemove.forEach { imageId ->
            yield()
            val id = result.body?.id!!
            // The server-side name is taken as the last path segment of the stored URI, e.g. a URI
            // ending in /thumbs/abc.jpg gives abc.jpg.
            val thumbnailName: String = Uri.parse(imageId.uri).getPathSegments().last()
            caseImagesRepository.deleteImage(id, thumbnailName).collect()
        }


        // --- PDF QUEUE ---
        val pdfsToAdd = caseAttachmentData.getDocumentFiles()
        pdfsToAdd.forEach { file ->
            yield()
            val id = result.body?.id!!
            caseImagesRepository.uploadPdf(id, file).collect()
            file.delete()
        }
        // --- REMOVE QUEUE ---
        val pdfsToRemove = caseAttachmentData.documentsField.removedItems()
        pdfsToRemove.forEach { pdfId ->
            yield()
            val id = result.body?.id!!
            // Documents are removed through deleteImage, keyed by the item's name rather than a
            // URI segment.
            caseImagesRepository.deleteImage(id, pdfId.name).collect()
        }

    }


    // Yields once more so cancellation can take effect before the final state is emitted.
    yield()

    if (result.success) {
        emit(LoadResult(LoadState.READY, result.body, null))
    } else {
        val errorMsg = "Error editing case. API response code: ${result.code}"
        ErrorLogger.log("ModifyCaseRepository", errorMsg)
        emit(LoadResult(LoadState.ERROR, null, result.code.toString()))
    }
}
