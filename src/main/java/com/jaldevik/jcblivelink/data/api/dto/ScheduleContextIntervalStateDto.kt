/*
 * Pairs an optional hour count with an optional date; each stays null when its JSON key is absent.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName
import java.time.Instant

data class ScheduleContextIntervalStateDto(
    @SerializedName("hours") val hours: Int? = null,
    @SerializedName("date")  val date: Instant? = null
)
