/*
 * Describes a product group with translatable names, an optional parent, SVG and PNG image URLs
 * and timestamps.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName
import java.time.Instant

/**
 * names, modified and created lack defaults, so Kotlin callers must supply them.
 */
data class ProductGroupDto(
    @SerializedName("id") val id: String = "",
    @SerializedName("names") val names: List<TranslatableValueDto>?,
    @SerializedName("parent_id") val parentId: String? = "",
    @SerializedName("image_url_svg") val imageUrlSvg: String? = "",
    @SerializedName("image_url_png") val imageUrlPng: String? = "",

    @SerializedName("modified") val modified: Instant?,
    @SerializedName("created") val created: Instant?,
)
