package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.jaldevik.jcblivelink.data.enums.CaseStatusType
import java.time.Instant

/**
 * Represents a timestamped status change for a case.
 *
 * @property id Case status record ID (id)
 * @property status Status value, as enum (status)
 * @property changedBy Info about user who changed status (changed_by)
 * @property created Timestamp when status was updated (created)
 * @property metadata Further details of the status change (metadata)
 */
data class CaseStatusDto(
    @Expose @SerializedName("id") val id: String = "",
    @Expose @SerializedName("status") val status: CaseStatusType? = null,
    @Expose @SerializedName("changed_by") val changedBy: CaseUserDto? = null,
    @Expose @SerializedName("created") val created: Instant? = null,
    @Expose @SerializedName("metadata") val metadata: CaseStatusMetaDataDto? = null,
)
