package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName
import com.jaldevik.jcblivelink.data.enums.AlertType
import java.time.Instant

/**
 * DTO representing historical alerts, mapped from JSON by Gson.
 *
 * @param id the alert ID
 * @param description the alert description
 * @param type the alert type
 * @param timestamp the alert timestamp
 * */
data class HistoricalAlertDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("category") val type: AlertType? = null,
    @SerializedName("generated") val timestamp: Instant? = null
)
