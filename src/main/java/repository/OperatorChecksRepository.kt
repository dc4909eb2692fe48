package repository

import api.ApiClient
import api.LiveLinkApi
import app.di.base.Logger2
import com.jaldevik.jcblivelink.data.api.dto.OperatorCheckDto
import com.jaldevik.jcblivelink.data.api.dto.PaginationDto
import com.jaldevik.jcblivelink.data.models.OperatorCheck
import com.jaldevik.jcblivelink.data.models.OperatorCheckDetails
import com.jaldevik.jcblivelink.data.models.OperatorCheckKt
import com.jaldevik.jcblivelink.data.models.Page
import com.jaldevik.jcblivelink.data.models.toAppModel
import retrofit2.Call

/**
 * An asset's operator checks (pre-use walk-round checks) as the API serves them. Nothing is kept
 * locally; failures are logged and answered with null.
 */
class OperatorChecksRepository(private val api: ApiClient) {

    /** First page of the asset's checks, [limit] per page (null leaves the size to the server). */
    suspend fun getChecksPage(assetId: String, limit: Int?): Page<OperatorCheck>? =
        page { getOperatorChecks(assetId, limit) }

    /** The page a previous page's `next` link points at. */
    suspend fun getNextChecksPage(nextPageUrl: String): Page<OperatorCheck>? =
        page { getOperatorChecksPage(nextPageUrl) }

    /** The asset's checks, as many as the server sends in one page. */
    suspend fun fetchChecks(assetId: String): Page<OperatorCheck>? = getChecksPage(assetId, null)

    /** The most recent check of the asset, or null when it has none. */
    suspend fun getLatestCheck(assetId: String): OperatorCheck? =
        getChecksPage(assetId, 1)?.items?.firstOrNull()

    /** One check with its items, or null when it cannot be fetched. */
    suspend fun getCheck(assetId: String, checkId: String): OperatorCheckDetails? =
        try {
            // A non-success response and an exception both come back as null, so callers cannot
            // tell them apart.
            api.call { getOperatorCheckDetails(assetId, checkId) }
                .takeIf { it.success }?.body?.toAppModel()
        } catch (e: Exception) {
            // Only exceptions are logged; a non-success response returns null silently.
            Logger2.logException(TAG, e)
            null
        }

    private suspend fun page(request: LiveLinkApi.() -> Call<PaginationDto<OperatorCheckDto>>): Page<OperatorCheck>? =
        try {
            // Each DTO is mapped through OperatorCheckKt.toAppModel. A non-success response yields
            // null with nothing logged.
            api.call(request).takeIf { it.success }?.body?.toAppModel { OperatorCheckKt.toAppModel(it) }
        } catch (e: Exception) {
            // Catching Exception also catches CancellationException, so a cancelled fetch ends as
            // null here rather than propagating.
            Logger2.logException(TAG, e)
            null
        }

    private companion object {
        const val TAG = "OperatorChecksRepository"
    }
}
