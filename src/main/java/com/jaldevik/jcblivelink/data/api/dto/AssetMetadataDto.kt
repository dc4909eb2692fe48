/*
 * Carries an asset's identifying and classification details parsed from JSON; every field is
 * nullable and defaults to null, so callers must handle any missing value.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName

/**
 * Because isManual is a nullable Boolean, null means the flag was absent, which callers must keep
 * distinct from false.
 */
data class AssetMetadataDto(
    @SerializedName("asset_id") val id: String? = null,
    @SerializedName("fleet_id") val fleetId: String? = null,
    @SerializedName("serial") val serial: String? = null,
    @SerializedName("pin") val pin: String? = null,
    @SerializedName("model") val model: String? = null,
    @SerializedName("oem") val oem: String? = null,
    @SerializedName("product_group_id") val productGroupId: String? = null,
    @SerializedName("fuel_type_id") val fuelTypeId: String? = null,
    @SerializedName("manual") val isManual: Boolean? = null
)
