/*
 * Models one interval within a schedule as read by Gson; its due, overdue and missed values each
 * use the hours-plus-date shape of ScheduleContextIntervalStateDto.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName
import com.jaldevik.jcblivelink.data.enums.ScheduleContextStatus
import java.time.Instant

data class ScheduleContextIntervalDto(
    @SerializedName("schedule_interval_id") val id: String? = null,
    @SerializedName("name")                 val name: String? = null,
    @SerializedName("due")                  val due: ScheduleContextIntervalStateDto? = null,
    @SerializedName("overdue")              val overdue: ScheduleContextIntervalStateDto? = null,
    @SerializedName("missed")               val missed: ScheduleContextIntervalStateDto? = null,
    @SerializedName("status")               val status: ScheduleContextStatus? = null,
    @SerializedName("due_on")               val dueOn: Instant? = null,
    @SerializedName("due_at")               val dueAt: Int? = null
)
