/*
 * Gson maps a maintenance job summary into this; unlike the detailed job class it has no status,
 * comments or metadata.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName
import java.time.Instant

/**
 * Every parameter defaults to null, so a bare constructor call works.
 */
data class MaintenanceJobDto(
    @SerializedName("id") val jobId: String? = null,

    @SerializedName("schedule_name") val scheduleName: String? = null,

    @SerializedName("schedule_interval_name") val scheduleIntervalName: String? = null,

    @SerializedName("source") val type: String? = null,

    @SerializedName("completed") val completed: Instant? = null,

    @SerializedName("completed_by") val completedBy: String? = null,

    @SerializedName("job_type_name") val jobTypeName: String? = null,
)
