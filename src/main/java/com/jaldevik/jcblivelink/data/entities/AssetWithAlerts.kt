package com.jaldevik.jcblivelink.data.entities

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room loads every alert whose assetId equals the embedded asset's id column.
 */
data class AssetWithAlerts(
    @Embedded val assetWithProductGroup: AssetWithProductGroup? = null,
    @Relation(parentColumn = "id", entityColumn = "assetId")
    val alerts: List<AlertEntity> = arrayListOf(),
)
