/*
 * Gson fills this class from one maintenance job's JSON, with every field nullable and nested
 * metadata kept in its own object.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName
import java.time.Instant

data class MaintenanceJobDetailsDto(
    @SerializedName("id") val jobId: String? = null,

    @SerializedName("schedule_name") val scheduleName: String? = null,

    @SerializedName("schedule_interval_name") val scheduleInterval: String? = null,

    @SerializedName("comments") val comments: String? = null,

    @SerializedName("source") val type: String? = null,

    @SerializedName("status") val status: String? = null,

    @SerializedName("completed") val completed: Instant? = null,

    @SerializedName("metadata") val metadataDto: MaintenanceJobDetailsMetadataDto?,

    @SerializedName("job_type_name") val completedBy: String? = null,

    @SerializedName("completed_by") val servicedBy: String? = null,

    @SerializedName("created_by") val enteredBy: String? = null
)
