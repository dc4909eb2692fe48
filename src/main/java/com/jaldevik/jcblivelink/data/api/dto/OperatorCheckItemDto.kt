/*
 * Holds one checklist item from an operator check response and converts it to the
 * OperatorCheckItem model. OperatorCheckDetailsDto runs this conversion for each entry in its
 * checks list.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName
import com.jaldevik.jcblivelink.data.enums.OperatorCheckItemStatus
import com.jaldevik.jcblivelink.data.models.OperatorCheckItem

data class OperatorCheckItemDto(
    @SerializedName("title") val title: String? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("result") val result: String? = null,
    @SerializedName("fault_code") val faultCode: String? = null,
    @SerializedName("images") val images: List<String>? = null,
) {
    /**
     * The result string is compared exactly with each OperatorCheckItemStatus systemValue, and an
     * unmatched result gives a null status. The other fields pass through unchanged.
     */
    fun toAppModel(): OperatorCheckItem {
        return OperatorCheckItem(
            title,
            category,
            description,
            OperatorCheckItemStatus.values().find { it.systemValue == result },
            faultCode,
            images
        )
    }
}
