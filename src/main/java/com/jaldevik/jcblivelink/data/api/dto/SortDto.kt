/*
 * Carries the field and direction for sorting a case list under keys sort_field and sort_order,
 * both declared non-null without defaults.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName
import com.jaldevik.jcblivelink.data.enums.CaseListSearchFilterField
import com.jaldevik.jcblivelink.data.enums.CaseListSortOrder

data class SortDto(
    @SerializedName("sort_field")
    val sortField: CaseListSearchFilterField,
    @SerializedName("sort_order")
    val sortOrder: CaseListSortOrder,
)
