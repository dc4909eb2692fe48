/*
 * Describes one schedule, with its status, type, timestamps and intervals, as Gson reads it from
 * snake_case JSON.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName
import com.jaldevik.jcblivelink.data.enums.ScheduleContextStatus
import com.jaldevik.jcblivelink.data.enums.ScheduleContextType
import java.time.Instant

data class ScheduleContextDto(
    @SerializedName("id")            val id: String? = null,
    @SerializedName("schedule_name") val scheduleName: String? = null,
    @SerializedName("status")        val status: ScheduleContextStatus? = null,
    @SerializedName("type")          val type: ScheduleContextType? = null,
    @SerializedName("intervals")     val intervals: List<ScheduleContextIntervalDto> = emptyList(),
    @SerializedName("created")       val created: Instant? = null,
    @SerializedName("modified")      val modified: Instant? = null
)
