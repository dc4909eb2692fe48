/*
 * Emits the loading states for one geofence's details into a flow collector. It first emits
 * LOADING, then fetches the details for the fixed geofenceId through the repository's API wrapper.
 * It finishes with READY carrying the converted model, or with ERROR carrying the result message
 * and, if a body came back, its converted model.
 */
package app.repository

import api.ApiCallWrapper
import app.injection.ErrorLogger
import app.data.source.LoadResult
import app.data.source.LoadState
import com.jaldevik.jcblivelink.data.models.toAppModel
import com.jaldevik.jcblivelink.data.models.GeofenceDetails
import kotlinx.coroutines.flow.FlowCollector

class GeofenceDetailsCollector (private val geofenceRepository: GeofenceRepository,
                                private val geofenceId: String
) {
    suspend operator fun invoke(emitter: FlowCollector<LoadResult<GeofenceDetails?>>) {
        emitter.emit(LoadResult(state = LoadState.LOADING))

        val result = (geofenceRepository.api as ApiCallWrapper).let { it.fetchResult(it.service.getGeofenceDetails(geofenceId)) }

        // Success needs both the flag and a body, so a successful call with a null body ends in
        // the error branch with null data.
        if (result.success && result.body != null) {
            val appModel = result.body.toAppModel()
            emitter.emit(LoadResult(state = LoadState.READY, data = appModel))
        } else {
            val errorMessage = result.message
            val appModel = result.body?.toAppModel()
            emitter.emit(LoadResult(state = LoadState.ERROR, data = appModel, error = errorMessage))
            // Only logged when error logging is switched on
            val logSettings = com.bumptech.glide.d_2.f
            // A null settings object and a disabled one both skip the log call; the ERROR state
            // has already been emitted in either case.
            if (logSettings != null && logSettings.enabled) {
                ErrorLogger.logError(
                    logSettings.tag,
                    "GeofenceRepository",
                    "Error fetching geofence details. ${result.message}"
                )
            }
        }
    }
}
