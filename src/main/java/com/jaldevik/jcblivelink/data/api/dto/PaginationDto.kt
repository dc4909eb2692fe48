/*
 * Wraps one page of items of type T with a total count and navigation links.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName

data class PaginationDto<T>(
    @SerializedName("total") val total: Int? = null,
    @SerializedName("links") val links: List<LinkDto> = listOf(),
    @SerializedName("data") val data: List<T> = listOf()
)
