package app.repository

import measurement.MeasurementType
import api.ApiCallWrapper
import com.jaldevik.jcblivelink.data.models.Measurement

/**
 * Granular helper for fetching the current measurement for an asset.
 * Handles the API call and 404/null body cases cleanly.
 */
class AssetMeasurementFetcher internal constructor(
    private val source: AssetRepository,
    private val assetId: String,
    private val request: MeasurementType
) {

    /**
     * Emits exactly one value per call: the mapped measurement on success, otherwise null.
     */
    suspend fun fetch(collector: kotlinx.coroutines.flow.FlowCollector<Measurement?>) {
        val api = source.api as ApiCallWrapper
        val result = api.fetchResult(
            api.config.getMeasurement(
                assetId,
                request.first,
                request.second,
                request.third,
                request.fourth
            )
        )
        // A successful call with an empty body is treated like a failure and yields null.
        if (result.success && result.body != null) {
            collector.emit(Measurement.fromDto(result.body))
        } else {
            // A 404 means there is no measurement yet; every other error is logged.
            if (result.code != 404) {
                val msg = "Error fetching asset measurement for id: $assetId. ${result.message}"
                app.injection.ErrorLogger.log("error", msg)
                // Reporting happens only when an error state exists and is enabled; the local log
                // line is always written.
                val state = com.bumptech.glide.d_2.f
                if (state?.enabled == true) {
                    app.injection.ErrorLogger.report(state.tag, "AssetRepository", msg)
                }
            }
            // Null is emitted after both 404 and other errors, so collectors cannot tell them
            // apart.
            collector.emit(null)
        }
    }
}
