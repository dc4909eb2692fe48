/*
 * Describes one case-list search filter: the field to match, the text to search for, and the match
 * mode, which comes from an enum.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName
import com.jaldevik.jcblivelink.data.enums.CaseListSearchFilterField
import com.jaldevik.jcblivelink.data.enums.CaseListSearchFilterMatch

/**
 * None of the three properties has a default.
 */
data class FilterDto(
    @SerializedName("field_name")
    val fieldName : CaseListSearchFilterField,
    @SerializedName("search_value")
    val searchValue : String,
    @SerializedName("match_mode")
    val matchMode : CaseListSearchFilterMatch
)
