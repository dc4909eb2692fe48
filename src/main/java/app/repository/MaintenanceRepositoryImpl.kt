/*
 * Wraps maintenance API calls for one asset or job and turns their responses into app models, or
 * into null when the call fails. Each call goes through the shared ApiCallWrapper, using a request
 * built by its config. Most fetchers catch any exception, log it under one tag and return null or
 * false, while the three path-based fetchers let exceptions reach the caller. The path-based
 * fetchers build their URL from basePath and the asset id. getScheduleContext builds on
 * getScheduleContextPage, which filters by the statuses in activeStatuses.
 */
package app.repository

import api.ApiCallWrapper
import app.data.source.MaintenanceRepository
import app.di.base.Logger2.logError
import com.jaldevik.jcblivelink.data.enums.ScheduleContextStatus
import com.jaldevik.jcblivelink.data.models.MaintenanceJobDetails
import com.jaldevik.jcblivelink.data.models.MaintenanceReport
import com.jaldevik.jcblivelink.data.models.MaintenanceReportType
import com.jaldevik.jcblivelink.data.models.Page
import com.jaldevik.jcblivelink.data.models.ScheduleContext
import com.jaldevik.jcblivelink.data.models.toAppModel

class MaintenanceRepositoryImpl(
    private val api: ApiCallWrapper,
    private val basePath: String?
) : MaintenanceRepository {

    override suspend fun execute() {
    }

    /**
     * Reports only whether the request succeeded; the response body is ignored, and a thrown
     * exception yields false.
     */
    suspend fun hasReport(assetId: String, type: MaintenanceReportType, status: String): Boolean {
        return try {
            api.fetchResult(api.config.requestMaintenanceReport(assetId, type, status)).success
        } catch (e: Exception) {
            logError("Maintenance Repository", e)
            false
        }
    }

    /**
     * Returns null when page 1 fails, has no body or holds no items; otherwise returns its first
     * item.
     */
    suspend fun getScheduleContext(assetId: String): ScheduleContext? {
        return getScheduleContextPage(assetId, 1)?.items?.firstOrNull()
    }

    suspend fun getJobDetails(jobId: String): MaintenanceJobDetails? = try {
        val result = api.fetchResult(api.config.getMaintenanceJobDetails(jobId))
        result.body?.data?.toAppModel()
    } catch (e: Exception) {
        logError("Maintenance Repository", e)
        null
    }

    suspend fun getJobsPage(assetId: String, page: Int): Page<*>? {
        return try {
            val result = api.fetchResult(api.config.getMaintenanceJobs(assetId, page))
            result.body?.toAppModel { it.data.toAppModel() }
        } catch (e: Exception) {
            logError("Maintenance Repository", e)
            null
        }
    }

    /**
     * There is no try here, so a failing request throws to the caller instead of returning null.
     */
    suspend fun getJobsSummary(assetId: String): Page<*>? {
        // A trailing slash is dropped before the asset id is appended, and a null basePath leaves
        // only the asset id.
        val url = "${basePath.orEmpty().removeSuffix("/")}$assetId"
        val result = api.fetchResult(api.config.getMaintenanceJobsPage(url))
        return result.body?.toAppModel { it.data.toAppModel() }
    }

    /**
     * Unwraps the response data into a MaintenanceReport; a missing body or missing data gives
     * null.
     */
    suspend fun getReportDetails(jobId: String): MaintenanceReport? = try {
        val result = api.fetchResult(api.config.getMaintenanceReport(jobId))
        result.body?.data?.toAppModel()
    } catch (e: Exception) {
        logError("Maintenance Repository", e)
        null
    }

    suspend fun getReportsPage(assetId: String, page: Int): Page<*>? = try {
        val result = api.fetchResult(api.config.getMaintenanceReports(assetId, page))
        result.body?.toAppModel { it.data.toAppModel() }
    } catch (e: Exception) {
        logError("Maintenance Repository", e)
        null
    }

    suspend fun getMachinesPage(assetId: String): Page<*>? {
        val url = "${basePath.orEmpty().removeSuffix("/")}$assetId"
        val result = api.fetchResult(api.config.getMaintenanceReportsPage(url))
        return result.body?.toAppModel { it.data.toAppModel() }
    }

    suspend fun getScheduleContextPage(assetId: String, page: Int): Page<ScheduleContext>? = try {
        // The three active statuses become one string of their systemValue entries separated by |,
        // in the order DUE, UPCOMING, OVERDUE.
        val statuses = activeStatuses.joinToString(separator = "|") { it.systemValue }
        val result = api.fetchResult(api.config.getScheduleContexts(assetId, null, null, statuses, page))
        result.body?.toAppModel { it.data.toAppModel() }
    } catch (e: Exception) {
        logError("Maintenance Repository", e)
        null
    }

    suspend fun getStatusPage(assetId: String): Page<*>? {
        val url = "${basePath.orEmpty().removeSuffix("/")}$assetId"
        val result = api.fetchResult(api.config.getScheduleContextsPage(url))
        return result.body?.toAppModel { it.data.toAppModel() }
    }

    companion object {
        /**
         * These statuses are shared by every instance and are sent by getScheduleContextPage with
         * each request.
         */
        val activeStatuses = listOf(
            ScheduleContextStatus.DUE,
            ScheduleContextStatus.UPCOMING,
            ScheduleContextStatus.OVERDUE
        )
    }
}
