/*
 * Keeps the locally stored site for an asset in step with the API. As a flow step, execute empties
 * the local site table and only logs a failure, so the flow goes on. refreshSite fetches the
 * asset's sites, stores the first one and clears that site's assets for the asset. It returns a
 * string resource id on failure and null on success.
 */
package app.repository

import androidx.annotation.StringRes
import com.jaldevik.jcblivelink.R
import app.data.source.SiteFlowStep
import app.data.source.RefreshHistoryRepository
import app.assets.SiteDao
import com.jaldevik.jcblivelink.data.database.AppDatabase
import app.di.base.Logger2
import app.injection.ErrorLogger.log as ReportToErrorHandler
import api.ApiClient
import java.time.Clock

class SiteRepository(
    private val localSource: SiteDao,
    private val database: AppDatabase,
    private val api: ApiClient,
    refreshHistoryRepo: RefreshHistoryRepository,
    clock: Clock
) : SiteFlowStep {
    override suspend fun execute() {
        try {
            localSource.clear()
        } catch (e: Exception) {
            Logger2.logError("SiteRepository", e)
        }
    }

    @StringRes
    suspend fun refreshSite(assetId: String): Int? {
        val headerResult = api.fetchResult(api.config.getSites(assetId))

        // A failed call and a null or empty body take the same path, so first() below never runs
        // on an empty list.
        if (headerResult.success == false || headerResult.body.isNullOrEmpty()) {
            val error = "Error fetching site for asset id $assetId"
            if (com.bumptech.glide.d_2.f?.enabled == true) {
                ReportToErrorHandler(com.bumptech.glide.d_2.f?.tag, "SiteRepository", error)
            }
            return R.string.error_refreshing_sites
        }

        val site = headerResult.body.first()
        localSource.insert(site)
        database.getAssetDao().clearAssets(site.id, assetId)

        return null
    }

}
