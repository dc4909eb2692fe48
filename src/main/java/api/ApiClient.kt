/*
 * Funnels every web call through one abstract function: an implementation supplies the Retrofit
 * service and fetchResult(Call), and each default member builds a Call from service and passes it
 * on. Every path ends in fetchResult(Call), so how calls run, log and report errors is decided in
 * that one place. The named helpers only pick the endpoint and its arguments.
 */
package api

import com.jaldevik.jcblivelink.data.enums.AlertType
import com.jaldevik.jcblivelink.ui.fleet.uimodel.FleetFilterAlertsOption
import com.jaldevik.jcblivelink.ui.fleet.uimodel.FleetFilterTelematicsOption
import com.jaldevik.jcblivelink.ui.fleet.uimodel.FleetGroupByOption
import retrofit2.Call

/**
 * The web API as the repositories see it: the Retrofit service, a way to run one of its calls into
 * an [ApiResult], and the asset calls the asset repository makes by name.
 */
interface ApiClient {
    /**
     * Each default member reads this when it runs, so its Call is built from the service current
     * at that moment.
     */
    val service: LiveLinkApi
    /**
     * Returns the same object as service unless an implementation overrides this getter.
     */
    val config: LiveLinkApi get() = service

    /**
     * This is the only abstract function, so every helper below shares whatever status and
     * exception handling the implementation gives it.
     */
    suspend fun <T> fetchResult(call: Call<T>): ApiResult<T>

    /**
     * fetchResult(block) and call(block) behave identically: the lambda runs with service as its
     * receiver to build the Call, which then goes to fetchResult(Call).
     */
    suspend fun <T> fetchResult(block: LiveLinkApi.() -> Call<T>): ApiResult<T> = fetchResult(service.block())

    suspend fun <T> call(block: LiveLinkApi.() -> Call<T>): ApiResult<T> = fetchResult(service.block())

    /**
     * A second name for fetchResult(call) that adds no behaviour.
     */
    suspend fun <T> execute(call: Call<T>): ApiResult<T> = fetchResult(call)

    suspend fun resource(alertId: String) = fetchResult(service.acknowledgeAlert(alertId))

    suspend fun alerts() = fetchResult(service.getAssetAlertIds())

    suspend fun assetAlerts(assetId: String) = fetchResult(service.getAssetAlerts(assetId))

    suspend fun assetDetails(assetId: String) = fetchResult(service.getAssetDetails(assetId))

    suspend fun assetMetadata(assetId: String) = fetchResult(service.getAssetMetadata(assetId))

    suspend fun assetTelemetry(assetId: String) = fetchResult(service.getAssetTelemetry(assetId))

    suspend fun maintenanceStatus(status: String) = fetchResult(service.getAssetsMaintenanceStatus(status))

    suspend fun locations() = fetchResult(service.getAssetLocations())

    suspend fun metadataList() = fetchResult(service.getAllAssetMetadata())

    suspend fun telemetryList() = fetchResult(service.getAllAssetTelemetry())

    /**
     * Null filters and a null depotId are passed to the service unchanged.
     */
    suspend fun groups(
        groupBy: FleetGroupByOption,
        alerts: FleetFilterAlertsOption?,
        telematics: FleetFilterTelematicsOption?,
        depotId: String?
    ) = fetchResult(service.getAssetGroupings(groupBy, alerts, telematics, depotId))

    suspend fun assetsPage(
        limit: Int,
        alerts: FleetFilterAlertsOption?,
        telematics: FleetFilterTelematicsOption?,
        depotId: String?,
        fuelTypeId: String?,
        productGroupId: String?,
        oemId: String?
    ) = fetchResult(service.searchAssetIds(limit, alerts, telematics, depotId, fuelTypeId, productGroupId, oemId))

    /**
     * Takes a URL instead of filter arguments and fetches the asset search page at that URL.
     */
    suspend fun pageByPath(url: String) = fetchResult(service.searchAssetIdsPage(url))

    /** Alert categories go as one pipe-separated value, like the other multi-value filters. */
    suspend fun alertsPage(assetId: String, limit: Int, alertTypes: List<AlertType>) =
        fetchResult(service.getHistoricalAlerts(assetId, limit, alertTypes.joinToString("|") { it.name }))

    /**
     * Fetches the historical alerts page at the given URL; it pairs with alertsPage the way
     * pageByPath pairs with assetsPage.
     */
    suspend fun assetsByPath(url: String) = fetchResult(service.getHistoricalAlertsPage(url))
}
