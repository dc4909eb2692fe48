package app.repository

import app.cases.form.CaseAttachmentsForm
import app.data.source.LoadResult
import app.data.source.LoadState
import app.data.source.ModifyCaseRepository
import com.jaldevik.jcblivelink.data.api.dto.CaseDto
import com.jaldevik.jcblivelink.data.api.dto.CreateCaseDto
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of [ModifyCaseRepository.createCase]: LOADING, the new case from the form for
 * [assetId], its photos and documents, then READY with the case (ERROR with the message if a step fails).
 */
fun ModifyCaseFlow(
    repository: ModifyCaseRepository,
    form: CaseAttachmentsForm,
    assetId: String
): suspend FlowCollector<LoadResult<CaseDto>>.() -> Unit = {
    emit(LoadResult(LoadState.LOADING))
    val api = repository.api
    val result = api.fetchResult(api.service.createCase(CreateCaseDto.fromFormModel(form, assetId)))
    val case = result.body
    if (!result.success || case == null) {
        // No case was created, so no files are uploaded.
        emit(LoadResult(LoadState.ERROR, error = result.message))
    } else {
        // Files are uploaded only after the case exists, because they are sent under its id.
        val error = repository.uploadFiles(case.id, form)
        // On an upload error the case is still attached, because it was already created on the
        // server.
        emit(if (error == null) LoadResult(LoadState.READY, case) else LoadResult(LoadState.ERROR, case, error))
    }
}
