/*
 * Stores and reads the instant each kind of fleet data was last fetched. Alerts, locations,
 * metadata and telemetry pair a last reader with an update writer; fuel types, OEM and product
 * groups pair it with a set writer; maintenance status has a writer but no reader here.
 */
package app.data.source

import java.time.Instant

/** When each kind of fleet data was last fetched from the API. */
interface RefreshHistoryRepository {
    suspend fun lastAssetAlertsRefresh(): Instant
    suspend fun lastAssetLocationsRefresh(): Instant
    suspend fun lastAssetMetadataRefresh(): Instant
    suspend fun lastAssetTelemetryRefresh(): Instant
    suspend fun lastFuelTypesRefresh(): Instant
    suspend fun lastOemRefresh(): Instant
    suspend fun lastProductGroupsRefresh(): Instant
    suspend fun updateAlertsRefresh(time: Instant)
    suspend fun updateLocationsRefresh(time: Instant)
    suspend fun updateMetadataRefresh(time: Instant)
    suspend fun updateTelemetryRefresh(time: Instant)
    suspend fun updateMaintenanceStatusRefresh(time: Instant)
    suspend fun setLastFuelTypesRefresh(time: Instant)
    suspend fun setLastOemRefresh(time: Instant)
    suspend fun setLastProductGroupsRefresh(time: Instant)
}
