/*
 * Gson maps one generated maintenance report entry into this; its id is kept as jobDownloadId, and
 * asset_id links it to an asset.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName
import java.time.Instant

data class MaintenanceReportDto(
    @SerializedName("id") val jobDownloadId: String? = null,

    @SerializedName("asset_id") val assetId: String? = null,

    @SerializedName("type") val type: String? = null,

    @SerializedName("status") val status: String? = null,

    @SerializedName("generated") val generated: Instant? = null,

    )
