package app.repository

import com.jaldevik.jcblivelink.data.entities.AssetLocation
import com.jaldevik.jcblivelink.data.entities.AssetMetadata
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import com.jaldevik.jcblivelink.data.entities.Location
import app.injection.ErrorLogger.log as logError
import kotlinx.coroutines.flow.FlowCollector
import app.data.source.LoadResult
import app.data.source.LoadState

/**
 * A one-shot cold flow that coordinates refreshing a single asset.
 *
 * Loads the current asset from the database, then fetches and stores both asset metadata and
 * asset location from the API. Emits progress as [LoadState.LOADING], a [LoadState.ERROR] for each
 * failed step, and finally [LoadState.READY] with the refreshed asset, or [LoadState.ERROR] if the
 * asset could not be read back from the database.
 *
 * @param assetRepo The asset repository used for database and API access.
 * @param assetId The unique identifier of the asset to refresh.
 */
internal class RefreshAssetFlow(
    private val assetRepo: AssetRepository,
    private val assetId: String
) {

    /**
     * The asset as loaded before the refresh, sent along with loading and error states.
     */
    private var asset: AssetWithProductGroup? = null

    /**
     * Refreshes the asset by fetching metadata and location from the API, persisting changes, and emitting
     * the loading state.
     *
     * Emits [LoadResult] values to update the UI on progress.
     */
    suspend operator fun invoke(flowCollector: FlowCollector<LoadResult<AssetWithProductGroup>>) {
        // The same database handle serves both the initial read and the read-back after the API
        // writes, so the final emit reflects whatever both steps stored.
        val db = assetRepo.assetDao

        //Load the current asset from the database
        asset = db.getAssetWithProductGroup(assetId)

        // Refresh called
        flowCollector.emit(LoadResult(state = LoadState.LOADING, data = asset))

        //Update metadata from web, save to DB
        val metadataResult = assetRepo.api.fetchResult { getAssetMetadata(assetId) }
        val metadata = metadataResult.body?.let { AssetMetadata.fromDto(it) }
        // A successful result with no data is treated as a failure, because there would be nothing
        // to insert.
        if (metadataResult.success && metadata != null) {
            db.upsertAssetMetadata(metadata)
        } else {
            val errorMessage = metadataResult.message
            val logMessage = "Error refreshing asset metadata for id: $assetId. $errorMessage"
            logError("AssetRepository", logMessage)
            // A metadata failure does not stop the refresh; the location step still runs, so the
            // collector may see two ERROR states before the final one.
            flowCollector.emit(LoadResult(state = LoadState.ERROR, data = asset, error = errorMessage))
        }

        //Update last seen location, save to DB
        val locationResult = assetRepo.api.fetchResult { getAssetLocation(assetId) }
        val locationDto = locationResult.body
        // Location failures follow the same rule as metadata: log, emit ERROR carrying the
        // pre-refresh asset, and continue.
        if (locationResult.success && locationDto != null) {
            val asLocation = Location.fromDto(locationDto)
            val assetLocation = AssetLocation(id = assetId, location = asLocation)
            db.replaceLocations(listOf(assetLocation))
        } else {
            val errorMessage = locationResult.message
            val logMessage = "Error refreshing asset location. $errorMessage"
            logError("AssetRepository", logMessage)
            flowCollector.emit(LoadResult(state = LoadState.ERROR, data = asset, error = errorMessage))
        }

        //Get updated asset from DB if present
        val refreshedAsset = db.getAssetWithProductGroup(assetId)
        // Only a missing row ends in a terminal ERROR; earlier API failures still end in READY if
        // the asset can be read back.
        if (refreshedAsset == null) {
            // Problem refreshing asset
            flowCollector.emit(
                LoadResult(
                    state = LoadState.ERROR,
                    data = asset,
                    error = "Error refreshing asset"
                )
            )
            // Returning here keeps READY from being emitted after the terminal ERROR.
            return
        }
        flowCollector.emit(LoadResult(state = LoadState.READY, data = refreshedAsset))
    }
}
