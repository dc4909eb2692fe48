/*
 * Converts a ProductGroupDto into a ProductGroup, mapping each translated name through
 * ProductGroupName.fromDto, and picks a display name that fits the device's locales.
 */
package com.jaldevik.jcblivelink.data.entities

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import com.jaldevik.jcblivelink.data.api.dto.ProductGroupDto
import java.time.Instant

data class ProductGroup(
    val id: String = "",
    val names: List<ProductGroupName> = emptyList(),
    val parentId: String? = "",
    val imageUrlSvg: String? = "",
    val imageUrlPng: String? = "",
    val modified: Instant? = null,
    val created: Instant? = null
) {
    companion object {
        /**
         * Null names become an empty list, but parentId and image URLs keep the DTO's nulls
         * instead of the empty-string defaults.
         */
        fun fromDto(dto: ProductGroupDto): ProductGroup = ProductGroup(
            id = dto.id,
            names = dto.names?.map { ProductGroupName.fromDto(it) } ?: emptyList(),
            parentId = dto.parentId,
            imageUrlSvg = dto.imageUrlSvg,
            imageUrlPng = dto.imageUrlPng,
            modified = dto.modified,
            created = dto.created
        )
    }

    // Utility to get user-facing name: full language tag match, then language match, then the first name
    @JvmOverloads
    fun getLocalizedName(locales: LocaleListCompat = ConfigurationCompat.getLocales(Resources.getSystem().configuration)): String {
        val supportedLanguages = names.map { it.language }.toTypedArray()
        // The locale list is matched against the languages the names carry, and the result may be
        // null.
        val locale = locales.getFirstMatch(supportedLanguages)
        // For example, with locale en-US and a single name tagged "en", the full-tag lookup misses
        // and the language "en" matches; with no names at all, the result is an empty string.
        return locale?.let { lang ->
            names.find { it.language.equals(lang.toLanguageTag(), ignoreCase = true) }?.value
                ?: names.find { it.language.equals(lang.language, ignoreCase = true) }?.value
        } ?: names.firstOrNull()?.value ?: ""
    }
}
