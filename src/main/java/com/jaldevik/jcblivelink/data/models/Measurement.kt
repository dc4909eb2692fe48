/*
 * Models a timestamped numeric measurement and renders it as text.
 */
package com.jaldevik.jcblivelink.data.models

import app.content.PlainText
import app.content.TextSource
import com.jaldevik.jcblivelink.data.api.dto.MeasurementDto
import java.time.Instant

data class Measurement(
    val timestamp: Instant,
    val value: Double,
    val unit: String?,
    val format: String?,
) {
    /**
     * Replaces every "{0}" in format with value.toString(), so "{0} h" with 12.5 gives "12.5 h";
     * unit is not used.
     */
    fun asFormattedText(): TextSource =
        format?.let {
            PlainText(it.replace("{0}", value.toString()))
        } ?: PlainText(value.toString())

    companion object {
        fun fromDto(dto: MeasurementDto): Measurement {
            return Measurement(
                timestamp = dto.timestamp ?: Instant.now(),
                value = dto.value,
                unit = dto.unit,
                format = dto.format
            )
        }
    }
}
