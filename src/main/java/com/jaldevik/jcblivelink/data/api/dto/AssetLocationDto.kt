/*
 * Pairs an asset id with its location, which may be null.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName

data class AssetLocationDto(
    @SerializedName("id") val id: String,
    @SerializedName("location") val location: LocationDto? = null
)
