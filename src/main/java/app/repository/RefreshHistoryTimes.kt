/*
 * Keeps the last refresh time of each asset data category in a DataStore record as epoch
 * milliseconds, and also runs as a flow step. Readers take the current record and turn one stored
 * millisecond field into an Instant. Writers and execute pass an update block to
 * DataStore.updateData, which applies it as an atomic read-modify-write on the stored record. Each
 * setter builds its own update object from the given time, so each call is its own transaction.
 */
package app.repository

import androidx.datastore.core.DataStore
import app.data.source.FlowStepZ
import app.data.source.RefreshHistoryRepository
import app.datastore.current
import app.injection.AssetRecord
import java.time.Instant

class RefreshHistoryTimes(
    private val historyStore: DataStore<AssetRecord>,
) : FlowStepZ, RefreshHistoryRepository {

    override suspend fun execute() {
        // This runs through updateData like the setters, so DataStore serializes it with them
        // rather than letting it race a concurrent stamp write.
        historyStore.updateData(DefaultInstanceAction(null).asUpdate())
    }


        /* - - - - - - L a s t  r e f r e s h  s t a m p s - - - - - - */
    override suspend fun lastAssetAlertsRefresh(): Instant      = Instant.ofEpochMilli(historyStore.current().assetAlerts)
    /**
     * If the stored field is 0, the result is Instant.EPOCH, so a category that was never stamped
     * reads as a very old time rather than as null.
     */
    override suspend fun lastAssetLocationsRefresh(): Instant   = Instant.ofEpochMilli(historyStore.current().assetLocations)
    override suspend fun lastAssetMetadataRefresh(): Instant    = Instant.ofEpochMilli(historyStore.current().assetMetadata)
    override suspend fun lastAssetTelemetryRefresh(): Instant   = Instant.ofEpochMilli(historyStore.current().assetTelemetry)
    /**
     * Each read calls current() again, so two reads in a row can see different records if a write
     * lands between them.
     */
    override suspend fun lastFuelTypesRefresh(): Instant        = Instant.ofEpochMilli(historyStore.current().fuelTypes)
    override suspend fun lastOemRefresh(): Instant              = Instant.ofEpochMilli(historyStore.current().oem)
    override suspend fun lastProductGroupsRefresh(): Instant    = Instant.ofEpochMilli(historyStore.current().productGroups)


        /* - - - - - - - - - - - S e t  s t a m p s - - - - - - - - - - - */
    override suspend fun updateAlertsRefresh(time: Instant) { historyStore.updateData(SetTimestampContinuationA(time, null).asUpdate()) }
    /**
     * updateData suspends until the new record is written, so a read after this call returns the
     * new time.
     */
    override suspend fun updateLocationsRefresh(time: Instant) { historyStore.updateData(SetTimestampContinuationB(time, null).asUpdate()) }
    override suspend fun updateMetadataRefresh(time: Instant) { historyStore.updateData(SetLastSeenAt(time, null).asUpdate()) }
    override suspend fun updateTelemetryRefresh(time: Instant) { historyStore.updateData(SetCreatedAt(time, null).asUpdate()) }
    override suspend fun updateMaintenanceStatusRefresh(time: Instant) { historyStore.updateData(SetFirstSeenAt(time, null).asUpdate()) }
    override suspend fun setLastFuelTypesRefresh(time: Instant) { historyStore.updateData(SetUpdatedAt(time, null).asUpdate()) }
    /**
     * The time is stored as given, and nothing here checks that it is later than the stamp already
     * stored.
     */
    override suspend fun setLastOemRefresh(time: Instant) { historyStore.updateData(SetClosedAt(time, null).asUpdate()) }
    override suspend fun setLastProductGroupsRefresh(time: Instant) { historyStore.updateData(SetAssignedAt(time, null).asUpdate()) }

    /** The record update blocks are suspend lambdas taking and giving the record. */
    @Suppress("UNCHECKED_CAST")
    private fun Any.asUpdate() = this as suspend (AssetRecord) -> AssetRecord
}
