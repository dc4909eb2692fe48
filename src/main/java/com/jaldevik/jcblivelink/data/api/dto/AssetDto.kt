package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Asset (machine) DTO with its alerts, deserialized from JSON with Gson.
 *
 * @property id The identifier of the asset.
 * @property fleetId The identifier of the fleet to which the asset belongs, if applicable.
 * @property oem The original equipment manufacturer of the asset.
 * @property serial The serial number of the asset.
 * @property pin The PIN of the asset.
 * @property model The model of the asset.
 * @property hours Operational hours of the asset.
 * @property safetyAlerts List of safety alerts associated with this asset.
 * @property healthAlerts List of health alerts associated with this asset.
 * @property services List of service alerts associated with this asset.
 * @property failedChecks List of failed checks associated with this asset.
 * @property operatorAlerts List of operator alerts of this asset.
 * @property operationalAlerts List of operational alerts of this asset.
 * @property utilisationAlerts List of utilisation alerts of this asset.
 * @property securityAlerts List of security alerts of this asset.
 * @property location The location data associated with this asset, represented as a [LocationDto] object.
 */
open class AssetDto (
    @SerializedName("id")
    val id: String = "",

    @SerializedName("fleet_id")
    val fleetId: String? = null,

    @SerializedName("oem")
    val oem: String? = null,

    @SerializedName("serial")
    val serial: String? = null,

    @SerializedName("pin")
    val pin: String? = null,

    @SerializedName("model")
    val model: String? = null,

    @SerializedName("hours")
    val hours: Double? = null,

    @SerializedName("safety_alerts")
    var safetyAlerts: List<AlertDto>? = null,

    @SerializedName("health_alerts")
    var healthAlerts: List<AlertDto>? = null,

    @SerializedName("services")
    var services: List<AlertDto>? = null,

    @SerializedName("failed_checks")
    var failedChecks: List<AlertDto>? = null,

    @SerializedName("operator_alerts")
    var operatorAlerts: List<AlertDto>? = null,

    @SerializedName("operational_alerts")
    var operationalAlerts: List<AlertDto>? = null,

    @SerializedName("utilisation_alerts")
    var utilisationAlerts: List<AlertDto>? = null,

    @SerializedName("security_alerts")
    var securityAlerts: List<AlertDto>? = null,

    @SerializedName("location")
    val location: LocationDto? = null
)
