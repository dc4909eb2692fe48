/*
 * Holds one geofence entry from a search result: its id, owning organisation id, name and
 * description.
 */
package com.jaldevik.jcblivelink.data.api.dto

import androidx.annotation.Keep

@Keep
data class GeofenceSearchItemDto(
    private val id: String,
    private val organisation_id : String,
    private val name: String,
    private val description: String
){
    /**
     * The fields are private, so these hand-written getters don't clash with Kotlin's generated
     * property accessors.
     */
    fun getId(): String {
        return id
    }

    fun getOrganisation_id(): String {
        return organisation_id
    }

    fun getName(): String {
        return name
    }

    fun getDescription(): String {
        return description
    }

}
