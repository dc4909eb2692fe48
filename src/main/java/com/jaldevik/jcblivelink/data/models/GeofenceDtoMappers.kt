@file:JvmName("GeofenceDtoMappers")

package com.jaldevik.jcblivelink.data.models

import com.jaldevik.jcblivelink.data.api.dto.GeofenceDetailsDto
import com.jaldevik.jcblivelink.data.api.dto.GeofenceEventSearchDto
import com.jaldevik.jcblivelink.data.api.dto.GeofenceSearchDto
import com.jaldevik.jcblivelink.data.api.dto.GeofenceSilenceHoursDto

// Kotlin call forms (extensions) of the geofence DTO mappers kept as Java file facades (*Kt classes).

fun GeofenceSearchDto.toAppModel(): GeofenceSearch = GeofenceSearchKt.toAppModel(this)

/**
 * The event search maps through GeofenceEventKt; that facade's name differs from the DTO's.
 */
fun GeofenceEventSearchDto.toAppModel(): GeofenceEventSearch = GeofenceEventKt.toAppModel(this)

/**
 * Forwards only, so the facade decides how the geofence details are mapped.
 */
fun GeofenceDetailsDto.toAppModel(): GeofenceDetails = GeofenceDetailsKt.toAppModel(this)

fun GeofenceSilenceHoursDto.toAppModel(): GeofenceSilenceHours = GeofenceSilenceHoursKt.toAppModel(this)
