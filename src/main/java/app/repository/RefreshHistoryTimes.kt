package app.repository

import app.data.source.FlowStepZ
import app.casedata.RefreshHistoryDataStore
import app.datastore.current
import java.time.Instant

/**
 * All getters read the store's current snapshot, so two calls may see different values if an
 * update runs between them.
 */
class RefreshHistoryTimes(
    private val historyStore: RefreshHistoryDataStore,
) : FlowStepZ {

    override suspend fun execute() {
        // Each execution writes a RefreshAction into the store, so later reads of the stamps see
        // its result.
        historyStore.updateData(RefreshAction())
    }


        /* - - - - - - L a s t  r e f r e s h  s t a m p s - - - - - - */
    suspend fun lastAssetAlertsRefresh(): Instant      = Instant.ofEpochMilli(historyStore.current().assetAlerts)
    /**
     * Each stamp is stored as epoch milliseconds; a stored 0 reads back as 1970-01-01T00:00:00Z,
     * not as "never".
     */
    suspend fun lastAssetLocationsRefresh(): Instant   = Instant.ofEpochMilli(historyStore.current().assetLocations)
    suspend fun lastAssetMetadataRefresh(): Instant    = Instant.ofEpochMilli(historyStore.current().assetMetadata)
    suspend fun lastAssetTelemetryRefresh(): Instant   = Instant.ofEpochMilli(historyStore.current().assetTelemetry)
    suspend fun lastFuelTypesRefresh(): Instant        = Instant.ofEpochMilli(historyStore.current().fuelTypes)
    suspend fun lastOemRefresh(): Instant              = Instant.ofEpochMilli(historyStore.current().oem)
    suspend fun lastProductGroupsRefresh(): Instant    = Instant.ofEpochMilli(historyStore.current().productGroups)

}
