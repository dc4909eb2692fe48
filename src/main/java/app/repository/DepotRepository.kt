/*
 * Loads the depot list through the API wrapper and maps a successful non-null body to Depot
 * models. On any failure it logs and returns null rather than throwing. Its FlowStepF step does
 * nothing.
 */
package app.repository

import api.ApiCallWrapper
import api.ApiClient
import app.data.source.FlowStepF
import app.injection.ErrorLogger
import app.injection.ErrorLogger as Logger
import com.jaldevik.jcblivelink.data.models.Depot

/**
 * Serves depots.
 */
class DepotRepository(private val api: ApiClient) : FlowStepF {
    suspend fun fetchDepots(): List<Depot>? {
        val wrapper = api as ApiCallWrapper
        val result = wrapper.fetchResult(wrapper.config.getDepots())
        pauseBriefly()
        if (result.success && result.body != null) {
            return Depot.fromDto(result.body)
        }
        val msg = "Error fetching depots. ${result.message}"
        Logger.log("error", msg)
        // The report runs only when d_2.f is non-null and enabled; the log on the line above
        // always runs.
        val state = com.bumptech.glide.d_2.f
        if (state?.enabled == true) {
            ErrorLogger.report(state.tag, "DepotRepository", msg)
        }
        return null
    }

    override suspend fun execute() {
        // Nothing to load.
    }
}
