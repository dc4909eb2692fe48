/*
 * Keeps a local OEM table in step with the server. fetchOems runs only when the filter reports
 * that a refresh is due since the last recorded OEM refresh; it maps each DTO to an Oem, syncs the
 * list into storage, then records the time. execute passes an empty list to the same sync, and
 * getAllOems reads rows directly from the Room database.
 */
package app.repository

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import app.assets.OemDaoImpl
import java.util.concurrent.Callable
import api.ApiClient
import app.assets.OemSyncHelper
import app.data.source.OemRepository
import app.data.source.RefreshHistoryRepository
import app.di.base.Logger2
import app.injection.ErrorLogger
import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.data.entities.Oem
import java.time.Clock
import java.time.Instant
import paging.AssetListFilter

class OemRepositoryImpl(
    private val dao: OemSyncHelper,
    private val api: ApiClient,
    private val refreshHistoryRepo: RefreshHistoryRepository,
    private val clock: Clock
    ): OemRepository {

    private suspend fun isFilterStale(filter: AssetListFilter): Boolean {
        val lastRefresh = refreshHistoryRepo.lastOemRefresh()
        val now = clock.instant()
        return filter.isDue(lastRefresh, now)
    }
    override suspend fun execute() {
        try {
            // Any Exception from the sync is logged and swallowed rather than thrown to the
            // caller.
            dao.syncOems(emptyList())
        } catch (t: Exception) {
            Logger2.e("OemRepository", t)
        }
    }

    /**
     * Returns null when skipped or successful, or error_refreshing_oem when the call fails or has
     * no body. In that case nothing is synced and the refresh time is unchanged.
     */
    suspend fun fetchOems(filter: AssetListFilter): Int? {
        if (!isFilterStale(filter)) {
            return null // Skip refresh
        }

        val response = api.fetchResult(api.config.getOems())

        if (!response.success || response.body == null) {
            val logConfig = com.bumptech.glide.d_2.f
            if (logConfig?.enabled ?: false) {
                ErrorLogger.log(logConfig?.tag, "OemRepository", "Error fetching oems")
            }
            return R.string.error_refreshing_oem
        }

        dao.syncOems(response.body.map { Oem.fromDto(it) })
        // Recorded only after syncOems returns, with Instant.now() rather than the injected clock.
        refreshHistoryRepo.setLastOemRefresh(Instant.now())

        return null
    }

    /** The stored OEMs. */
    suspend fun getAllOems(): List<Oem> {
        // The helper must be an OemDaoImpl, or the cast throws ClassCastException.
        val db = (dao as OemDaoImpl).database
        // Runs outside a transaction; columns are read by SELECT position, and use closes the
        // cursor.
        return CoroutinesRoom.execute(db, false, CancellationSignal(), Callable {
            db.query("SELECT id, displayName FROM oem", null).use { c ->
                buildList { while (c.moveToNext()) add(Oem(c.getString(0), c.getString(1))) }
            }
        })
    }
}
