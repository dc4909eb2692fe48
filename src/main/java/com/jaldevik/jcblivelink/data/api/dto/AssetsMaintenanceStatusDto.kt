/*
 * Holds asset IDs grouped as upcoming, due or overdue for maintenance; a list stays null when its
 * JSON key is missing.
 */
package com.jaldevik.jcblivelink.data.api.dto

import com.google.gson.annotations.SerializedName

data class AssetsMaintenanceStatusDto(
    @SerializedName("upcoming")
    val upcomingIds: List<String>? = null,
    @SerializedName("due")
    val dueIds: List<String>? = null,
    @SerializedName("overdue")
    val overdueIds: List<String>? = null,
)
