/*
 * Groups, for one asset, the ids of its alerts sorted into seven category lists, plus one failed
 * check id, all read from JSON through Gson.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Properties are var and each list defaults to empty, so an instance can be built with no
 * arguments and filled in afterwards.
 */
data class AssetAlertIdsDto(
    @SerializedName("asset_id")
    var assetId: String? = null,
    @SerializedName("health_alert_ids")
    var healthAlertIds: List<String> = emptyList(),
    @SerializedName("safety_alert_ids")
    var safetyAlertIds: List<String> = emptyList(),
    @SerializedName("operator_alert_ids")
    var operatorAlertIds: List<String> = emptyList(),
    @SerializedName("operational_alert_ids")
    var operationalAlertIds: List<String> = emptyList(),
    @SerializedName("security_alert_ids")
    var securityAlertIds: List<String> = emptyList(),
    @SerializedName("service_alert_ids")
    var serviceAlertIds: List<String> = emptyList(),
    @SerializedName("utilisation_alert_ids")
    var utilisationAlertIds: List<String> = emptyList(),
    @SerializedName("failed_check_id")
    var failedCheckId: String? = null
)
