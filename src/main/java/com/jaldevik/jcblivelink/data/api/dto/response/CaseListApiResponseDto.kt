/*
 * Gson-mapped case list response: the count comes from total, and the case items from data, which
 * is null when the key is absent.
 */
package com.jaldevik.jcblivelink.data.api.dto.response

import com.google.gson.annotations.SerializedName
import com.jaldevik.jcblivelink.data.api.dto.CaseItemDto

data class CaseListApiResponseDto(
    @SerializedName("total")
    val total: Int,
    @SerializedName("data")
    val caseList: List<CaseItemDto>? = null,
)
