/*
 * Uploads a PDF through the same uploadCaseMedia endpoint as ImageUploader; only the
 * application/pdf type and the log wording differ. It emits LOADING, then READY with the body, or
 * ERROR with the status code.
 */
package app.repository

import app.data.source.LoadResult
import app.data.source.LoadState
import api.ApiCallWrapper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class PdfUploader internal constructor(
    private val repository: ApiSyncAction,
    private val caseId: String,
    private val pdfFile: File
) {

    suspend fun upload(collector: kotlinx.coroutines.flow.FlowCollector<LoadResult<Any?>>) {
        collector.emit(LoadResult(LoadState.LOADING))
        val api = repository.api as ApiCallWrapper
        // The multipart field is named file and the file name is sent as given. OkHttp reads the
        // file only when it writes the body.
        val filePart = MultipartBody.Part.createFormData(
            "file",
            pdfFile.name,
            pdfFile.asRequestBody("application/pdf".toMediaType())
        )
        val response = api.fetchResult(api.config.uploadCaseMedia(caseId, filePart))
        pauseBriefly()
        if (response.success) {
            collector.emit(LoadResult(LoadState.READY, response.body, null))
        } else {
            val msg = "Error uploading pdf. API response code: ${response.code}"
            app.injection.ErrorLogger.log("error", msg)
            // External reporting runs only when d_2.f is non-null and enabled is true.
            val state = com.bumptech.glide.d_2.f
            if (state?.enabled == true) {
                app.injection.ErrorLogger.report(state.tag, "CaseImagesRepository", msg)
            }
            app.injection.ErrorLogger.log("msg", "${response.code}")
            collector.emit(LoadResult(LoadState.ERROR, null, "${response.code}"))
        }
    }
}
