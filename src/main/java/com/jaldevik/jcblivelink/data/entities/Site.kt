/*
 * Maps a SiteDto field by field into a Site holding its id, optional name and optional asset
 * count.
 */
package com.jaldevik.jcblivelink.data.entities

import com.jaldevik.jcblivelink.data.api.dto.SiteDto

data class Site(
    val id: String,
    val name: String?,
    val assetCount: Int?
) {

    companion object {

        fun fromDto(siteDto: SiteDto): Site =
            Site(
                id = siteDto.id,
                name = siteDto.name,
                assetCount = siteDto.assetCount
            )

    }

}
