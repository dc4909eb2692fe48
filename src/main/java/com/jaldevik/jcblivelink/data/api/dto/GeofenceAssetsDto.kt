/*
 * Wraps one asset id, mutable and nullable, under the asset_id key.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName

data class GeofenceAssetsDto(
    @SerializedName("asset_id")
    var assetId: String? = null,
)
