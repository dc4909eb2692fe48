package com.jaldevik.jcblivelink.data.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** what3words address for each asset id. */
@Entity(tableName = "asset_what_three_words")
data class AssetWhat3Words(
    @PrimaryKey val id: String = "",
    @ColumnInfo
    val w3w: String? = null,
)
