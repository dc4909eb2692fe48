/*
 * Gson reads a job's nested metadata object into this; the service hours arrive as a string, not a
 * number.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName

data class MaintenanceJobDetailsMetadataDto(
    @SerializedName("serviced_at_operating_hours") val servicedAtHours: String? = null,

    @SerializedName("parts_invoice") val partsInvoice: String? = null,

    @SerializedName("job_card_number") val jobCardNumber: String? = null,
)
