package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Represents a single file of a case.
 *
 * @property id Unique file reference (file_id)
 * @property url File URL (file_url)
 * @property name File name (file_name)
 * @property mime MIME type (file_mime_type)
 * @property errored Error flag of the file (errored)
 */
data class CaseFileDetailsDto(
    @Expose @SerializedName("file_id") val id: String = "",
    @Expose @SerializedName("file_url") val url: String? = null,
    @Expose @SerializedName("file_name") val name: String? = null,
    @Expose @SerializedName("file_mime_type") val mime: String? = null,
    @Expose @SerializedName("errored") val errored: Boolean? = null,
)
