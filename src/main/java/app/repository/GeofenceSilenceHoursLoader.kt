/*
 * Fetches a geofence's silence hours through the repository's API client and reports to a flow
 * collector: first LOADING, then READY with the converted model, or ERROR. A failure is also
 * written to the error log when log settings are present and enabled.
 */
package app.repository

import api.ApiCallWrapper
import api.ApiResult
import app.data.source.LoadResult
import app.data.source.LoadState
import com.bumptech.glide.d_2
import com.jaldevik.jcblivelink.data.api.dto.GeofenceSilenceHoursDto
import com.jaldevik.jcblivelink.data.models.GeofenceSilenceHours
import com.jaldevik.jcblivelink.data.models.toAppModel
import app.injection.ErrorLogger
import kotlinx.coroutines.flow.FlowCollector

class GeofenceSilenceHoursLoader(
    private val repository: GeofenceRepository,
    private val geofenceId: String
) {
    suspend operator fun invoke(
        flow: FlowCollector<LoadResult<GeofenceSilenceHours?>>
    ) {
        flow.emit(LoadResult(LoadState.LOADING))

        val apiWrapper = repository.api as ApiCallWrapper

        val response: ApiResult<GeofenceSilenceHoursDto?> =
            apiWrapper.fetchResult<GeofenceSilenceHoursDto?>(
                apiWrapper.service.getGeofenceSilenceHours(geofenceId)
            )

        val body = response.body
        // A successful response still needs a non-null body to count as READY.
        if (response.success && body != null) {
            flow.emit(LoadResult(LoadState.READY, data = body.toAppModel()))
        } else {
            // Even on failure, any body that came back is converted and sent along with the error
            // message; the collector gets this result before anything is logged.
            flow.emit(LoadResult(LoadState.ERROR, data = body?.toAppModel(), response.message))
            val message = "Error fetching geofence silence hours. ${response.message}"
            val logSettings = d_2.f
            if (logSettings != null && logSettings.enabled) {
                ErrorLogger.log(logSettings.tag, "GeofenceRepository", message)
            }
        }
    }
}
