/*
 * Keeps a local database of fleet assets in step with the remote API and serves that data to the
 * UI. Each refresh method calls one endpoint, maps the DTOs to entities and writes them through
 * the DAOs. On failure it logs and returns a string resource id; on success it returns null. The
 * bulk refreshes first ask the AssetListFilter whether they are due, using timestamps kept in
 * RefreshHistoryRepository, and store a new timestamp after writing. Alert categories are emptied
 * according to the current user's feature toggles before counts and alerts are stored. Fleet group
 * trees are cached in memory under a mutex and searched by findGroupChildren.
 */
package app.repository

import com.jaldevik.jcblivelink.R
import com.jaldevik.jcblivelink.authentication.FeatureToggle
import com.jaldevik.jcblivelink.data.api.dto.AlertDto
import com.jaldevik.jcblivelink.data.api.dto.HistoricalAlertDto
import com.jaldevik.jcblivelink.data.entities.AlertEntity
import com.jaldevik.jcblivelink.data.entities.AssetAlertCount
import com.jaldevik.jcblivelink.data.entities.AssetDetails
import com.jaldevik.jcblivelink.data.entities.AssetIdWithMaintenanceStatus
import com.jaldevik.jcblivelink.data.entities.AssetLocation
import com.jaldevik.jcblivelink.data.entities.AssetMetadata
import com.jaldevik.jcblivelink.data.entities.AssetRentalInformation
import com.jaldevik.jcblivelink.data.entities.AssetTelemetry
import com.jaldevik.jcblivelink.data.entities.AssetWhat3Words
import com.jaldevik.jcblivelink.data.entities.AssetWithAlerts
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup
import com.jaldevik.jcblivelink.data.entities.CurrentUser
import com.jaldevik.jcblivelink.data.enums.AlertType
import com.jaldevik.jcblivelink.data.models.GroupStructure
import com.jaldevik.jcblivelink.data.models.fromDto
import com.jaldevik.jcblivelink.data.models.toAppModel
import com.jaldevik.jcblivelink.ui.fleet.uimodel.FleetFilterAlertsOption
import com.jaldevik.jcblivelink.ui.fleet.uimodel.FleetFilterTelematicsOption
import com.jaldevik.jcblivelink.ui.fleet.uimodel.FleetGroupByOption

import java.time.Clock
import java.time.Instant

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.yield

import app.assets.AlertDao
import app.assets.AssetDao
import app.assets.MajorComponentWriter
import app.assets.OrderPartDao
import app.data.source.ClearableRepository
import app.data.source.RefreshHistoryRepository
import app.data.source.UserRepository
import app.data.source.What3WordsRepository
import app.injection.ErrorLogger
import app.di.base.Logger2 as ExceptionLogger
import api.ApiClient
import paging.AssetListFilter

/**
 * Refresh methods that return Any? return null both on success and when skipped as not due, and
 * return an R.string id on failure, so callers can show the id directly.
 */
class AssetRepository(
    val api: ApiClient,
    val assetDao: AssetDao,
    val alertDao: AlertDao,
    val userRepo: UserRepository,
    val w3WRepo: What3WordsRepository,
    val refreshHistoryRepo: RefreshHistoryRepository,
    val majorComponentDao: MajorComponentWriter,
    val orderPartDao: OrderPartDao,
    val baseUrl: String,
    appScope: CoroutineScope,
    val clock: Clock,
) : ClearableRepository {

    /**
     * Kotlin runs initializers in the order they are written, so this block runs before assetsFlow
     * below is assigned.
     */
    init {
        // Launches FlowStarter with this repository in the application scope, so it lives as long
        // as appScope rather than any screen.
        appScope.launch(block = FlowStarter(this))
    }

    /**
     * Eagerly starts collecting the DAO flow at construction time, so the value is kept current
     * even with no subscribers; it holds an empty list until the first database emission arrives.
     */
    val assetsFlow = assetDao.observeAssets().stateIn(appScope, SharingStarted.Eagerly, emptyList<Any?>())

    /**
     * Clears every table this repository owns. Tables are cleared in this order inside one try, so
     * if one deleteAll throws, the tables after it stay filled and the exception is only logged.
     */
    override suspend fun execute() {
        try {
            assetDao.deleteAll()
            alertDao.deleteAll()
            majorComponentDao.deleteAll()
            orderPartDao.deleteAll()
        } catch (e: Exception) {
            ExceptionLogger.log("AssetRepository", e)
        }
    }

    /**
     * Returns false and leaves the database untouched when the API call fails; otherwise it
     * removes the alert locally and lowers the owning asset's counters.
     */
    suspend fun dismissAlert(
        alertResourceId: String
    ): Boolean {
        val response = api.resource(alertResourceId)
        if (!response.success) {
            return response.success
        }
        // The alert is read before deleteAlert so that its assetId and type are still available
        // for the count update below.
        val alert = alertDao.getAlertsForResource(alertResourceId) as AlertEntity?
        alertDao.deleteAlert(alertResourceId)
        // An alert that is not stored locally, or has no asset, is still reported as dismissed;
        // there is just no count to adjust.
        if (alert?.assetId == null) {
            return response.success
        }
        // Update the asset alert counts
        assetDao.getAssetById(alert.assetId)?.let { asset ->
            AssetAlertCount.fromAsset(asset).apply {
                // Only the counter matching the alert's type is lowered. Example: safetyAlertCount
                // 2 and totalAlertCount 5 become 1 and 4 after dismissing a SAFETY_ALERT.
                when (alert.type) {
                    AlertType.SERVICE -> serviceAlertCount -= 1
                    AlertType.FAILED_CHECK -> failedCheckAlertCount -= 1
                    AlertType.SAFETY_ALERT -> safetyAlertCount -= 1
                    AlertType.HEALTH_ALERT -> healthAlertCount -= 1
                    AlertType.OPERATOR_ALERT -> operatorAlertCount -= 1
                    AlertType.OPERATIONAL_ALERT -> operationalAlertCount -= 1
                    AlertType.UTILISATION_ALERT -> utilisationAlertCount -= 1
                    AlertType.SECURITY_ALERT -> securityAlertCount -= 1
                    else -> { /* NO-OP */ }
                }
                // The total is lowered for every type, including those that fall to the else
                // branch.
                totalAlertCount -= 1
                assetDao.updateAssetAlertCount(this)
            }
        }
        return response.success
    }

    /**
     * Replaces the stored alerts and alert counts of one asset with the API's current set, after
     * removing categories the user is not allowed to see.
     */
    suspend fun refreshAssetAlerts(
        assetId: String
    ): Any? {
        val response = api.assetAlerts(assetId)
        val rawAlerts = response.body
        if (!response.success || rawAlerts == null) {
            val message = "Error refreshing asset actions. ${response.message}"
            // The error is logged only when this handle is non-null and enabled; the error id is
            // returned either way.
            com.bumptech.glide.d_2.f?.also {
                if (!it.enabled) {
                    return@also
                }
                ErrorLogger.logError(it.tag, "AssetRepository", message)
            }
            return R.string.error_refreshing_asset_locations
        }

        // With no current user stored, no categories are emptied and every category is kept.
        val currentUser = (userRepo.queryCurrentUser() as com.jaldevik.jcblivelink.data.entities.CurrentUserWithPermissions?)?.currentUser
        if (currentUser != null) {
            // Each toggle whose check returns false empties its category in the DTO itself. For
            // example, a user without SERVICE gets no service alerts stored, and the count mapping
            // below also receives an empty service list.
            if (!com.ibm.icu.impl.j_2.W(currentUser, FeatureToggle.SERVICE)) {
                rawAlerts.serviceAlerts = emptyList()
            }
            if (!com.ibm.icu.impl.j_2.W(currentUser, FeatureToggle.FAILED_CHECK)) {
                rawAlerts.failedChecksAlert = null
            }
            if (!com.ibm.icu.impl.j_2.W(currentUser, FeatureToggle.SAFETY_ALERT)) {
                rawAlerts.safetyAlerts = emptyList()
            }
            if (!com.ibm.icu.impl.j_2.W(currentUser, FeatureToggle.HEALTH_ALERT)) {
                rawAlerts.healthAlerts = emptyList()
            }
            if (!com.ibm.icu.impl.j_2.W(currentUser, FeatureToggle.OPERATOR_ALERT)) {
                rawAlerts.operatorAlerts = emptyList()
            }
            if (!com.ibm.icu.impl.j_2.W(currentUser, FeatureToggle.OPERATIONAL_ALERT)) {
                rawAlerts.operationalAlerts = emptyList()
            }
            if (!com.ibm.icu.impl.j_2.W(currentUser, FeatureToggle.SECURITY)) {
                rawAlerts.securityAlerts = emptyList()
            }
            if (!com.ibm.icu.impl.j_2.W(currentUser, FeatureToggle.UTILISATION_ALERT)) {
                rawAlerts.utilisationAlerts = emptyList()
            }
        }
        // Categories are gathered in a fixed order: safety, health, service, operator,
        // operational, utilisation, security, then the single failed-check alert, which may be
        // null.
        val alerts = mutableListOf<AlertDto?>()
        alerts.addAll(rawAlerts.safetyAlerts.orEmpty())
        alerts.addAll(rawAlerts.healthAlerts.orEmpty())
        alerts.addAll(rawAlerts.serviceAlerts.orEmpty())
        alerts.addAll(rawAlerts.operatorAlerts.orEmpty())
        alerts.addAll(rawAlerts.operationalAlerts.orEmpty())
        alerts.addAll(rawAlerts.utilisationAlerts.orEmpty())
        alerts.addAll(rawAlerts.securityAlerts.orEmpty())
        alerts.add(rawAlerts.failedChecksAlert)
        // Null entries, such as a missing failed-check alert, and alerts without a type are
        // dropped before conversion.
        alerts.filterNotNull().filter { it.type != null }.map {
            AlertEntity.fromDto(it, assetId)
        }.let { db ->
            AssetAlertCount.fromDto(assetId, rawAlerts).also { counts ->
                assetDao.updateAssetAlertCount(counts)
            }
            alertDao.replaceAlerts(assetId, db)
        }
        return null
    }

    /**
     * Refreshes the detail record, major components, order parts and, when present, rental data of
     * one asset.
     */
    suspend fun refreshAssetDetails(
        assetId: String
    ): Any? {
        val response = api.assetDetails(assetId)
        // yield() is a cancellation point between the steps: if the job is cancelled there, it
        // throws and the writes that follow are skipped, which can leave some tables refreshed and
        // others not.
        yield()
        val body = response.body
        if (!response.success || body == null) {
            val message = "Error refreshing asset details. ${response.message}"
            com.bumptech.glide.d_2.f?.also {
                if (!it.enabled) {
                    return@also
                }
                ErrorLogger.logError(it.tag, "AssetRepository", message)
            }
            return R.string.error_refreshing_asset_details
        }

        with(body) {
            val details = AssetDetails.fromDto(this)
            yield()
            assetDao.replaceAssetDetails(details)
            yield()
            majorComponentDao.majorComponentsFor(assetId, majorComponents)
            yield()
            orderPartDao.orderPartsFor(assetId, orderParts)
            yield()
            // Rental data is written only when both the information and the metadata are present;
            // otherwise the method ends successfully, leaving any previously stored rental record
            // untouched.
            if (rentalInformation == null || rentalMetadata == null) {
                return null
            }
            val rental = AssetRentalInformation.fromDto(
                assetId,
                rentalInformation!!,
                rentalMetadata!!
            )
            yield()
            assetDao.replaceRentalInformation(rental)
        }

        return null
    }

    /**
     * Fetches maintenance status for assets that are upcoming, due or overdue, in one call, and
     * replaces the stored statuses.
     */
    suspend fun refreshMaintenanceStatus(
        filter: AssetListFilter
    ): Any? {
        // Whether this refresh is due is judged from the locations refresh timestamp, while the
        // timestamp recorded on success is the maintenance status one.
        if (!filter.isDue(refreshHistoryRepo.lastAssetLocationsRefresh(), clock.instant())) {
            return null
        }
        val response = api.maintenanceStatus("upcoming|due|overdue")
        yield()
        if (!response.success) {
            val message = "Error refreshing asset maintenance status. ${response.message}"
            com.bumptech.glide.d_2.f?.also {
                if (!it.enabled) {
                    return@also
                }
                ErrorLogger.logError(it.tag, "AssetRepository", message)
            }
            return R.string.error_refreshing_asset_maintenance_status
        }

        assetDao.replaceMaintenanceStatus(
            AssetIdWithMaintenanceStatus.fromDto(
                response.body!!
            )
        )
        // The recorded time comes from Instant.now(), while the due check above reads the injected
        // clock.
        refreshHistoryRepo.updateMaintenanceStatusRefresh(Instant.now())
        return null
    }

    /**
     * Unlike fetchAssetMetadata, this stores the result; a null body is treated the same as a
     * failed response.
     */
    suspend fun refreshAssetMetadata(
        assetId: String
    ): Any? {
        val response = api.assetMetadata(assetId)
        val metadata = response.body?.let { AssetMetadata.fromDto(it) }
        if (!response.success || metadata == null) {
            val message = "Error refreshing asset metadata for id: $assetId. ${response.message}"
            com.bumptech.glide.d_2.f?.also {
                if (!it.enabled) {
                    return@also
                }
                ErrorLogger.logError(it.tag, "AssetRepository", message)
            }
            return R.string.error_fetching_asset_metadata
        }

        assetDao.upsertAssetMetadata(metadata)
        return null
    }

    /**
     * Returns the mapped metadata without storing it, or null after logging when the call fails or
     * has no body.
     */
    suspend fun fetchAssetMetadata(
        assetId: String
    ): AssetMetadata? {
        val response = api.assetMetadata(assetId)
        yield()
        if (response.success) {
            response.body?.let {
                return AssetMetadata.fromDto(it)
            }
        }
        val message = "Error refreshing asset metadata. ${response.message}"

        com.bumptech.glide.d_2.f?.also {
            if (!it.enabled) {
                return@also
            }
            ErrorLogger.logError(it.tag, "AssetRepository", message)
        }
        return null
    }

    /**
     * A 404 is treated as success: an empty telemetry record keyed by assetId is stored, so the
     * asset shows as having no telemetry rather than an error.
     */
    suspend fun refreshAssetTelemetry(assetId: String): Any? {
        val response = api.assetTelemetry(assetId)
        val telemetry = response.body
        if (!response.success || telemetry == null) {
            if (response.code == 404) {
                // No telemetry for this asset yet: store an empty record
                assetDao.upsertAssetTelemetry(AssetTelemetry(assetId))
            } else {
                val message = "Error refreshing asset telemetry for id: $assetId. ${response.message}"
                com.bumptech.glide.d_2.f?.also {
                    if (!it.enabled) {
                        return@also
                    }
                    ErrorLogger.logError(it.tag, "AssetRepository", message)
                }
                return R.string.error_fetching_asset_telemetry
            }
        } else {
            assetDao.upsertAssetTelemetry(AssetTelemetry.fromDto(telemetry))
        }

        return null
    }

    /**
     * Returns false without calling the converter when the asset, its location, or either
     * coordinate is missing, and false when the conversion yields null; true only after storing
     * the result.
     */
    suspend fun refreshWhat3Words(assetId: String): Boolean {
        val location = assetDao.getAssetById(assetId)?.location ?: return false
        val latitude = location.latitude ?: return false
        val longitude = location.longitude ?: return false
        val what3Words = w3WRepo.convert(
            latitude,
            longitude
        )
        if (what3Words == null) {
            return false
        }

        assetDao.upsertWhat3Words(AssetWhat3Words(assetId, what3Words))
        return true
    }

    /**
     * Refreshes the alert counts of all assets from one list call, applying the same per-user
     * category stripping as refreshAssetAlerts, but on alert id lists.
     */
    suspend fun refreshAlerts(filter: AssetListFilter): Any? {
        if (!filter.isDue(refreshHistoryRepo.lastAssetAlertsRefresh(), clock.instant())) {
            return null
        }
        val response = api.alerts()
        // The current user is fetched before checking the response, so this happens even when the
        // alert call failed; it is awaited before queryCurrentUser reads the user below.
        userRepo.fetchCurrentUser()
        if (!response.success) {
            val message = "Error refreshing asset alerts. ${response.message}"
            com.bumptech.glide.d_2.f?.also {
                if (!it.enabled) {
                    return@also
                }
                ErrorLogger.logError(it.tag, "AssetRepository", message)
            }
            return R.string.error_refreshing_asset_actions
        }

        val currentUser = (userRepo.queryCurrentUser() as com.jaldevik.jcblivelink.data.entities.CurrentUserWithPermissions?)?.currentUser
        // A null body is treated as an empty list, so every stored count is replaced with nothing.
        val alertIds = response.body.orEmpty()
        if (currentUser != null) {
            for (dto in alertIds) {
                // Every toggle is checked again for each DTO; a category whose check returns false
                // is emptied in every DTO.
                if (!com.ibm.icu.impl.j_2.W(currentUser, FeatureToggle.SERVICE)) {
                    dto.serviceAlertIds = emptyList()
                }
                if (!com.ibm.icu.impl.j_2.W(currentUser, FeatureToggle.FAILED_CHECK)) {
                    dto.failedCheckId = null
                }
                if (!com.ibm.icu.impl.j_2.W(currentUser, FeatureToggle.SAFETY_ALERT)) {
                    dto.safetyAlertIds = emptyList()
                }
                if (!com.ibm.icu.impl.j_2.W(currentUser, FeatureToggle.HEALTH_ALERT)) {
                    dto.healthAlertIds = emptyList()
                }
                if (!com.ibm.icu.impl.j_2.W(currentUser, FeatureToggle.OPERATOR_ALERT)) {
                    dto.operatorAlertIds = emptyList()
                }
                if (!com.ibm.icu.impl.j_2.W(currentUser, FeatureToggle.OPERATIONAL_ALERT)) {
                    dto.operationalAlertIds = emptyList()
                }
                if (!com.ibm.icu.impl.j_2.W(currentUser, FeatureToggle.UTILISATION_ALERT)) {
                    dto.utilisationAlertIds = emptyList()
                }
                if (!com.ibm.icu.impl.j_2.W(currentUser, FeatureToggle.SECURITY)) {
                    dto.securityAlertIds = emptyList()
                }
            }
        }

        // One count row is built per asset DTO from the stripped id lists and all rows are
        // replaced together; the timestamp is recorded only after this write.
        alertIds.map { AssetAlertCount.fromDto(it) }.also {
            assetDao.replaceAlertCounts(it)
        }
        refreshHistoryRepo.updateAlertsRefresh(Instant.now())
        return null
    }

    /**
     * Replaces every stored asset location from one list call when due, then records the refresh
     * time.
     */
    suspend fun refreshLocations(filter: AssetListFilter): Any? {
        if (!filter.isDue(refreshHistoryRepo.lastAssetLocationsRefresh(), clock.instant())) {
            return null
        }
        val response = api.locations()
        yield()
        if (!response.success) {
            val message = "Error refreshing asset location. ${response.message}"
            com.bumptech.glide.d_2.f?.also {
                if (!it.enabled) {
                    return@also
                }
                ErrorLogger.logError(it.tag, "AssetRepository", message)
            }
            return R.string.error_refreshing_asset_locations
        }

        response.body
            .orEmpty()
            .map {
                // Yielding per element lets a long list be cancelled partway; nothing is written
                // in that case, because replaceLocations runs only after the whole map completes.
                yield()
                AssetLocation.fromDto(it)
            }
            .also { assetDao.replaceLocations(it) }

        refreshHistoryRepo.updateLocationsRefresh(Instant.now())
        return null
    }

    /**
     * Replaces all stored metadata when due, then records the refresh time.
     */
    suspend fun refreshAllMetadata(filter: AssetListFilter): Any? {
        if (!filter.isDue(refreshHistoryRepo.lastAssetMetadataRefresh(), clock.instant())) {
            return null
        }
        val response = api.metadataList()
        yield()
        if (!response.success) {
            val message = "Error refreshing asset metadata. ${response.message}"
            com.bumptech.glide.d_2.f?.also {
                if (!it.enabled) {
                    return@also
                }
                ErrorLogger.logError(it.tag, "AssetRepository", message)
            }
            return R.string.error_refreshing_asset_metadata
        }

        // mapNotNull drops any DTO whose mapping returns null, so those assets have no metadata
        // after the replace.
        response.body.orEmpty()
            .mapNotNull {
                yield()
                AssetMetadata.fromDto(it)
            }
            .also {
                assetDao.replaceMetadata(it)
            }
        refreshHistoryRepo.updateMetadataRefresh(Instant.now())
        return null
    }

    /**
     * Replaces all stored telemetry when due, then records the refresh time; the per-element
     * yields have the same effect as in refreshLocations.
     */
    suspend fun refreshAllTelemetry(filter: AssetListFilter): Any? {
        if (!filter.isDue(refreshHistoryRepo.lastAssetTelemetryRefresh(), clock.instant())) {
            return null
        }
        val response = api.telemetryList()
        yield()
        if (!response.success) {
            val message = "Error refreshing asset telemetry. ${response.message}"
            com.bumptech.glide.d_2.f?.also {
                if (!it.enabled) {
                    return@also
                }
                ErrorLogger.logError(it.tag, "AssetRepository", message)
            }
            return R.string.error_refreshing_asset_telemetry
        }

        response.body.orEmpty()
            .map {
                yield()
                AssetTelemetry.fromDto(it)
            }
            .also { assetDao.replaceTelemetry(it) }
        refreshHistoryRepo.updateTelemetryRefresh(Instant.now())
        return null
    }

    /**
     * The DAO flow is cast unchecked to the expected element type.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeAsset(assetId: String): Flow<AssetWithProductGroup?> {
        return assetDao.observeAssetById(assetId) as Flow<AssetWithProductGroup?>
    }

    /**
     * Last group tree and the filter it was fetched with; both are read and written only inside
     * mutex.withLock in getFleetAssets.
     */
    var groupTree: List<GroupStructure>? = null
    var cachedFilter: AssetGroupsKey? = null
    val mutex = Mutex()

    /**
     * Returns the children of groupPath within the fleet group tree, or the whole tree when
     * groupPath is null. Calls are serialized by the mutex, so concurrent callers share one fetch
     * instead of racing on the cache.
     */
    suspend fun getFleetAssets(
        groupPath: String?,
        groupBy: FleetGroupByOption,
        filterByAlerts: FleetFilterAlertsOption?,
        filterByTelematics: FleetFilterTelematicsOption?,
        filterByName: String?,
        userAction: Boolean
    ): List<GroupStructure>? {
        mutex.withLock {
            val filter = AssetGroupsKey(
                groupBy,
                filterByAlerts,
                filterByTelematics,
                filterByName
            )
            // Reuse the cached tree unless the user forced a refresh or the filter changed
            val cachedTree = groupTree
            // The cache is used only when the user did not ask for a refresh, the new key equals
            // the cached one, and a tree exists; any other case calls the API.
            val tree = if (!userAction && filter == cachedFilter && cachedTree != null) {
                cachedTree
            } else {
                api.groups(
                    groupBy,
                    filterByAlerts,
                    filterByTelematics,
                    filterByName
                ).body?.let { fromDto(it) }
            }
            // When the API returns no body, null is returned and the previous tree and filter stay
            // cached.
            if (tree == null) {
                return null
            }
            groupTree = tree
            cachedFilter = filter

            return findGroupChildren(groupPath, tree)
        }
    }

    /**
     * Returns the product group's SVG image URL, or null when the asset, its product group or the
     * URL is missing.
     */
    suspend fun getProductGroupImageUrl(fleetId: String?): String? {
        assetDao.getAssetWithProductGroup(
            fleetId,
        )?.productGroup?.imageUrlSvg?.let { return it }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    fun observeAssetWithAlerts(assetId: String): Flow<AssetWithAlerts?> {
        return assetDao.observeAssetWithAlerts(assetId) as Flow<AssetWithAlerts?>
    }

    /**
     * Passes every filter and page argument straight to the API and returns the mapped page, or
     * null when the body is null.
     */
    suspend fun getAssetsPage(
        page: Int,
        fleetFilterAlertsOption: FleetFilterAlertsOption?,
        telematicsOption: FleetFilterTelematicsOption?,
        filterByName: String?,
        id: String?,
        id2: String?,
        path: String?
    ): Any? {
        return api.assetsPage(
            page,
            fleetFilterAlertsOption,
            telematicsOption,
            filterByName,
            id,
            id2,
            path
        ).body?.toAppModel()
    }

    suspend fun getPageByPath(path: String): Any? {
        // A trailing slash is removed from baseUrl and path is appended as is. Example: base
        // "root/" and path "/page/2" give "root/page/2"; a path without a leading slash is joined
        // with no separator.
        val fullPath = "${baseUrl.removeSuffix("/")}$path"

        val assetListDto = api.pageByPath(fullPath).body
        return assetListDto?.toAppModel()
    }

    /**
     * Each historical alert is rebuilt as an AlertDto from its description, type, id and
     * timestamp, then mapped with id in the asset id position.
     */
    suspend fun getAlertsPage(id: String, page: Int, alertTypes: List<AlertType>): Any? {
        return api.alertsPage(
            id,
            page,
            alertTypes
        ).body?.let {
            it.toAppModel { dto: HistoricalAlertDto ->
                AlertEntity.fromDto(AlertDto(dto.description, dto.type, dto.id, dto.timestamp), id)
            }
        }
    }

    /**
     * Builds the full URL the same way as getPageByPath and converts the items with the same
     * historical-alert mapping as getAlertsPage.
     */
    suspend fun getAssetsByPath(id: String, path: String): Any? {
        val fullPath = "${baseUrl.removeSuffix("/")}$path"
        return api.assetsByPath(fullPath).body?.let {
            it.toAppModel { dto: HistoricalAlertDto -> AlertEntity.fromDto(AlertDto(dto.description, dto.type, dto.id, dto.timestamp), id) }
        }
    }

    companion object {
        // Returns the children of the group with the given id, searching the tree depth-first
        fun findGroupChildren(
            groupId: String?,
            tree: List<GroupStructure>,
        ): List<GroupStructure>? {
            // A null id means the root, so the whole tree is returned.
            if (groupId == null) {
                return tree
            }
            // The search is depth-first and pre-order, so the first match wins. Example: for
            // [A[B[C]]] and id "B", A fails, the recursion into [B] matches B and returns [C].
            tree.forEach { node ->
                val found = if (node.id == groupId) {
                    node.children
                } else {
                    findGroupChildren(groupId, node.children)
                }
                // A matched node with an empty children list returns that empty list and ends the
                // search; only a null result keeps it going, and null overall means no node had
                // the id.
                if (found != null) {
                    return found
                }
            }
            return null
        }
    }
}
