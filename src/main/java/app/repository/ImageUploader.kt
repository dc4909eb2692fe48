/*
 * Uploads one image to a case's media endpoint and reports progress through a collector. It emits
 * LOADING first, then READY with the response body, or ERROR whose message is only the HTTP status
 * code.
 */
package app.repository

import app.data.source.LoadResult
import app.data.source.LoadState
import api.ApiCallWrapper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class ImageUploader internal constructor(
    private val repository: ApiSyncAction,
    private val caseId: String,
    private val imageFile: File
) {

    suspend fun upload(collector: kotlinx.coroutines.flow.FlowCollector<LoadResult<Any?>>) {
        collector.emit(LoadResult(LoadState.LOADING))
        val api = repository.api as ApiCallWrapper
        // The part is named file and is always typed image/jpeg, whatever the file's real format.
        // asRequestBody reads from disk only when the request is written, so the file must still
        // exist at that point.
        val filePart = MultipartBody.Part.createFormData(
            "file",
            imageFile.name,
            imageFile.asRequestBody("image/jpeg".toMediaType())
        )
        val response = api.fetchResult(api.config.uploadCaseMedia(caseId, filePart))
        pauseBriefly()
        if (response.success) {
            collector.emit(LoadResult(LoadState.READY, response.body, null))
        } else {
            val msg = "Error uploading image. API response code: ${response.code}"
            app.injection.ErrorLogger.log("error", msg)
            val state = com.bumptech.glide.d_2.f
            if (state?.enabled == true) {
                app.injection.ErrorLogger.report(state.tag, "CaseImagesRepository", msg)
            }
            app.injection.ErrorLogger.log("msg", "${response.code}")
            collector.emit(LoadResult(LoadState.ERROR, null, "${response.code}"))
        }
    }
}
