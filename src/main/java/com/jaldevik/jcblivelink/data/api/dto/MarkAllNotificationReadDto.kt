/*
 * Request body whose optional organisation id Gson writes under organisation_id.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName

data class MarkAllNotificationReadDto(
    @SerializedName("organisation_id") val organisationId: String? = null
)
