/*
 * Gson-mapped container for an asset's alerts grouped by category; every category is a nullable
 * list, so a category absent from the JSON reads as null rather than an empty list.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Failed checks arrive as a single alert object, unlike the list-valued categories.
 */
data class AssetAlertsDto(
    @SerializedName("health_alerts")
    var healthAlerts: List<AlertDto>?,
    // "safely_alerts" is also accepted when reading JSON
    @SerializedName(value = "safety_alerts", alternate = ["safely_alerts"])
    var safetyAlerts: List<AlertDto>?,
    @SerializedName("operational_alerts")
    var operationalAlerts: List<AlertDto>?,
    @SerializedName("operator_alerts")
    var operatorAlerts: List<AlertDto>?,
    @SerializedName("security_alerts")
    var securityAlerts: List<AlertDto>?,
    @SerializedName("service_alerts")
    var serviceAlerts: List<AlertDto>?,
    @SerializedName("utilisation_alerts")
    var utilisationAlerts: List<AlertDto>?,
    @SerializedName("failed_checks")
    var failedChecksAlert: AlertDto?,
)
