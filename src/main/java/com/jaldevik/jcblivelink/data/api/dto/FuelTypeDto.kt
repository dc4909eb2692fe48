/*
 * Holds a fuel type's id and its names, one entry for each translated value.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName

data class FuelTypeDto(
    @SerializedName("id")
    val id: String = "",

    @SerializedName("names")
    val names: List<TranslatableValueDto>? = null,
)
