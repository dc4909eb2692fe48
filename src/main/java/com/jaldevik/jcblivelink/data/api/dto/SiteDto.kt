/*
 * Maps a site's JSON keys to fields; absent keys keep an empty id or nulls.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName

data class SiteDto(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("asset_count")
    val assetCount: Int? = null,
)
