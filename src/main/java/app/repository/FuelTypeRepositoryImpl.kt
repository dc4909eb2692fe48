/*
 * Keeps a local fuel-type table in step with the server. fetchFuelTypes runs only when the filter
 * reports that a refresh is due since the last recorded one; it then stores the returned rows and
 * records the refresh time. execute empties the table, and getAllFuelTypes reads the rows directly
 * from the Room database behind the helper.
 */
package app.repository

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import app.assets.FuelTypeDao
import com.jaldevik.jcblivelink.data.entities.FuelType
import java.util.concurrent.Callable
import api.ApiClient
import app.assets.FuelTypeSyncHelper
import app.data.source.FuelTypeRepository
import app.data.source.RefreshHistoryRepository
import app.di.base.Logger2
import app.injection.ErrorLogger
import com.jaldevik.jcblivelink.R
import java.time.Clock
import java.time.Instant
import paging.AssetListFilter

class FuelTypeRepositoryImpl(
    private val dao: FuelTypeSyncHelper,
    private val api: ApiClient,
    private val refreshHistoryRepo: RefreshHistoryRepository,
    private val clock: Clock
) : FuelTypeRepository {

    private suspend fun isFilterStale(filter: AssetListFilter): Boolean {
        val lastRefresh = refreshHistoryRepo.lastFuelTypesRefresh()
        val now = clock.instant()
        return filter.isDue(lastRefresh, now)
    }
    override suspend fun execute() {
        try {
            // Any Exception while clearing is logged and swallowed, so execute never passes it on
            // to the caller.
            dao.clearTable()
        } catch (t: Exception) {
            Logger2.e("FuelTypeRepository", t)
        }
    }
    /**
     * Returns null when the refresh is skipped or succeeds, and a string resource id when the call
     * fails.
     */
    suspend fun fetchFuelTypes(filter: AssetListFilter): Int? {
        if (!isFilterStale(filter)) {
            return null // Skip refresh
        }

        val response = api.fetchResult(api.config.getFuelTypes())

        // A failed call or a missing body leaves the stored rows and the recorded refresh time as
        // they were.
        if (!response.success || response.body == null) {
            val logConfig = com.bumptech.glide.d_2.f
            // A null logging config counts as disabled, so nothing is logged.
            if (logConfig?.enabled ?: false) {
                ErrorLogger.log(logConfig?.tag, "FuelTypeRepository", "Error fetching fuel types")
            }
            return R.string.error_refreshing_fuel_types
        }

        dao.insertAll(response.body)
        // The time is recorded only after insertAll returns, using Instant.now() rather than the
        // injected clock that isFilterStale uses.
        refreshHistoryRepo.setLastFuelTypesRefresh(Instant.now())

        return null
    }

    /** The stored fuel types, one row per fuel type and language. */
    suspend fun getAllFuelTypes(): List<FuelType> {
        // The injected helper must be a FuelTypeDao, or this cast throws ClassCastException.
        val db = (dao as FuelTypeDao).database
        // Runs through Room's coroutine helper, not in a transaction. Columns are read by their
        // position in the SELECT, and use closes the cursor.
        return CoroutinesRoom.execute(db, false, CancellationSignal(), Callable {
            db.query("SELECT id, language, fuelType FROM fuelType", null).use { c ->
                buildList { while (c.moveToNext()) add(FuelType(c.getString(0), c.getString(1), c.getString(2))) }
            }
        })
    }
}
