/*
 * Builds the flow that each new upstream value yields. Kind 0 maps the asset repository's flow
 * through a per-asset filter test. Every other kind builds a cold flow that loads one schedule
 * context from the maintenance repository. The view model supplies both repositories.
 */
package app.jobs

import com.jaldevik.jcblivelink.data.entities.Asset
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import com.jaldevik.jcblivelink.data.enums.AssetFilterType
import com.jaldevik.jcblivelink.data.entities.AssetMaintenanceStatus
import com.jaldevik.jcblivelink.data.models.ScheduleContext
import com.jaldevik.jcblivelink.viewmodel.OverviewViewModel
import app.data.source.LoadResult
import app.data.source.LoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The overview's flatMapLatest steps. Kind 0 turns the chosen filter type into the flow of the
 * assets that match it (the map's pins); kind 1 turns the selected asset id into the load of its
 * maintenance schedule (the popup card's maintenance chip): loading, then ready or error. Nothing
 * is emitted while no asset is selected.
 */
class AlertAssetsFlow(
    private val unused: Any?,
    private val viewModel: OverviewViewModel,
    private val kind: Int,
) : suspend (Any?) -> Flow<Any?> {

    override suspend fun invoke(value: Any?): Flow<Any?> = when (kind) {
        0 -> {
            // A null filter counts as ALL, so every asset passes.
            val filter = value as AssetFilterType? ?: AssetFilterType.ALL
            // Each emission is filtered again. Rows that are not a list become an empty list. An
            // AssetWithProductGroup element contributes its asset and an Asset is kept as is; any
            // other element is dropped.
            viewModel.assetRepo.assetsFlow.map { rows ->
                (rows as? List<*>).orEmpty().mapNotNull { (it as? AssetWithProductGroup)?.asset ?: it as? Asset }
                    .filter { matches(it, filter) }
            }
        }
        else -> {
            // A null id yields emptyFlow, which emits nothing and completes at once.
            val assetId = value as String?
            if (assetId == null) emptyFlow() else flow {
                emit(LoadResult<ScheduleContext>(LoadState.LOADING))
                // An Exception from getScheduleContext becomes an ERROR result carrying its
                // message. The flow then ends after two emissions instead of failing.
                val result = try {
                    LoadResult(LoadState.READY, viewModel.maintenanceRepo.getScheduleContext(assetId))
                } catch (e: Exception) {
                    LoadResult<ScheduleContext>(LoadState.ERROR, error = e.message)
                }
                emit(result)
            }
        }
    }

    private fun matches(asset: Asset, filter: AssetFilterType): Boolean = when (filter) {
        AssetFilterType.ALL -> true
        // ANY tests totalAlertCount. Each category filter tests its own counter above zero, and
        // the two maintenance filters compare status instead of counts.
        AssetFilterType.ANY -> asset.totalAlertCount > 0
        AssetFilterType.HEALTH_ALERT -> asset.healthAlertCount > 0
        AssetFilterType.SAFETY_ALERT -> asset.safetyAlertCount > 0
        AssetFilterType.SERVICE -> asset.serviceAlertCount > 0
        AssetFilterType.FAILED_CHECK -> asset.failedCheckAlertCount > 0
        AssetFilterType.OPERATOR_ALERT -> asset.operatorAlertCount > 0
        AssetFilterType.OPERATIONAL_ALERT -> asset.operationalAlertCount > 0
        AssetFilterType.UTILISATION_ALERT -> asset.utilisationAlertCount > 0
        AssetFilterType.SECURITY_ALERT -> asset.securityAlertCount > 0
        AssetFilterType.MAINTENANCE_DUE -> asset.maintenanceStatus == AssetMaintenanceStatus.DUE
        AssetFilterType.MAINTENANCE_OVERDUE -> asset.maintenanceStatus == AssetMaintenanceStatus.OVERDUE
    }
}
