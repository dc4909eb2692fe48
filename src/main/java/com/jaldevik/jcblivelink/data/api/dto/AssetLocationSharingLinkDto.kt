/*
 * Describes a link for sharing one asset's location, tied to an organisation, with creation and
 * expiry instants and the shareable URL, parsed from JSON.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName
import java.time.Instant

data class AssetLocationSharingLinkDto(
    @SerializedName("id") val id: String,
    @SerializedName("organisation_id") val organisationId: String,
    @SerializedName("asset_id") val assetId: String,
    @SerializedName("expires") val expires: Instant,
    @SerializedName("created") val created: Instant,
    @SerializedName("url") val url: String
)
