package app.data.source

import api.ApiClient
import app.cases.form.CaseAttachmentsForm
import app.media.state.SearchAddressB
import app.repository.ModifyCaseFlow
import com.jaldevik.jcblivelink.data.api.dto.CaseDto
import com.jaldevik.jcblivelink.data.api.dto.EditCaseDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Creates and edits cases on the server, with their photos and documents. Each call is a flow of
 * LOADING, then READY with the case or ERROR with the server's message.
 */
class ModifyCaseRepository(val api: ApiClient) {

    /** A new case for [assetId] from the form, then its photos and documents. */
    fun createCase(form: CaseAttachmentsForm, assetId: String): Flow<LoadResult<CaseDto>> =
        flow(ModifyCaseFlow(this, form, assetId))

    /** The form's changes to case [caseId]: its fields, added and removed photos and documents. */
    fun updateCase(form: CaseAttachmentsForm, caseId: String): Flow<LoadResult<CaseDto>> = flow {
        // LOADING goes out before the edit request, so collectors see progress first.
        emit(LoadResult(LoadState.LOADING))
        val result = api.fetchResult(api.service.editCase(caseId, EditCaseDto.fromFormModel(form)))
        // If the edit fails, nothing is deleted or uploaded and the flow ends on ERROR.
        if (!result.success) {
            emit(LoadResult(LoadState.ERROR, error = result.message))
            return@flow
        }
        // A server photo is removed by the last path segment of its address (its media id).
        for (removed in form.photosField.removedItems) {
            api.fetchResult(api.service.deleteCaseMedia(caseId, File(removed.uri).name))
        }
        for (removed in form.documentsField.removedItems) {
            // A server document is removed by its id; any other document is removed by its file
            // name.
            api.fetchResult(api.service.deleteCaseMedia(caseId, (removed as? SearchAddressB)?.id ?: removed.fileName))
        }
        val error = uploadFiles(caseId, form)
        // ERROR after a successful edit still carries the edited case, so collectors keep its
        // data.
        if (error != null) emit(LoadResult(LoadState.ERROR, result.body, error))
        else emit(LoadResult(LoadState.READY, result.body))
    }

    /** Uploads the form's new photos and documents to case [caseId]; the first error's text, or null. */
    suspend fun uploadFiles(caseId: String, form: CaseAttachmentsForm): String? {
        // Photos are sent as JPEG and documents as PDF, whatever their extension; photos go first.
        val files = form.getPhotoFiles().map { it as File to "image/jpeg" } +
            form.getDocumentFiles().map { it as File to "application/pdf" }
        for ((file, mime) in files) {
            val part = MultipartBody.Part.createFormData("media", file.name, file.asRequestBody(mime.toMediaTypeOrNull()))
            val result = api.fetchResult(api.service.uploadCaseMedia(caseId, part))
            // Uploading stops at the first failure, and the files after it are not sent.
            if (!result.success) return result.message
        }
        return null
    }
}
