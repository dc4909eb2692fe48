package com.jaldevik.jcblivelink.data.entities

import java.time.Instant

data class RecentSearch(
    val assetId: String = "",           // The searched asset's id
    val createdAt: java.time.Instant = java.time.Instant.now()   // When the search happened
) {
    companion object {
        /**
         * The time is taken when the entry is built, not from the asset, so two calls for one
         * asset give unequal records.
         */
        fun fromAsset(asset: Asset): RecentSearch = RecentSearch(
            assetId = asset.id,
            createdAt = Instant.now()
        )
    }
}
